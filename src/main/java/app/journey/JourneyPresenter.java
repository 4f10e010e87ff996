/*
 * View model for the journey screen. On construction it publishes a state holding one loading
 * section, then hands the timeline load to the app scheduler. The toolbar is rebuilt from the
 * payment manager's unlocked-access check, once directly in onDismissed and again on each emission
 * of the paid stream. Section clicks go to navigator actions by the ordinal of the SectionId named
 * in the click, and the journey-started click shows a message through the announcer. State changes
 * always build a new ViewState through copy$default, whose flag bits choose which old fields to
 * keep.
 */
package app.journey;

import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.core.provider.PaymentManager;
import app.action.ClearEvent;
import app.action.Presenter;
import app.viewmodel.BaseViewModel;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpaceView;
import app.ui.state.OurToolbarViewState;
import app.ui.state.SectionViewState;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.ToolbarStateFactory;
import boundless.pelnemex.R;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class JourneyPresenter
  extends BaseViewModel<JourneyPresenter.ViewState>
  implements JourneyStartedListener, SectionClickListener
{
  public final MoodSpaceView navigator;
  public final MessagePresenter announcer;
  public final JourneyViewStateCreator journeyViewStateCreator;
  public final AppScheduler ourScheduler;
  public final PaymentManager paymentManager;
  public final Presenter analyticsService;
  /**
   * Replaced as a whole in setViewState; ViewState's own fields are final.
   */
  public ViewState viewState;
  
  public JourneyPresenter(MoodSpaceView paramMoodSpaceView, MessagePresenter paramAnnouncer, JourneyViewStateCreator paramJourneyViewStateCreator, AppScheduler paramAppScheduler, PaymentManager paramPaymentManager, Presenter paramPresenter, AppLogger paramAppLogger, AppDispatchers paramAppDispatchers)
  {
    super(paramAppDispatchers, paramAppLogger);
    navigator = paramMoodSpaceView;
    announcer = paramAnnouncer;
    journeyViewStateCreator = paramJourneyViewStateCreator;
    ourScheduler = paramAppScheduler;
    paymentManager = paramPaymentManager;
    analyticsService = paramPresenter;
    // Flags 3 give the default toolbar and an empty list, so the copy below has a toolbar to keep.
    viewState = new ViewState(null, null, 3);
    ArrayList localArrayList = new ArrayList();
    SectionFactory localSectionFactory = paramJourneyViewStateCreator.commonSectionVsBuilders;
    String localLoadingId = ViewState.SectionId.LOADING.name();
    // The id is the enum name, so SectionId.valueOf can map a click on this section back to
    // LOADING.
    localArrayList.add(SectionFactory.defaultCreateLoadingSection(localSectionFactory, paramJourneyViewStateCreator.getBlack54aColor(), localLoadingId, false, 4));
    // Flag 1 keeps the current toolbar and replaces the items with the one-element loading list.
    submitViewState(ViewState.copy$default(viewState, null, localArrayList, 1));
    // The loading state is submitted before the load is handed to the scheduler together with the
    // view model's scope.
    paramAppScheduler.execute(new JourneyTimelineLoader(this), new SectionsUpdater(this), null, scope);
  }
  
  @Override
  public final void onSectionClick(String paramString)
  {
    // valueOf throws IllegalArgumentException for a string that is no SectionId name. Dispatch is
    // by ordinal, so reordering the enum changes the action: 3 CLOUDS_FILLED_IN calls onShare, 4
    // THOUGHT_DIARIES_COMPLETED onNewEntryClicked, 5 PLANS_COMPLETED onDismiss, and 6
    // MINUTES_MEDITATED showClosed.
    int i = ViewState.SectionId.valueOf(paramString).ordinal();
    if (i != 3)
    {
      if (i != 4)
      {
        if (i != 5)
        {
          if (i == 6) {
            navigator.showClosed();
          } else {
            // LOADING, JOURNEY_STARTED and DATE_DIVIDER end up here, so a click reported for any
            // of those sections throws NotImplementedError.
            throw new kotlin.NotImplementedError(paramString + " not handled");
          }
        }
        else {
          navigator.onDismiss();
        }
      }
      else {
        navigator.onNewEntryClicked();
      }
    }
    else {
      navigator.onShare();
    }
  }
  
  @Override
  public final void setViewState(ViewState paramViewState)
  {
    viewState = ((ViewState)paramViewState);
  }
  
  public final void updateToolbar()
  {
    ViewState localViewState;
    OurToolbarViewState localToolbar;
    // Both branches use the same title and the creator's grey-pink and black54a colors; the
    // unlocked branch calls createWithNavDrawer with an explicit drawable id, while the other goes
    // through the defaults helper.
    if (paymentManager.hasUnlockedAccess())
    {
      localViewState = viewState;
      JourneyViewStateCreator localCreator = journeyViewStateCreator;
      ToolbarStateFactory localToolbarFactory = localCreator.toolbarVsBuilder;
      String localTitle = localCreator.resourceProvider.getString(R.string.journey_short_title);
      int textColor = localCreator.getBlack54aColor();
      // 2131231004 is the toolbar icon drawable
      localToolbar = localToolbarFactory.createWithNavDrawer(localTitle, localCreator.getGreyPinkColor(), textColor, 2131231004, null);
    }
    else
    {
      localViewState = viewState;
      JourneyViewStateCreator localCreator = journeyViewStateCreator;
      ToolbarStateFactory localToolbarFactory = localCreator.toolbarVsBuilder;
      String localTitle = localCreator.resourceProvider.getString(R.string.journey_short_title);
      int textColor = localCreator.getBlack54aColor();
      localToolbar = ToolbarStateFactory.defaultCreateWithNavDrawer(localToolbarFactory, localTitle, localCreator.getGreyPinkColor(), textColor, null, null, 24);
    }
    // Flag 2 keeps the current items, so rebuilding the toolbar never touches the section list.
    submitViewState(ViewState.copy$default(localViewState, localToolbar, null, 2));
  }
  
  @Override
  public void onDismissed()
  {
    super.onDismissed();
    // Analytics receives ClearEvent on every call, before the toolbar is built.
    analyticsService.handleEvent(ClearEvent.INSTANCE);
    // Builds the toolbar at once instead of waiting for the paid stream to emit.
    updateToolbar();
    // Rebuilds the toolbar whenever the premium state changes
    final class PremiumObserver extends Lambda implements Function1
    {
      /**
       * The emitted value is ignored; updateToolbar reads hasUnlockedAccess from the payment
       * manager again.
       */
      @Override
      public Object invoke(Object paramObject)
      {
        JourneyPresenter.this.updateToolbar();
        return Unit.INSTANCE;
      }
      
      public PremiumObserver()
      {
        super(1);
      }
    }
    // A new premium observation is created on every start.
    kotlinx.coroutines.flow.FlowKt.launchIn(ourScheduler.streamWithMainThread(paymentManager.hasPaidStream(), new PremiumObserver(), null), scope);
  }
  
  @Override
  public void onJourneyStartedClick()
  {
    // The text comes from journey_started_clicked_message and is colored with the creator's cached
    // black54a and grey-pink values.
    MessagePresenter localAnnouncer = announcer;
    JourneyViewStateCreator localCreator = journeyViewStateCreator;
    MessageStateFactory localMessageFactory = localCreator.announcerVsBuilder;
    int textColor = localCreator.getBlack54aColor();
    int backgroundColor = localCreator.getGreyPinkColor();
    localAnnouncer.showMessage(
        localMessageFactory.createText(localCreator.resourceProvider.getString(R.string.journey_started_clicked_message), textColor, backgroundColor));
  }
  
  public static final class ViewState
    implements BaseViewModel.ViewState
  {
    public final OurToolbarViewState toolbarViewState;
    public final List<SectionViewState> items;
    
    /**
     * The fields come only from the flags: bit 0x1 sets the default toolbar and bit 0x2 an empty
     * list, and a clear bit leaves that field null.
     */
    public ViewState(OurToolbarViewState paramOurToolbarViewState, List paramList, int paramInt)
    {
      List localList = null;
      OurToolbarViewState localToolbar;
      if ((paramInt & 0x1) != 0) {
        localToolbar = new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null);
      } else {
        localToolbar = null;
      }
      if ((paramInt & 0x2) != 0) {
        localList = EmptyList.INSTANCE;
      }
      toolbarViewState = localToolbar;
      items = localList;
    }
    
    /**
     * Flag bits choose the fields taken from the old state, 0x1 for the toolbar and 0x2 for the
     * items; for example, flag 2 with a new toolbar returns that toolbar with the old items.
     */
    public static ViewState copy$default(ViewState paramViewState, OurToolbarViewState paramOurToolbarViewState, List paramList, int paramInt)
    {
      if ((paramInt & 0x1) != 0) {
        paramOurToolbarViewState = paramViewState.toolbarViewState;
      }
      if ((paramInt & 0x2) != 0) {
        paramList = paramViewState.items;
      }
      // The two-argument constructor stores the given values as passed, nulls included.
      return new ViewState(paramOurToolbarViewState, paramList);
    }
    
    public ViewState()
    {
      this(null, null, 3);
    }
    
    public ViewState(OurToolbarViewState paramOurToolbarViewState, List<? extends SectionViewState> paramList)
    {
      toolbarViewState = paramOurToolbarViewState;
      items = (List<SectionViewState>)paramList;
    }
    
    @Override
    public final boolean equals(Object paramObject)
    {
      if (this != paramObject)
      {
        if ((paramObject instanceof ViewState))
        {
          ViewState other = (ViewState)paramObject;
          if ((!Intrinsics.areEqual(toolbarViewState, other.toolbarViewState)) || (!Intrinsics.areEqual(items, other.items))) {
            return false;
          }
        }
        else
        {
          return false;
        }
      }
      else {
        return true;
      }
      return true;
    }
    
    @Override
    public final int hashCode()
    {
      // A null field contributes 0, giving toolbarHash * 31 + itemsHash.
      OurToolbarViewState localOurToolbarViewState = toolbarViewState;
      int j = 0;
      int i;
      if (localOurToolbarViewState != null) {
        i = localOurToolbarViewState.hashCode();
      } else {
        i = 0;
      }
      List localList = items;
      if (localList != null) {
        j = localList.hashCode();
      }
      return i * 31 + j;
    }
    
    @Override
    public final String toString()
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("ViewState(toolbarViewState=");
      localStringBuilder.append(toolbarViewState);
      localStringBuilder.append(", items=");
      localStringBuilder.append(items);
      localStringBuilder.append(")");
      return localStringBuilder.toString();
    }
    
    public static enum SectionId
    {
      /**
       * Order matters here, because onSectionClick dispatches on ordinals 3 to 6.
       */
      LOADING,  JOURNEY_STARTED,  DATE_DIVIDER,  CLOUDS_FILLED_IN,  THOUGHT_DIARIES_COMPLETED,  PLANS_COMPLETED,  MINUTES_MEDITATED;
      
      private SectionId() {}
    }
  }
}
