/*
 * Shows a payment prompt for the screen chosen through setScreen. setScreen records the screen and
 * writes a matching title into the shared PaymentViewStateCreator. onDismissed then collects the
 * paid-status stream, and ResultHandler either clears the prompt or, for unpaid users, shows a
 * sales section on the WORKOUT_MENU and home screens or an actionable message on the other six
 * screens. The message's button calls refresh, which passes navigator.showShareSheet the origin
 * for the current screen. setScreen must run before any stream value arrives or refresh is called.
 */
package app.payment;

import app.action.WorkoutOriginRoute;
import app.core.provider.PaymentManager;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.ui.state.SectionViewState;
import app.ui.state.factory.MessageStateFactory;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import boundless.pelnemex.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpaceView;

import java.util.ArrayList;
import java.util.List;

public final class PaymentPromptPresenter
extends BaseViewModel<PaymentPromptPresenter.ViewState>
implements Refreshable
{
  public final MoodSpaceView navigator;
  public final AppScheduler scheduler;
  public final PaymentManager paymentManager;
  public final MessagePresenter announcer;
  public final PaymentViewStateCreator paymentViewStateCreator;

  /**
   * Null until setScreen runs; ResultHandler and refresh throw RuntimeException while it is null.
   */
  public ViewState.PromptScreen currentScreen;
  public ViewState viewState;

  public PaymentPromptPresenter(
      MoodSpaceView navigator,
      PaymentViewStateCreator paymentViewStateCreator,
      AppScheduler appScheduler,
      PaymentManager paymentManager,
      MessagePresenter announcer,
      AppLogger appLogger,
      AppDispatchers dispatcherProvider
      )
  {
    super(dispatcherProvider, appLogger);
    this.navigator = navigator;
    this.paymentViewStateCreator = paymentViewStateCreator;
    this.scheduler = appScheduler;
    this.paymentManager = paymentManager;
    this.announcer = announcer;
    // Mask 1 replaces the null argument with an empty item list.
    viewState = new ViewState(null, 1);
  }

  @Override
  public void setViewState(ViewState viewState) {
    this.viewState = viewState;
  }

  /**
   * Every PromptScreen value sets a title, so after this call sectionTitle is non-null as long as
   * getString returns non-null. The title is stored on paymentViewStateCreator, where
   * ResultHandler reads it back.
   */
  public void setScreen(ViewState.PromptScreen screen)
  {
    Intrinsics.checkNotNullParameter(screen, "screen");
    currentScreen = screen;
    switch (screen)
    {
      case THOUGHT_DIARY_HOME:
        paymentViewStateCreator.sectionTitle = paymentViewStateCreator.resourceProvider.getString(R.string.payments_prompt_thought_diary);
        break;

      // The six workout, example, guided and custom screens share the generic title, while
      // WORKOUT_MENU and each home screen get their own.
      case THOUGHT_DIARY_WORKOUT:
        // fall through

      case THOUGHT_DIARY_EXAMPLE:
        // fall through

      case MEDITATION_GUIDED:
        // fall through

      case MEDITATION_CUSTOM:
        // fall through

      case DAY_PLANNER_WORKOUT:
        // fall through

      case DAY_PLANNER_EXAMPLE:
        paymentViewStateCreator.sectionTitle = paymentViewStateCreator.resourceProvider.getString(R.string.payments_prompt_generic);
        break;

      case WORKOUT_MENU:
        paymentViewStateCreator.sectionTitle = paymentViewStateCreator.resourceProvider.getString(R.string.payments_prompt_workouts);
        break;

      case MEDITATION_HOME:
        paymentViewStateCreator.sectionTitle = paymentViewStateCreator.resourceProvider.getString(R.string.payments_prompt_meditation);
        break;

      case DAY_PLANNER_HOME:
        paymentViewStateCreator.sectionTitle = paymentViewStateCreator.resourceProvider.getString(R.string.payments_prompt_day_planner);
        break;
    }
  }

  @Override
  public void onDismissed()
  {
    super.onDismissed();
    // Each value from the stream goes to ResultHandler. Collection runs in the base model's scope
    // and is cancelled with it, and each call launches another collection.
    kotlinx.coroutines.flow.FlowKt.launchIn(scheduler.streamWithMainThread(paymentManager.hasPaidStream(), new ResultHandler(), null), scope);
  }


  public static final class ViewState
      implements BaseViewModel.ViewState
  {
    /**
     * Section states for the prompt: empty at first or when paid, and one SALES_PROMPT section for
     * unpaid users on WORKOUT_MENU and the home screens.
     */
    public final List<SectionViewState> items;

    public enum PromptSection
    {
      SALES_PROMPT
    }

    public enum PromptScreen
    {
      WORKOUT_MENU,
      THOUGHT_DIARY_HOME,
      THOUGHT_DIARY_WORKOUT,
      THOUGHT_DIARY_EXAMPLE,
      MEDITATION_HOME,
      MEDITATION_GUIDED,
      MEDITATION_CUSTOM,
      DAY_PLANNER_HOME,
      DAY_PLANNER_WORKOUT,
      DAY_PLANNER_EXAMPLE
    }

    public ViewState() {
      this(null, 1);
    }

    public ViewState(List<SectionViewState> items, int defaultsMask) {
      // bit 1 of defaultsMask selects the default empty list
      List<SectionViewState> resolvedItems = (defaultsMask & 1) != 0 ? CollectionsKt.<SectionViewState>emptyList() : items;
      // Mask 0 with a null list fails this check, while mask 1 ignores the argument.
      Intrinsics.checkNotNullParameter(resolvedItems, "items");
      this.items = resolvedItems;
    }

    public ViewState(List<? extends SectionViewState> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      // Stores the given list itself, widened by an unchecked cast; no copy is made here.
      this.items = (List<SectionViewState>) items;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if ((obj instanceof ViewState)) {
          ViewState other = (ViewState)obj;
          if (Intrinsics.areEqual(this.items, other.items)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      List localList = this.items;
      return localList != null ? localList.hashCode() : 0;
    }

    public String toString() {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("ViewState(items=");
      localStringBuilder.append(this.items);
      localStringBuilder.append(")");
      return localStringBuilder.toString();
    }
  }

  /**
   * Runs for each emitted paid status; a null Boolean would fail when it is unboxed in the if
   * test.
   */
  final class ResultHandler
      extends Lambda<Unit>
      implements Function1<Boolean, Unit>
  {
    ResultHandler() {
      super(1);
    }

    @Override
    public Unit invoke(Boolean isPaid) {
      if (isPaid) {
        // Paid: an empty item list removes the sales section, and hideMessage removes any
        // actionable message.
        PaymentPromptPresenter.this.submitViewState(new PaymentPromptPresenter.ViewState(CollectionsKt.emptyList()));
        PaymentPromptPresenter.this.announcer.hideMessage();
      }
      else
      {
        // Unpaid: the branch depends on the screen that setScreen recorded.
        ViewState.PromptScreen promptScreen = PaymentPromptPresenter.this.currentScreen;
        if (promptScreen == null) {
          throw new RuntimeException("Payment prompt screen must be initialised");
        }

        switch (promptScreen)
        {
          case WORKOUT_MENU:
            // fall through

          case THOUGHT_DIARY_HOME:
            // fall through

          case MEDITATION_HOME:
            // fall through

          case DAY_PLANNER_HOME:
            // Builds a one-element list. The title must already have been set by setScreen, and
            // mask 4 makes the section enabled even though false is passed.
            List<SectionViewState> sectionViewStates = new ArrayList();
            PaymentViewStateCreator paymentViewStateCreator = PaymentPromptPresenter.this.paymentViewStateCreator;
            String presenterText = paymentViewStateCreator.sectionTitle;
            if (presenterText == null) {
              throw new RuntimeException("Payment prompt text must be initialised");
            }

            sectionViewStates.add(new PaymentPromptSection(ViewState.PromptSection.SALES_PROMPT.name(), presenterText, false, 4));

            PaymentPromptPresenter.this.submitViewState(new PaymentPromptPresenter.ViewState(sectionViewStates));
            break;

          case THOUGHT_DIARY_WORKOUT:
            // fall through

          case THOUGHT_DIARY_EXAMPLE:
            // fall through

          case MEDITATION_GUIDED:
            // fall through

          case MEDITATION_CUSTOM:
            // fall through

          case DAY_PLANNER_WORKOUT:
            // fall through

          case DAY_PLANNER_EXAMPLE:
            // The other six screens get an actionable message instead. Its background comes from
            // getMainPurposeAltFallback, its text colour from getWhite100Fallback and its button
            // colour from getMainPurposeFallback. No new state is submitted here, so the current
            // items stay as they are.
            MessagePresenter announcer = PaymentPromptPresenter.this.announcer;
            paymentViewStateCreator = PaymentPromptPresenter.this.paymentViewStateCreator;
            MessageStateFactory vsBuilder = paymentViewStateCreator.announcerVsBuilder;
            String text = paymentViewStateCreator.sectionTitle;
            // checkNotNull fails if setScreen never set a title, instead of the explicit
            // RuntimeException used in the branch above.
            Intrinsics.checkNotNull(text);
            int backgroundColor = paymentViewStateCreator.getMainPurposeAltFallback();
            int textColor = paymentViewStateCreator.getWhite100Fallback();
            String buttonText = paymentViewStateCreator.resourceProvider.getString(R.string.payments_prompt_generic_button);
            int buttonTextColor = paymentViewStateCreator.getMainPurposeFallback();
            announcer.showActionableMessage(vsBuilder.createWithAction(text, backgroundColor, textColor, buttonText, buttonTextColor), new PromptRefreshAction(PaymentPromptPresenter.this));
        }
      }
      return Unit.INSTANCE;
    }
  }

  @Override
  public void refresh()
  {
    // Called through PromptRefreshAction from the message button; like ResultHandler, it fails if
    // no screen was set.
    ViewState.PromptScreen promptScreen = currentScreen;
    if (promptScreen == null) {
      throw new RuntimeException("Payment prompt screen must be initialised");
    }

    // Maps each screen to the WorkoutOrigin of the same name, except that the two EXAMPLE screens
    // map to the EXAMPLES origins.
    switch (promptScreen)
    {
      case THOUGHT_DIARY_HOME:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.THOUGHT_DIARY_HOME);
        break;

      case THOUGHT_DIARY_WORKOUT:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.THOUGHT_DIARY_WORKOUT);
        break;

      case THOUGHT_DIARY_EXAMPLE:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.THOUGHT_DIARY_EXAMPLES);
        break;

      case MEDITATION_HOME:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.MEDITATION_HOME);
        break;

      case MEDITATION_GUIDED:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.MEDITATION_GUIDED);
        break;

      case MEDITATION_CUSTOM:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.MEDITATION_CUSTOM);
        break;

      case WORKOUT_MENU:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.WORKOUT_MENU);
        break;

      case DAY_PLANNER_HOME:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.DAY_PLANNER_HOME);
        break;

      case DAY_PLANNER_WORKOUT:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.DAY_PLANNER_WORKOUT);
        break;

      case DAY_PLANNER_EXAMPLE:
        navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.DAY_PLANNER_EXAMPLES);
        break;
    }
  }
}
