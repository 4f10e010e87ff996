/*
 * Drives the payment sales pitch screen. The constructor sets a toolbar with a back icon and two
 * parallax background layers. onDismissed reloads the payment methods when no successful result is
 * cached, then subscribes to the repository's result channel. Each result becomes a text section
 * plus a buy button, loading section or error section. A second subscription to PaymentManager's
 * paid status calls navigator.showLoading3 when it emits true. Selecting a method schedules
 * PurchaseAction with an ErrorHandler, and that handler shows the error and schedules a refresh
 * through RetryAction.
 */
package app.payment;

import boundless.pelnemex.R;

import app.billing.error.NoInternetException;
import app.action.Presenter;
import app.action.ShareEvent;
import app.core.provider.PaymentManager;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.content.data.PaymentsRepository;
import app.domain.repository.base.RateLimitedLoader;
import app.settings3.LoadingResult;
import app.payment.model.PaymentMethod;
import app.viewmodel.BaseViewModel;
import ui.contract.ErrorListener;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpaceView;
import app.ui.state.LoadingOrErrorViewState;
import app.ui.state.LoadingViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;


public final class PaymentViewModel extends BaseViewModel implements PaymentMethodListener {
  /**
   * Runs purchase and retry actions here and in ErrorHandler, and binds the result flows to the
   * main thread in onDismissed.
   */
  public final AppScheduler ourScheduler;
  /**
   * Its resultChannel holds the latest LoadingResult of payment methods; it is refreshed here and
   * by RetryAction.
   */
  public final PaymentsRepository paymentMethodsRepository;
  public final MoodSpaceView navigator;
  public final MessagePresenter announcer;
  public final PaymentViewStateCreator paymentViewStateCreator;
  public final PaymentManager paymentManager;
  /**
   * Receives the chosen PaymentMethod through onError when PurchaseAction runs.
   */
  public final ErrorListener paymentUiFlows;
  public final Presenter analytics;
  /**
   * Current screen state; the results observer copies it so that only the sections change.
   */
  public ViewState viewState;

  @Override
  public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
    Intrinsics.e((Object)paymentMethod, "paymentMethod");
    // The purchase is not run inline: the scheduler gets PurchaseAction plus an ErrorHandler that
    // takes an Exception, tied to this view model's scope.
    this.ourScheduler.execute(new PurchaseAction(this, paymentMethod), new ErrorHandler(this), this.scope);
  }

  @Override
  public void onTitleChanged(String sectionId) {
    // Sections on this screen have no click action of their own.
  }

  @Override
  public void setViewState(BaseViewModel.ViewState viewState) {
    Intrinsics.e((Object)viewState, "<set-?>");
    // The cast limits this to the nested ViewState; any other BaseViewModel.ViewState throws
    // ClassCastException here.
    this.viewState = (ViewState)viewState;
  }

  public PaymentViewModel(MoodSpaceView navigator, PaymentViewStateCreator paymentViewStateCreator, AppScheduler ourScheduler, PaymentManager paymentManager, ErrorListener paymentUiFlows, MessagePresenter announcer, Presenter analyticsService, PaymentsRepository availablePaymentMethodsRepository, AppLogger logger, AppDispatchers dispatcherProvider) {
    super(dispatcherProvider, logger);
    Intrinsics.e((Object)navigator, "navigator");
    Intrinsics.e((Object)paymentViewStateCreator, "paymentViewStateCreator");
    Intrinsics.e((Object)ourScheduler, "ourScheduler");
    Intrinsics.e((Object)paymentManager, "paymentManager");
    Intrinsics.e((Object)paymentUiFlows, "paymentUiFlows");
    Intrinsics.e((Object)announcer, "announcer");
    Intrinsics.e((Object)analyticsService, "analyticsService");
    Intrinsics.e((Object)availablePaymentMethodsRepository, "availablePaymentMethodsRepository");
    Intrinsics.e((Object)logger, "logger");
    Intrinsics.e((Object)dispatcherProvider, "dispatcherProvider");
    this.navigator = navigator;
    this.paymentViewStateCreator = paymentViewStateCreator;
    this.ourScheduler = ourScheduler;
    this.paymentManager = paymentManager;
    this.paymentUiFlows = paymentUiFlows;
    this.announcer = announcer;
    this.analytics = analyticsService;
    this.paymentMethodsRepository = availablePaymentMethodsRepository;
    // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced: a toolbar titled Default
    // Toolbar and empty background and item lists.
    ViewState initialState = this.viewState = new ViewState(null, null, null, 7);
    ToolbarStateFactory toolbarFactory = paymentViewStateCreator.toolbarVsBuilder;
    String title = paymentViewStateCreator.resourceProvider.getString(R.string.payments_sales_pitch_page_title);
    int white100 = paymentViewStateCreator.getWhite100Fallback();
    // copy$default with mask 4 keeps the current items, which are still empty, and replaces the
    // toolbar and background layers; the sections are added later by the observer set up in
    // onDismissed.
    this.submitViewState(ViewState.copy$default(initialState,
        ToolbarStateFactory.defaultCreateWithBackIconHelper(toolbarFactory, title, paymentViewStateCreator.getMainPurposeFallback(), white100, null, 8),
        CollectionsKt.listOf(new ParallaxLayerViewState[]{
            SettingsTimedItemFactory.createSimpleTimedItem$default(paymentViewStateCreator.parallaxLayerVsBuilder, R.drawable.third_eye_layer, 0.0f, null, 0L, 0L, 28),
            SettingsTimedItemFactory.createSimpleTimedItem$default(paymentViewStateCreator.parallaxLayerVsBuilder, R.drawable.unlock_layer, 0.0f, null, 0L, 0L, 28)}),
        null, 4));
  }

  @Override
  public void onDismissed() {
    super.onDismissed();
    // ShareEvent is sent after the base class has handled the dismissal and before any reload or
    // subscription.
    this.analytics.handleEvent(ShareEvent.INSTANCE);
    AppScheduler scheduler = this.ourScheduler;
    RateLimitedLoader repository = this.paymentMethodsRepository;
    ConflatedBroadcastChannel resultChannel = repository.resultChannel;
    Intrinsics.e((Object)resultChannel, "$this$doesNotHaveValue");
    Object currentResult = resultChannel.getValueOrNull();
    // Reload when nothing is cached yet or the cached result is a failure
    if (currentResult != null) {
      ConflatedBroadcastChannel cachedChannel = repository.resultChannel;
      Intrinsics.e((Object)cachedChannel, "$this$hasValue");
      // getValue is read only after getValueOrNull has returned a value, since a conflated channel
      // with no value throws on getValue. Example: a cached success leads to no refresh, while a
      // cached failure refreshes.
      if (cachedChannel.getValueOrNull() != null && ((LoadingResult)repository.resultChannel.getValue()).isFailure()) {
        repository.refresh();
      }
    } else {
      repository.refresh();
    }
    // openSubscription on a conflated channel first delivers its latest value, if there is one, so
    // a cached result renders at once and a later refresh result replaces it.
    ConflatedBroadcastChannel latestChannel = repository.resultChannel;

    // A local class, so it can reach the enclosing view model through PaymentViewModel.this.
    final class PaymentMethodsObserver extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
        LoadingResult paymentMethods = (LoadingResult) value;
        PaymentViewModel viewModel = PaymentViewModel.this;
        // Each result rebuilds the whole section list: the sales pitch text first, then exactly
        // one section chosen from the result.
        ArrayList list = new ArrayList();
        PaymentViewStateCreator creator = viewModel.paymentViewStateCreator;
        list.add(creator.markdownVsBuilder.createMarkdownItem(ViewState.SectionType.TEXT.toString(),
            creator.resourceProvider.getString(R.string.payments_sales_pitch),
            ((Number) creator.white46.getValue()).intValue(), creator.getMainPurposeAltFallback()));
        Object section;
        if (paymentMethods.isSuccess()) {
          // Only the first method is offered; a successful but empty list makes first throw
          // NoSuchElementException.
          PaymentMethod firstMethod = (PaymentMethod) CollectionsKt.first((List) paymentMethods.getGetValue());
          // The button title shows priceToDisplay, and the section carries firstMethod itself;
          // mask 128 makes it enabled even though false is passed.
          section = new PayButtonViewState(ViewState.SectionType.BUY_BUTTON.name(), firstMethod.priceToDisplay,
              creator.getMainPurposeAltFallback(),
              creator.resourceProvider.getString(R.string.payments_buy_button_label),
              creator.getMainPurposeAltFallback(), creator.getWhite100Fallback(), firstMethod, false, 128);
        } else if (paymentMethods.isError()) {
          SectionFactory sections = creator.commonSectionVsBuilders;
          String sectionId = ViewState.SectionType.LOADING.name();
          section = SectionFactory.defaultCreateLoadingSection(sections, creator.getMainPurposeFallback(), sectionId, false, 4);
        } else {
          // Reached when the result is neither success nor isError; the shown text depends on the
          // build.
          Exception error = paymentMethods.getException();
          String message;
          // Debuggable builds show the raw exception message, or a fixed note when it is null;
          // other builds map NoInternetException to the network text and anything else to the
          // generic plans error.
          if (creator.appConfigFetcher.isDebuggable()) {
            message = error.getMessage();
            if (message == null) {
              message = "No error message present";
            }
          } else if (error instanceof NoInternetException) {
            message = creator.resourceProvider.getString(R.string.error_with_network);
          } else {
            message = creator.resourceProvider.getString(R.string.payments_fetch_plans_generic_error);
          }
          String sectionId = ViewState.SectionType.ERROR.name();
          int color = creator.getMainPurposeFallback();
          section = new LoadingOrErrorViewState(sectionId, new LoadingViewState(0, true), color, message, true, true);
        }
        list.add(section);
        // Mask 3 keeps the current toolbar and background layers and replaces only the items with
        // the new list.
        viewModel.submitViewState(ViewState.copy$default(viewModel.viewState, null, null, list, 3));
        return Unit.INSTANCE;
      }

      PaymentMethodsObserver() {
        super(1);
      }
    }
    // Each start adds a payment methods observer, and the paid status observer below, to jobs,
    // which the stop cancels.
    kotlinx.coroutines.flow.FlowKt.launchIn(scheduler.streamWithMainThread(kotlinx.coroutines.flow.FlowKt.consumeAsFlow(latestChannel.openSubscription()), new PaymentMethodsObserver(), null), this.jobs);

    final class PaidStatusObserver extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
        // Only true leaves the sales pitch for the home screen and false is ignored. A null value would fail
        // when unboxed.
        if ((Boolean) value) {
          PaymentViewModel.this.navigator.showLoading3();
        }
        return Unit.INSTANCE;
      }

      PaidStatusObserver() {
        super(1);
      }
    }
    // Same pattern for hasPaidStream: each emitted value reaches PaidStatusObserver through the
    // main-thread wrapper.
    kotlinx.coroutines.flow.FlowKt.launchIn(this.ourScheduler.streamWithMainThread(this.paymentManager.hasPaidStream(), new PaidStatusObserver(), null), this.jobs);
  }

  /**
   * Immutable screen state holding the toolbar, the parallax layers and the section list; equals
   * and hashCode use all three.
   */
  public static final class ViewState
  implements BaseViewModel.ViewState {
    public final List<SectionViewState> items;
    public final OurToolbarViewState toolbarViewState;
    public final List<ParallaxLayerViewState> backgroundLayers;

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ViewState) {
          ViewState state = (ViewState)other;
          if (Intrinsics.areEqual((Object)this.toolbarViewState, (Object)state.toolbarViewState) && Intrinsics.areEqual(this.backgroundLayers, state.backgroundLayers) && Intrinsics.areEqual(this.items, state.items)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = (this.toolbarViewState != null ? this.toolbarViewState.hashCode() : 0) * 31;
      result = (result + (this.backgroundLayers != null ? this.backgroundLayers.hashCode() : 0)) * 31;
      return result + (this.items != null ? this.items.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "ViewState(toolbarViewState=" + this.toolbarViewState + ", backgroundLayers=" + this.backgroundLayers + ", items=" + this.items + ")";
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public ViewState(OurToolbarViewState toolbarViewState, List list, List list2, int defaultsMask) {
      // Bit 4 is tested with == 0 rather than != 0, but the meaning is the same as for the other
      // bits: set means an empty list.
      this((defaultsMask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState,
          (defaultsMask & 2) != 0 ? (List) EmptyList.INSTANCE : list,
          (defaultsMask & 4) == 0 ? list2 : (List) EmptyList.INSTANCE);
    }

    public ViewState(OurToolbarViewState toolbarViewState, List<ParallaxLayerViewState> backgroundLayers, List<? extends SectionViewState> items) {
      Intrinsics.e((Object)toolbarViewState, "toolbarViewState");
      Intrinsics.e(backgroundLayers, "backgroundLayers");
      Intrinsics.e(items, "items");
      this.toolbarViewState = toolbarViewState;
      this.backgroundLayers = backgroundLayers;
      this.items = (List<SectionViewState>) items;
    }

    /**
     * Here a set bit keeps the field from viewState instead of the argument. Example: mask 4 keeps
     * the items and uses the given toolbar and layers.
     */
    public static ViewState copy$default(ViewState viewState, OurToolbarViewState ourToolbarViewState, List backgroundLayers, List items, int mask) {
      if ((mask & 1) != 0) {
        ourToolbarViewState = viewState.toolbarViewState;
      }
      if ((mask & 2) != 0) {
        backgroundLayers = viewState.backgroundLayers;
      }
      if ((mask & 4) != 0) {
        items = viewState.items;
      }
      Intrinsics.e((Object)ourToolbarViewState, "toolbarViewState");
      Intrinsics.e(backgroundLayers, "backgroundLayers");
      Intrinsics.e(items, "items");
      return new ViewState(ourToolbarViewState, backgroundLayers, items);
    }

    public ViewState() {
      // The same as mask 7: every field takes its default.
      this(null, null, null, 7);
    }

    /**
     * The names serve as section ids; TEXT is read with toString and the others with name, which
     * give the same string because toString is not overridden.
     */
    public enum SectionType {
      TEXT,
      LOADING,
      ERROR,
      BUY_BUTTON;
    }

  }

}
