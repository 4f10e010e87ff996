/*
 * Drives a bottom sheet that edits one day's planned activities, grouped as work, play and rest.
 * Each edit handler copies the editor's newDayOfPlans plan list, removes the entry whose date
 * equals the given id, appends the changed copy, stores a rebuilt day and then calls
 * refreshViewState, which rebuilds every row from the editor's current day. onDismissed loads the
 * day for the stored current date, or a new day for the current time, into the editor and
 * refreshes on each paid-state emission. onFinished saves the day when the editor reports changes.
 * Activities are identified throughout by their date field.
 */
package app.bottomsheet.planned;

import app.action.Presenter;
import app.action.RefreshEvent;
import app.action.WorkoutOriginRoute.WorkoutOrigin;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import app.core.provider.PaymentManager;
import app.core.provider.ReminderScheduler;
import app.velvaza.DayPlanEditor;
import app.velvaza.VelvaZaController;
import app.content.data.ExamplePrefsStore;
import app.content.data.WorkoutSessionStore;
import planner.DayOfPlans;
import planner.PlannedActivity;
import planner.PlannedActivity.ActivityType;
import planner.PlannedActivity.Emotion;
import app.reminder.Reminder;
import app.reminder.Reminder.ReminderType;
import app.reminder.Reminder.RepeatType;
import app.viewmodel.BaseViewModel;
import app.home.viewstate.HomeEventListener;
import app.home.viewstate.HomeViewStateFactory;
import ui.contract.DialogController;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpacePresenter;
import ui.contract.MoodSpaceView;
import app.ui.state.DismissListener;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.state.TimeDialogViewState;
import app.ui.state.TimeListener;
import app.ui.state.ToolbarListener;
import boundless.pelnemex.R;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * View model that is also the listener for toolbar, time, dismiss, row and action callbacks, so
 * every user event on the sheet lands in one of its methods.
 */
public final class DayPlannerBottomSheet extends BaseViewModel<DayPlannerBottomSheet.ViewState> implements TimeListener, DayPlannerView, ToolbarListener, DismissListener, app.ui.state.ActionListener2 {
  public final MoodSpaceView navigator;
  public final HomeEventListener bsNavigator;
  public final HomeViewStateFactory viewStateCreator;
  public final AppLogger logger;
  public final VelvaZaController dataManipulator;
  public final DayPlanEditor dayOfPlansEditor;
  public final ReminderScheduler reminderManager;
  public final MessagePresenter announcer;
  public final DialogController systemUiHandler;
  public final TimeWrapper timeWrapper;
  public final MoodSpacePresenter uiHandler;
  public final AppScheduler scheduler;
  public final Presenter analyticsService;
  public final ExamplePrefsStore keyValueRepository;
  public final WorkoutSessionStore dayOfPlansRepository;
  public final PaymentManager paymentManager;

  /**
   * Latest state held here; refreshViewState and the constructor build the next state by copying
   * it, so the toolbar and layers carry over from one rebuild to the next.
   */
  public ViewState viewState;

  public DayPlannerBottomSheet(MoodSpaceView navigator, HomeEventListener bsNavigator,
      HomeViewStateFactory bsViewStateCreator, AppLogger logger,
      VelvaZaController bsDataManipulator, DayPlanEditor bsDayOfPlansEditor,
      ReminderScheduler reminderManager, final MessagePresenter announcer,
      DialogController systemUiHandler, TimeWrapper timeWrapper, MoodSpacePresenter ourUiHandler,
      AppScheduler ourScheduler, Presenter analyticsService, ExamplePrefsStore bsKeyValueRepository,
      WorkoutSessionStore dayOfPlansRepository, PaymentManager paymentManager, AppDispatchers dispatcherProvider) {
    super(dispatcherProvider, logger);
    this.navigator = navigator;
    this.bsNavigator = bsNavigator;
    this.viewStateCreator = bsViewStateCreator;
    this.logger = logger;
    this.dataManipulator = bsDataManipulator;
    this.dayOfPlansEditor = bsDayOfPlansEditor;
    this.reminderManager = reminderManager;
    this.announcer = announcer;
    this.systemUiHandler = systemUiHandler;
    this.timeWrapper = timeWrapper;
    this.uiHandler = ourUiHandler;
    this.scheduler = ourScheduler;
    this.analyticsService = analyticsService;
    this.keyValueRepository = bsKeyValueRepository;
    this.dayOfPlansRepository = dayOfPlansRepository;
    this.paymentManager = paymentManager;
    // Starts from all defaults (mask 15 = 1|2|4|8), then submits a copy with mask 2, which keeps
    // only the empty item list and takes the toolbar and both layer lists from the factory.
    viewState = new ViewState(null, null, null, null, 15);
    submitViewState(
        ViewState.copy(viewState, bsViewStateCreator.createToolbar(), null,
            bsViewStateCreator.createParallaxLayers(),
            bsViewStateCreator.createParallaxLayersSecond(), 2));
  }

  @Override public void onDismiss() {
    bsNavigator.onDismiss();
  }

  /** The save button's action, which the button's binding reports here. */
  @Override public void onActionTriggered() {
    // Only dismisses; the actual save happens in onFinished, and only when the editor reports
    // changes.
    onDismiss();
  }

  @Override public void onFinished() {
    super.onFinished();
    // Any shown message and open dialog are cleared first, and only then may the saved message be
    // shown.
    announcer.hideMessage();
    systemUiHandler.closeDialog();
    // Nothing is written or announced when the editor reports no changes.
    if (dayOfPlansEditor.hasChanges()) {
      dayOfPlansRepository.saveSession(dayOfPlansEditor.getCurrentDayOfPlans());
      announcer.showMessage(viewStateCreator.announcerVsBuilder.createSavedMessage(
          viewStateCreator.getSecondaryColor(), viewStateCreator.getPrimaryColor()));
    }
  }

  @Override public void onDismissed() {
    super.onDismissed();
    analyticsService.handleEvent(RefreshEvent.INSTANCE);
    // The stored date is read as a long; the value -1 takes the branch that starts a new day at
    // the current time.
    long currentDate = ((Number) keyValueRepository.getValue(ExamplePrefsStore.ExamplePrefKey.CURRENT_DATE.name(),
        Reflection.getOrCreateKotlinClass(long.class))).longValue();
    List emptyList = EmptyList.INSTANCE;
    DayOfPlans dayOfPlans;
    if (currentDate != -1L) {
      // reuse the stored day matching the current date, else start an empty one
      dayOfPlans = null;
      // Linear scan over the stored days; the first one for which isSameDay holds against the
      // stored date is used.
      for (DayOfPlans candidate : (List<DayOfPlans>) dataManipulator.dayOfPlansRepository.getObjects()) {
        if (dataManipulator.timeWrapper.isSameDay(candidate.date, currentDate)) {
          dayOfPlans = candidate;
          break;
        }
      }
      if (dayOfPlans == null) {
        dayOfPlans = new DayOfPlans(currentDate, emptyList, null, null, 12);
      }
    } else {
      long today = dataManipulator.timeWrapper.now();
      dayOfPlans = new DayOfPlans(today, emptyList, null, null, 12);
    }
    // Both fields get the same instance, so editing begins from the loaded day.
    dayOfPlansEditor.originalDayOfPlans = dayOfPlans;
    dayOfPlansEditor.newDayOfPlans = dayOfPlans;
    // Every value the paid stream emits rebuilds the rows, so lock state is reflected while the
    // sheet is open; the collection is bound to scope.
    kotlinx.coroutines.flow.FlowKt.launchIn(scheduler.streamWithMainThread(paymentManager.hasPaidStream(), unlocked -> {
      refreshViewState();
      return Unit.INSTANCE;
    }, null), scope);
  }

  @Override public void onToolbarTitle(String sectionId) {
    final ActivityType type;
    // sectionId must be a Section name: valueOf throws IllegalArgumentException on any other
    // string. Only the three add rows map to an activity type.
    switch (ViewState.Section.valueOf(sectionId)) {
      case WORK_ADD_ROW:
        type = PlannedActivity.ActivityType.WORK;
        break;

      case PLAY_ADD_ROW:
        type = PlannedActivity.ActivityType.PLAY;
        break;

      case REST_ADD_ROW:
        type = PlannedActivity.ActivityType.REST;
        break;

      default:
        // Any other section is logged and adds nothing, but the rows are still refreshed and the
        // confirm still scheduled below.
        logger.logThrowable(new kotlin.NotImplementedError("Section id not handled " + sectionId), true, null);
        type = null;
        break;
    }

    if (type != null) {
      dayOfPlansEditor.addEntry(type);
    }
    refreshViewState();
    // The confirm call runs on scope after a 100 ms delay, once the rows have been rebuilt.
    scheduler.schedule(scope, 100L, () -> {
      systemUiHandler.confirm();
      return Unit.INSTANCE;
    }, java.util.concurrent.TimeUnit.MILLISECONDS);
  }

  @Override public void onTitleChanged(String sectionId) {
    // While locked, a tap on any section other than SAVE or DATE opens the share sheet; unlocked,
    // this method does nothing. valueOf is only reached while locked, so an unknown id only throws
    // then.
    if (paymentManager.isLocked()) {
      if (ViewState.Section.valueOf(sectionId) != ViewState.Section.SAVE
          && ViewState.Section.valueOf(sectionId) != ViewState.Section.DATE) {
        navigator.showShareSheet(WorkoutOrigin.DAY_PLANNER_WORKOUT);
      }
    }
  }

  @Override public void onTimeSelected(long time) {
    // The value picked in the date dialog is passed on as a long, with true, to the navigator's
    // onItemSelected.
    navigator.showDateDialog(viewStateCreator.createDialog(time), t -> {
      bsNavigator.onItemSelected(((Number) t).longValue(), true);
      return Unit.INSTANCE;
    });
  }

  @Override public void setDayActive(long entryId, boolean active) {
    systemUiHandler.closeDialog();
    // findPlan throws NoSuchElementException before anything is changed if no entry has this date.
    PlannedActivity plan = findPlan(dayOfPlansEditor.newDayOfPlans, entryId);
    PlannedActivity updated = PlannedActivity.copy(plan, null, 0L, active, null, null, null, null, 123);
    List<PlannedActivity> plans = kotlin.collections.CollectionsKt.toMutableList(dayOfPlansEditor.newDayOfPlans.plans);
    // Every entry with this date is dropped and the single updated copy appended, so the entry
    // moves to the end of the list.
    kotlin.collections.CollectionsKt.removeAll(plans, item -> item.date == entryId);
    plans.add(updated);
    dayOfPlansEditor.newDayOfPlans =
        DayOfPlans.copy(dayOfPlansEditor.newDayOfPlans, 0L, plans, null, null, 13);
    List<Long> entryIds = kotlin.collections.CollectionsKt.toMutableList(dayOfPlansEditor.entryIds);
    // Activating appends the id even if already present; deactivating removes one occurrence.
    // remove receives the boxed Long, so it removes by value, not by index.
    if (active) {
      entryIds.add(entryId);
    } else {
      entryIds.remove(entryId);
    }
    dayOfPlansEditor.entryIds = entryIds;
    refreshViewState();
  }

  @Override public void addDay(long sectionId) {
    // Appends without a duplicate check; a new list replaces entryIds rather than the old one
    // being changed in place.
    List<Long> entryIds = kotlin.collections.CollectionsKt.toMutableList(dayOfPlansEditor.entryIds);
    entryIds.add(sectionId);
    dayOfPlansEditor.entryIds = entryIds;
    refreshViewState();
  }

  @Override public void addReminder(long entryId) {
    // The entry's own time decides the day; a time in the past and not today is refused with a
    // message, and no dialog opens.
    final long scheduledTime = dayOfPlansEditor.findEntryTime(entryId);
    if (timeWrapper.isPastNotToday(scheduledTime)) {
      announcer.showMessage(viewStateCreator.announcerVsBuilder.createText(
          viewStateCreator.resources.getString(R.string.bs_reminder_is_day_in_the_past),
          viewStateCreator.getSecondaryColor(), viewStateCreator.getWhiteColor()));
    } else {
      PlannedActivity plan = findPlan(dayOfPlansEditor.newDayOfPlans, entryId);
      // An existing reminder is reused; otherwise a new single-fire one is built from the entry's
      // time and description.
      Reminder reminder = plan.reminder;
      if (reminder == null) {
        long entryTime = dayOfPlansEditor.findEntryTime(entryId);
        PlannedActivity entry = findPlan(dayOfPlansEditor.newDayOfPlans, entryId);
        reminder = new Reminder(null, ReminderType.BEHAVIOURAL_SCHEDULING,
            RepeatType.SINGLE_FIRE, true,
            entryTime, 0, entry.description, null, 128);
      }
      uiHandler.focusFirstView();
      final Reminder currentReminder = reminder;
      // The dialog opens at the reminder's scheduled time; the callback below runs later, with the
      // picked hour and minute.
      navigator.showTimeDialog(
          new TimeDialogViewState(reminder.scheduledTime, viewStateCreator.getPrimaryColor()),
          (Function2<Integer, Integer, Unit>) (hour, minute) -> {
            // The picked hour and minute are applied to the entry time captured above, not to the
            // reminder's own time.
            long time =
                timeWrapper.withHourMinute(scheduledTime, hour, minute);
            // a time in the past is rejected
            if (timeWrapper.isInPast(time)) {
              announcer.showMessage(viewStateCreator.announcerVsBuilder.createText(
                  viewStateCreator.resources.getString(R.string.bs_reminder_is_time_in_the_past),
                  viewStateCreator.getSecondaryColor(), viewStateCreator.getWhiteColor()));
            } else {
              // Only an accepted time reschedules. The entry is looked up again because
              // newDayOfPlans may have been replaced while the dialog was open; findPlan throws if
              // that entry is no longer there.
              Reminder newReminder = reminderManager.rescheduleReminder(currentReminder, hour, minute);
              PlannedActivity current = findPlan(dayOfPlansEditor.newDayOfPlans, entryId);
              PlannedActivity updated =
                  PlannedActivity.copy(current, null, 0L, false, null, null, newReminder, null, 95);
              List<PlannedActivity> plans = kotlin.collections.CollectionsKt.toMutableList(dayOfPlansEditor.newDayOfPlans.plans);
              // Same replace-and-append step as the other handlers, so the entry moves to the end
              // of the list.
              kotlin.collections.CollectionsKt.removeAll(plans, item -> item.date == entryId);
              plans.add(updated);
              dayOfPlansEditor.newDayOfPlans =
                  DayOfPlans.copy(dayOfPlansEditor.newDayOfPlans, 0L, plans, null, null, 13);
              announcer.showMessage(viewStateCreator.announcerVsBuilder.createText(
                  (String) viewStateCreator.announcerVsBuilder.reminderEnabledText.getValue(),
                  viewStateCreator.getSecondaryColor(), viewStateCreator.getPrimaryColor()));
              refreshViewState();
            }
            return Unit.INSTANCE;
          });
    }
  }

  @Override public void setEmotion(long entryId, Emotion emotion) {
    PlannedActivity plan = findPlan(dayOfPlansEditor.newDayOfPlans, entryId);
    PlannedActivity updated = PlannedActivity.copy(plan, null, 0L, false, null, null, null, emotion, 63);
    List<PlannedActivity> plans = kotlin.collections.CollectionsKt.toMutableList(dayOfPlansEditor.newDayOfPlans.plans);
    kotlin.collections.CollectionsKt.removeAll(plans, item -> item.date == entryId);
    plans.add(updated);
    dayOfPlansEditor.newDayOfPlans =
        DayOfPlans.copy(dayOfPlansEditor.newDayOfPlans, 0L, plans, null, null, 13);
    List<Long> entryIds = kotlin.collections.CollectionsKt.toMutableList(dayOfPlansEditor.entryIds);
    // Setting an emotion removes the id from entryIds, the same list that setDayActive and addDay
    // fill.
    entryIds.remove(entryId);
    dayOfPlansEditor.entryIds = entryIds;
    refreshViewState();
  }

  @Override public void updatePlanText(long entryId, String text) {
    PlannedActivity plan = findPlan(dayOfPlansEditor.newDayOfPlans, entryId);
    // Only the text changes here; entryIds stay as they are, unlike in setEmotion.
    PlannedActivity updated = PlannedActivity.copy(plan, null, 0L, false, null, text, null, null, 111);
    List<PlannedActivity> plans = kotlin.collections.CollectionsKt.toMutableList(dayOfPlansEditor.newDayOfPlans.plans);
    kotlin.collections.CollectionsKt.removeAll(plans, item -> item.date == entryId);
    plans.add(updated);
    dayOfPlansEditor.newDayOfPlans =
        DayOfPlans.copy(dayOfPlansEditor.newDayOfPlans, 0L, plans, null, null, 13);
    refreshViewState();
  }

  @Override public void setViewState(ViewState viewState) {
    // Stores the state that the constructor and refreshViewState copy from.
    this.viewState = (ViewState) viewState;
  }

  public final void refreshViewState() {
    PlannedActivity lastEntry = dayOfPlansEditor.lastEntry;
    DayOfPlans dayOfPlans = dayOfPlansEditor.getCurrentDayOfPlans();
    // Lock state is read once, so all rows of one rebuild agree on it.
    final boolean unlocked = paymentManager.hasUnlockedAccess();
    // Row order: the date, then for work, play and rest a title, that type's rows and its add row,
    // then the save button. With 2 work, 0 play and 1 rest entries that is 1 + 4 + 2 + 3 + 1 = 11
    // rows.
    List<SectionViewState> workSection = new ArrayList<>();
    workSection.add(viewStateCreator.createDateSection(dayOfPlans.date));
    workSection.add(viewStateCreator.createWorkTitle());
    workSection.addAll(viewStateCreator
        .createPlannedActivities(dayOfPlans.filterByType(ActivityType.WORK),
            dayOfPlansEditor.entryIds, lastEntry, unlocked));
    // Add rows carry their Section name as id, which onToolbarTitle and onTitleChanged parse back
    // with valueOf.
    workSection.add(viewStateCreator
        .createSection(ViewState.Section.WORK_ADD_ROW.name(), unlocked));

    workSection.add(viewStateCreator.createPlayTitle());
    workSection.addAll(viewStateCreator
        .createPlannedActivities(dayOfPlans.filterByType(ActivityType.PLAY),
            dayOfPlansEditor.entryIds, lastEntry, unlocked));
    workSection.add(viewStateCreator
        .createSection(ViewState.Section.PLAY_ADD_ROW.name(), unlocked));

    workSection.add(viewStateCreator.createRestTitle());
    workSection.addAll(viewStateCreator
        .createPlannedActivities(dayOfPlans.filterByType(ActivityType.REST),
            dayOfPlansEditor.entryIds, lastEntry, unlocked));
    workSection.add(viewStateCreator
        .createSection(ViewState.Section.REST_ADD_ROW.name(), unlocked));

    workSection.add(viewStateCreator.createSaveButton());
    // Mask 13 (1|4|8) keeps the toolbar and both layer lists from the current state and replaces
    // only the items.
    submitViewState(ViewState.copy(viewState, null, workSection, null, null, 13));
  }

  /** Returns the planned activity with the given date, which the rows carry as their id, throwing if there is none. */
  private static PlannedActivity findPlan(DayOfPlans dayOfPlans, long entryId) {
    // Returns the first match, so with duplicate dates the earliest entry in the list wins.
    for (PlannedActivity plan : dayOfPlans.plans) {
      if (plan.date == entryId) {
        return plan;
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  /**
   * Immutable snapshot of the sheet: toolbar, row list and two parallax layer lists, changed only
   * by building a new instance, usually through copy.
   */
  public static final class ViewState implements BaseViewModel.ViewState {
    public final OurToolbarViewState toolbarViewState;
    public final List<SectionViewState> items;
    public final List<ParallaxLayerViewState> backgroundLayers;
    public final List<ParallaxLayerViewState> foregroundLayers;

    /**
     * Instantiates a new View state.
     *
     * @param toolbarViewState the toolbar view state
     * @param items the sections
     * @param backgroundLayers the background layers
     * @param foregroundLayers the foreground layers
     */
    public ViewState(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items,
        List<ParallaxLayerViewState> backgroundLayers,
        List<ParallaxLayerViewState> foregroundLayers) {

      this.toolbarViewState = toolbarViewState;
      this.items = (List<SectionViewState>) items;
      this.backgroundLayers = backgroundLayers;
      this.foregroundLayers = foregroundLayers;
    }

    /** Each set bit of {@code mask} replaces the matching argument by its default. */
    public ViewState(OurToolbarViewState toolbarViewState, List items, List backgroundLayers,
        List foregroundLayers, int mask) {
      // Bit 1 gives a toolbar titled Default Toolbar; bits 2, 4 and 8 give empty lists for items,
      // background and foreground. Mask 15 therefore gives all defaults.
      this((mask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null)
              : toolbarViewState,
          (mask & 2) != 0 ? (List) EmptyList.INSTANCE : items,
          (mask & 4) != 0 ? (List) EmptyList.INSTANCE : backgroundLayers,
          (mask & 8) != 0 ? (List) EmptyList.INSTANCE : foregroundLayers);
    }

    public ViewState() {
      this(null, null, null, null, 15);
    }

    /** Each set bit of {@code mask} keeps the matching value of {@code viewState}. */
    public static ViewState copy(ViewState viewState, OurToolbarViewState toolbarViewState,
        List items, List backgroundLayers, List foregroundLayers, int mask) {
      // Example: mask 13 keeps toolbar, background and foreground from viewState and uses the
      // given items; mask 2 keeps only the items.
      if ((mask & 1) != 0) {
        toolbarViewState = viewState.toolbarViewState;
      }
      if ((mask & 2) != 0) {
        items = viewState.items;
      }
      if ((mask & 4) != 0) {
        backgroundLayers = viewState.backgroundLayers;
      }
      if ((mask & 8) != 0) {
        foregroundLayers = viewState.foregroundLayers;
      }
      return new ViewState(toolbarViewState, items, backgroundLayers, foregroundLayers);
    }

    @Override public String toString() {
      return "ViewState(toolbarViewState=" + toolbarViewState + ", items=" + items
          + ", backgroundLayers=" + backgroundLayers + ", foregroundLayers=" + foregroundLayers
          + ")";
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ViewState)) return false;

      ViewState viewState = (ViewState) o;

      // Compares all four fields; hashCode below uses the same four, so equal states hash alike.
      if (!Intrinsics.areEqual(toolbarViewState, viewState.toolbarViewState)) return false;
      if (!Intrinsics.areEqual(items, viewState.items)) return false;
      if (!Intrinsics.areEqual(backgroundLayers, viewState.backgroundLayers)) return false;
      return Intrinsics.areEqual(foregroundLayers, viewState.foregroundLayers);
    }

    @Override public int hashCode() {
      // A null field counts as 0, then each next field is folded in as 31 * result + its hash.
      int result = toolbarViewState != null ? toolbarViewState.hashCode() : 0;
      result = 31 * result + (items != null ? items.hashCode() : 0);
      result = 31 * result + (backgroundLayers != null ? backgroundLayers.hashCode() : 0);
      result = 31 * result + (foregroundLayers != null ? foregroundLayers.hashCode() : 0);
      return result;
    }


    /**
     * Names double as section ids: onToolbarTitle and onTitleChanged rebuild them with valueOf, so
     * renaming a constant changes which ids are accepted.
     */
    public enum Section {
      /**
       * Date section.
       */
      DATE,
      /**
       * Sub-title section.
       */
      SUB_TITLE,
      /**
       * Planned Activity section.
       */
      PLANNED_ACTIVITY,
      /**
       * Add to work section.
       */
      WORK_ADD_ROW,
      /**
       * Add to Play section.
       */
      PLAY_ADD_ROW,
      /**
       * Add to Rest section.
       */
      REST_ADD_ROW,
      /**
       * Save button.
       */
      SAVE

    }
  }
}
