/*
 * Drives a bottom sheet home screen: it holds a ViewState with final fields, fills the toolbar,
 * parallax layers and four-entry menu once in the constructor, and rebuilds only the item list
 * each time onDismissed runs. That list is a statistics row followed by optional today, future and
 * past sections. Each section is built from the repository's DayOfPlans through
 * HomeViewStateFactory and is preceded by a date divider. Menu taps reach onText as MenuItemId
 * names and are routed to HomeEventListener, except the calendar entry, which opens a date dialog
 * on MoodSpaceView whose result is forwarded the same way onSelected forwards a direct pick. Every
 * update goes through ViewState.copy with a bit mask, so fields not being replaced are taken over
 * from the current viewState.
 */
package app.bottomsheet.home;

import app.action.PreviousStepEvent;
import app.action.Presenter;
import app.velvaza.VelvaZaController;
import app.home.viewstate.HomeEventListener;
import app.home.viewstate.HomeViewStateFactory;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.TimeWrapper;
import app.ui.state.DividerSectionViewState;
import app.ui.state.MenuItemViewState;
import app.ui.state.MenuViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.state.TextCallback;
import app.ui.state.factory.WorkoutMenuItems;
import app.viewmodel.BaseViewModel;
import boundless.pelnemex.R;
import planner.DayOfPlans;
import planner.PlannedActivity;
import ui.contract.MoodSpaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Collaborators are final and injected through the constructor; besides the constructor, viewState
 * is assigned only in setViewState.
 */
public final class BottomSheetViewModel extends BaseViewModel<BottomSheetViewModel.ViewState> implements TextCallback, EmotionChooserListener {
    public final Presenter analyticsService;
    /**
     * Its dayOfPlansRepository is the single source of days read in onDismissed.
     */
    public final VelvaZaController bsDataManipulator;
    /**
     * Receives refresh, skip, save and item selections; every call from this class passes false as
     * the selection flag.
     */
    public final HomeEventListener bsNavigator;
    public final HomeViewStateFactory bsViewStateCreator;
    /**
     * Used only to show the calendar date dialog.
     */
    public final MoodSpaceView navigator;
    /**
     * Supplies now() for the date dialog; the day classification in onDismissed uses the factory's
     * own timeWrapper instead.
     */
    public final TimeWrapper timeWrapper;
    public final AppLogger logger;
    /**
     * Source for the fields that copy keeps unchanged; it starts as the all-default state built
     * with mask 31.
     */
    public ViewState viewState;

    /**
     * Five-field value holder for the screen; equals, hashCode and toString each walk the fields
     * in the same declaration order.
     */
    public static final class ViewState implements BaseViewModel.ViewState {
        public final OurToolbarViewState toolbarViewState;
        public final List<SectionViewState> items;
        public final List<ParallaxLayerViewState> backgroundLayers;
        public final List<ParallaxLayerViewState> foregroundLayers;
        public final MenuViewState menuViewState;

        /**
         * The name of each constant becomes the first argument of the matching list item built in
         * onDismissed, tagging its kind.
         */
        public enum ItemType {
            ACTIVITIES_SCHEDULED, DATE_DIVIDER, DAY_IN_FUTURE, TODAY, DAY_IN_PAST
        }

        /**
         * onText dispatches on ordinal, so the declaration order here fixes which action each
         * entry triggers, and reordering the constants changes that mapping. The on-screen menu
         * order is set separately in the constructor.
         */
        public enum MenuItemId {
            EXAMPLES, CALENDAR, RESEARCH, TRAINING
        }

        /**
         * The items list is stored as the same reference that is passed in, after an unchecked
         * cast from the wildcard type.
         */
        public ViewState(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items, List<ParallaxLayerViewState> backgroundLayers, List<ParallaxLayerViewState> foregroundLayers, MenuViewState menuViewState) {
            j.e(toolbarViewState, "toolbarViewState");
            j.e(items, "items");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            j.e(menuViewState, "menuViewState");
            this.toolbarViewState = toolbarViewState;
            this.items = (List<SectionViewState>) items;
            this.backgroundLayers = backgroundLayers;
            this.foregroundLayers = foregroundLayers;
            this.menuViewState = menuViewState;
        }

        // Arguments whose bit is set in the mask are replaced by default values
        public ViewState(OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, MenuViewState menuViewState, int i) {
            // Bits map as 1 toolbar, 2 items, 4 background layers, 8 foreground layers, 16 menu.
            // For example, mask 31 replaces all five arguments, as the no-argument constructor
            // does, while mask 0 keeps every argument as given.
            this((i & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState, (i & 2) != 0 ? u.m.f.g : items, (i & 4) != 0 ? u.m.f.g : backgroundLayers, (i & 8) != 0 ? u.m.f.g : foregroundLayers, (i & 16) != 0 ? new MenuViewState(0, 0, 0, u.m.f.g) : menuViewState);
        }

        // Fields whose bit is set in the mask are taken over from the given state
        public static ViewState copy(ViewState viewState, OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, MenuViewState menuViewState, int i) {
            // Uses the same bit layout as the masked constructor. For example, the outer
            // constructor passes 2, so only items comes from viewState and the other four
            // arguments are used as given.
            if ((i & 1) != 0) {
                toolbarViewState = viewState.toolbarViewState;
            }
            if ((i & 2) != 0) {
                items = viewState.items;
            }
            if ((i & 4) != 0) {
                backgroundLayers = viewState.backgroundLayers;
            }
            if ((i & 8) != 0) {
                foregroundLayers = viewState.foregroundLayers;
            }
            if ((i & 16) != 0) {
                menuViewState = viewState.menuViewState;
            }
            // This check runs after the masked reads, so a null viewState fails with
            // NullPointerException at the first field read, or here when the mask is 0.
            Objects.requireNonNull(viewState);
            j.e(toolbarViewState, "toolbarViewState");
            j.e(items, "items");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            j.e(menuViewState, "menuViewState");
            return new ViewState(toolbarViewState, items, backgroundLayers, foregroundLayers, menuViewState);
        }

        @Override
        public boolean equals(Object other) {
            // The same instance returns true at once. Otherwise the other object must be a
            // ViewState and all five fields must pass j.a in order, stopping at the first one that
            // fails.
            if (this != other) {
                if ((other instanceof ViewState) && j.a(this.toolbarViewState, ((ViewState) other).toolbarViewState) && j.a(this.items, ((ViewState) other).items) && j.a(this.backgroundLayers, ((ViewState) other).backgroundLayers) && j.a(this.foregroundLayers, ((ViewState) other).foregroundLayers) && j.a(this.menuViewState, ((ViewState) other).menuViewState)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OurToolbarViewState ourToolbarViewState = this.toolbarViewState;
            int i = 0;
            // A null field contributes 0. The running value is multiplied by 31 before the next
            // field is added, giving ((((t*31+i)*31+b)*31+f)*31+m).
            int hashCode = (ourToolbarViewState != null ? ourToolbarViewState.hashCode() : 0) * 31;
            List<SectionViewState> list = this.items;
            int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
            List<ParallaxLayerViewState> list2 = this.backgroundLayers;
            int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
            List<ParallaxLayerViewState> list3 = this.foregroundLayers;
            int hashCode4 = (hashCode3 + (list3 != null ? list3.hashCode() : 0)) * 31;
            MenuViewState menuViewState = this.menuViewState;
            if (menuViewState != null) {
                i = menuViewState.hashCode();
            }
            return hashCode4 + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ViewState(toolbarViewState=");
            sb.append(this.toolbarViewState);
            sb.append(", items=");
            sb.append(this.items);
            sb.append(", backgroundLayers=");
            sb.append(this.backgroundLayers);
            sb.append(", foregroundLayers=");
            sb.append(this.foregroundLayers);
            sb.append(", menuViewState=");
            sb.append(this.menuViewState);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Equivalent to mask 31: every field gets its default value.
         */
        public ViewState() {
            this(null, null, null, null, null, 31);
        }
    }

    @Override
    public void onSelected(long itemId) {
        this.bsNavigator.onItemSelected(itemId, false);
    }

    @Override
    public void onText(final String itemId) {
        j.e(itemId, "itemId");
        // valueOf throws IllegalArgumentException for any string that is not exactly a constant
        // name. The menu items carry MenuItemId.toString(), which for this enum equals the name,
        // so the strings built in the constructor round-trip. For example, "CALENDAR" has ordinal
        // 1 and opens the date dialog.
        int ordinal = ViewState.MenuItemId.valueOf(itemId).ordinal();
        if (ordinal == 0) {
            this.bsNavigator.onRefresh();
        } else if (ordinal == 1) {
            // Local callback handed to showDateDialog; it receives the dialog's value as a Number,
            // converts it to long and forwards it to onItemSelected.
            final class DateSelectedHandler extends k implements l {
                @Override
                public Object j(Object date) {
                    long longValue = ((Number) date).longValue();
                    BottomSheetViewModel.this.bsNavigator.onItemSelected(longValue, false);
                    return u.l.a;
                }

                public DateSelectedHandler() {
                    super(1);
                }
            }
            // The dialog is built around the current time from timeWrapper, read at the moment of
            // the tap.
            this.navigator.showDateDialog(this.bsViewStateCreator.createDialog(this.timeWrapper.now()), new DateSelectedHandler());
        } else if (ordinal == 2) {
            this.bsNavigator.onSkip();
        } else if (ordinal == 3) {
            this.bsNavigator.onSave();
        }
    }

    /**
     * Each argument is passed through j.e with its parameter name before it is stored;
     * dispatcherProvider and logger also go to the base class.
     */
    public BottomSheetViewModel(MoodSpaceView navigator, HomeEventListener bsNavigator2, HomeViewStateFactory bsViewStateCreator2, AppLogger logger, VelvaZaController bsDataManipulator2, TimeWrapper timeWrapper2, Presenter analyticsService2, AppDispatchers dispatcherProvider2) {
        super(dispatcherProvider2, logger);
        j.e(navigator, "navigator");
        j.e(bsNavigator2, "bsNavigator");
        j.e(bsViewStateCreator2, "bsViewStateCreator");
        j.e(logger, "logger");
        j.e(bsDataManipulator2, "bsDataManipulator");
        j.e(timeWrapper2, "timeWrapper");
        j.e(analyticsService2, "analyticsService");
        j.e(dispatcherProvider2, "dispatcherProvider");
        this.navigator = navigator;
        this.bsNavigator = bsNavigator2;
        this.bsViewStateCreator = bsViewStateCreator2;
        this.logger = logger;
        this.bsDataManipulator = bsDataManipulator2;
        this.timeWrapper = timeWrapper2;
        this.analyticsService = analyticsService2;
        // Starts from the all-default state so that the copy below has a source for the items
        // field.
        this.viewState = new ViewState(null, null, null, null, null, 31);
        HomeViewStateFactory homeViewStateFactory = this.bsViewStateCreator;
        // Mask 2 keeps items from the default state and supplies the other four fields: the
        // factory toolbar, the extended parallax layers as background, an empty foreground, and a
        // menu listing training, examples, research and calendar in that order. Visible order
        // differs from enum order, so the examples entry triggers onRefresh and the training entry
        // triggers onSave.
        submitViewState(ViewState.copy(this.viewState, homeViewStateFactory.createToolbar(), null, homeViewStateFactory.createParallaxLayersExtended(), kotlin.collections.EmptyList.INSTANCE, WorkoutMenuItems.createListSection(homeViewStateFactory.menuVsBuilder, kotlin.collections.CollectionsKt.listOf(new MenuItemViewState[]{homeViewStateFactory.menuVsBuilder.trainingItem(ViewState.MenuItemId.TRAINING.toString()), homeViewStateFactory.menuVsBuilder.examplesItem(ViewState.MenuItemId.EXAMPLES.toString()), homeViewStateFactory.menuVsBuilder.researchItem(ViewState.MenuItemId.RESEARCH.toString()), homeViewStateFactory.menuVsBuilder.calendarItem(ViewState.MenuItemId.CALENDAR.toString())}), 0, 2), 2));
    }

    @Override
    public void setViewState(ViewState state) {
        ViewState state2 = (ViewState) state;
        j.e(state2, "<set-?>");
        // onDismissed copies from this field, so it must hold the latest state for the unchanged
        // fields to carry over.
        this.viewState = state2;
    }

    @Override
    public void onDismissed() {
        // Base handling runs first, then PreviousStepEvent is reported, and only after that is the
        // list rebuilt.
        super.onDismissed();
        this.analyticsService.handleEvent(PreviousStepEvent.INSTANCE);
        // The list is rebuilt from scratch on every dismissal, in the order stat row, today,
        // future, past.
        List newItems = new ArrayList<>();
        final HomeViewStateFactory homeViewStateFactory = this.bsViewStateCreator;
        // Both the stat row's value and its plural form come from maxExampleNumber, which is
        // called twice here.
        newItems.add(homeViewStateFactory.statisticVsBuilder.createTextItem(ViewState.ItemType.ACTIVITIES_SCHEDULED.name(), String.valueOf(homeViewStateFactory.bsDataManipulator.maxExampleNumber()), homeViewStateFactory.resources.getQuantityString(R.plurals.bs_stat_label_for_activities_scheduled, homeViewStateFactory.bsDataManipulator.maxExampleNumber()), homeViewStateFactory.getTextColor(), homeViewStateFactory.getPrimaryColor(), homeViewStateFactory.getPrimaryColor(), homeViewStateFactory.getTextColor(), homeViewStateFactory.getSecondaryColor()));
        // One repository read feeds all three sections, so each section filters the same list.
        final List<DayOfPlans> daysWithPlans = this.bsDataManipulator.dayOfPlansRepository.getObjects();
        j.e(daysWithPlans, "allDayOfPlans");

        // Days that fall on today
        int todayCount;
        // The count only decides whether the section and its divider appear; the empty branch
        // yields the same 0 that the loop would. A count that wraps past Integer.MAX_VALUE turns
        // negative and is reported through throwCountOverflow.
        if (daysWithPlans.isEmpty()) {
            todayCount = 0;
        } else {
            todayCount = 0;
            for (DayOfPlans dayOfPlans : daysWithPlans) {
                if (homeViewStateFactory.timeWrapper.isToday(dayOfPlans.date) && ++todayCount < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (todayCount > 0) {
            DividerSectionViewState divider = homeViewStateFactory.createDateDivider(homeViewStateFactory.resources.getString(R.string.bs_home_divider_for_today));
            ArrayList todayDays = new ArrayList<>();
            for (DayOfPlans dayOfPlans : daysWithPlans) {
                if (homeViewStateFactory.timeWrapper.isToday(dayOfPlans.date)) {
                    todayDays.add(dayOfPlans);
                }
            }
            // distinct drops repeats by equals and keeps first-seen order; today's days are not
            // sorted, so they stay in repository order.
            Iterable todayItems = kotlin.collections.CollectionsKt.distinct(todayDays);
            ArrayList arrayList = new ArrayList(q.a.a.u(todayItems, 10));
            Iterator it = todayItems.iterator();
            while (true) {
                if (!it.hasNext()) break;
                DayOfPlans dayOfPlans2 = (DayOfPlans) it.next();
                // The done and remaining texts come from countCompleted. For example, a day with 5
                // plans and 2 completed passes "2" as done and "3" as remaining.
                arrayList.add(new TodayViewState(ViewState.ItemType.TODAY.name(), dayOfPlans2.date, dayOfPlans2.plans.size(), homeViewStateFactory.resources.getString(R.string.bs_message_when_today_is_empty), homeViewStateFactory.getSecondaryColor(), homeViewStateFactory.resources.getString(R.string.bs_plans_done_on_today_item, String.valueOf(dayOfPlans2.countCompleted())), homeViewStateFactory.getPrimaryColor(), homeViewStateFactory.resources.getString(R.string.bs_plans_remaining_on_today_item, String.valueOf(dayOfPlans2.plans.size() - dayOfPlans2.countCompleted())), homeViewStateFactory.getSecondaryColor(), homeViewStateFactory.getWhiteColor(), false, 1024));
            }
            // The divider is added just before its items, and only when the section has at least
            // one day.
            newItems.add(divider);
            newItems.addAll(arrayList);
        }

        // Days that lie in the future
        int futureCount;
        if (daysWithPlans.isEmpty()) {
            futureCount = 0;
        } else {
            futureCount = 0;
            // isToday, isFutureNotToday and isPastNotToday are checked independently. A day appears in every
            // section whose check it passes and in none if it passes none.
            for (DayOfPlans dayOfPlans3 : daysWithPlans) {
                if (homeViewStateFactory.timeWrapper.isFutureNotToday(dayOfPlans3.date) && ++futureCount < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (futureCount > 0) {
            DividerSectionViewState divider2 = homeViewStateFactory.createDateDivider(homeViewStateFactory.resources.getString(R.string.bs_home_divider_for_future));
            ArrayList futureDays = new ArrayList<>();
            for (DayOfPlans dayOfPlans3 : daysWithPlans) {
                if (homeViewStateFactory.timeWrapper.isFutureNotToday(dayOfPlans3.date)) {
                    futureDays.add(dayOfPlans3);
                }
            }
            // Future days are ordered by ascending date, past days by descending date.
            Iterable futureItems = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.distinct(futureDays), java.util.Comparator.comparingLong((DayOfPlans day) -> day.date));
            ArrayList arrayList2 = new ArrayList(q.a.a.u(futureItems, 10));
            Iterator it2 = futureItems.iterator();
            while (true) {
                if (!it2.hasNext()) break;
                DayOfPlans dayOfPlans4 = (DayOfPlans) it2.next();
                // A day with no plans gets the empty-day message instead of the plural count; its
                // label comes from formatRelative on the day's date.
                arrayList2.add(new DayInFutureViewState(ViewState.ItemType.DAY_IN_FUTURE.name(), dayOfPlans4.date, homeViewStateFactory.timeFormatter.formatRelative(dayOfPlans4.date), dayOfPlans4.plans.isEmpty() ? homeViewStateFactory.resources.getString(R.string.bs_message_when_tomorrow_is_empty) : homeViewStateFactory.resources.getQuantityString(R.plurals.bs_number_of_planned_activities, dayOfPlans4.plans.size()), homeViewStateFactory.getWhiteColor(), homeViewStateFactory.getPrimaryColor(), homeViewStateFactory.getSecondaryColor(), false, 128));
            }
            newItems.add(divider2);
            newItems.addAll(arrayList2);
        }

        // Days that lie in the past
        int pastCount;
        if (daysWithPlans.isEmpty()) {
            pastCount = 0;
        } else {
            pastCount = 0;
            for (DayOfPlans dayOfPlans5 : daysWithPlans) {
                if (homeViewStateFactory.timeWrapper.isPastNotToday(dayOfPlans5.date) && ++pastCount < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (pastCount > 0) {
            DividerSectionViewState divider3 = homeViewStateFactory.createDateDivider(homeViewStateFactory.resources.getString(R.string.bs_home_divider_for_past));
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : daysWithPlans) {
                if (homeViewStateFactory.timeWrapper.isPastNotToday(((DayOfPlans) obj).date)) {
                    arrayList3.add(obj);
                }
            }
            // The comparator is reversed, so past days dated 1, 5 and 3 come out as 5, 3, 1,
            // newest first.
            Iterable pastItems = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.distinct(arrayList3), java.util.Comparator.comparingLong((DayOfPlans day) -> day.date).reversed());
            ArrayList arrayList4 = new ArrayList(q.a.a.u(pastItems, 10));
            Iterator it3 = pastItems.iterator();
            while (it3.hasNext()) {
                DayOfPlans dayOfPlans6 = (DayOfPlans) it3.next();
                // Only plans that carry an emotion contribute icons; plans without one are still
                // counted in the plural label further down.
                ArrayList plansWithEmotion = new ArrayList<>();
                for (PlannedActivity plannedActivity : dayOfPlans6.plans) {
                    if (plannedActivity.emotion != null) {
                        plansWithEmotion.add(plannedActivity);
                    }
                }
                // At most the first four emotions are shown
                Iterable shownPlans;
                // For example, six plans with emotions keep the first four in plan order, while
                // three or exactly four plans keep all of them.
                if (4 < plansWithEmotion.size()) {
                    ArrayList firstPlans = new ArrayList<>(4);
                    int taken = 0;
                    for (Object plan : plansWithEmotion) {
                        firstPlans.add(plan);
                        // Breaks right after the fourth add, so no fifth element is copied.
                        if (++taken == 4) {
                            break;
                        }
                    }
                    shownPlans = kotlin.collections.CollectionsKt.toList(firstPlans);
                } else {
                    shownPlans = kotlin.collections.CollectionsKt.toList(plansWithEmotion);
                }
                // Each shown emotion becomes an EmotionViewState built from
                // bundledResources.countSessions for that emotion.
                ArrayList emotions = new ArrayList<>(q.a.a.u(shownPlans, 10));
                for (PlannedActivity plannedActivity : (Iterable<PlannedActivity>) shownPlans) {
                    PlannedActivity.Emotion emotion = plannedActivity.emotion;
                    j.c(emotion);
                    emotions.add(new DayInPastViewState.EmotionViewState(homeViewStateFactory.bundledResources.countSessions(emotion)));
                }
                // The plural label uses the size of all plans, not only those with emotions, so a
                // day with 5 plans and 2 emotions still reads as 5.
                arrayList4.add(new DayInPastViewState(ViewState.ItemType.DAY_IN_PAST.name(), dayOfPlans6.date, homeViewStateFactory.timeFormatter.formatRelative(dayOfPlans6.date), homeViewStateFactory.resources.getQuantityString(R.plurals.bs_number_of_planned_activities, dayOfPlans6.plans.size()), homeViewStateFactory.getWhiteColor(), homeViewStateFactory.getPrimaryColor(), homeViewStateFactory.getSecondaryColor(), emotions, false, 256));
            }
            newItems.add(divider3);
            newItems.addAll(arrayList4);
        }
        // Mask 29 (1+4+8+16) replaces only items, so the toolbar, layers and menu set in the
        // constructor carry over from viewState.
        submitViewState(ViewState.copy(this.viewState, null, newItems, null, null, null, 29));
    }
}
