/*
 * Drives the clouds home board. The constructor builds the toolbar, two parallax layer lists and a
 * five-entry menu, and refreshViewState rebuilds the day sections and the total-clouds stat from
 * the days repository. Each update builds a new immutable TcHomeViewState by copying the state in
 * the viewState field with a bit mask that picks which parts to keep, then passes it to
 * submitViewState. Menu clicks reach onText as HomeSection names and go to the cloud navigator, a
 * date dialog or analytics. Cloud clicks arrive through onCloudSelected, and a dismissal logs an
 * event and refreshes the board.
 */
package app.tc.home;

import app.action.ExampleRoute;
import app.action.HomeOriginRoute;
import app.action.Presenter;
import app.action.RetryEvent;
import app.clouds.selection.CloudExampleResolver;
import app.clouds.selection.CloudsComparator;
import app.clouds.selection.DayCloudsHolder;
import app.planning.model.DayOfClouds;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.TimeWrapper;
import app.tagcloud.ui.CloudScreenBuilder;
import app.tagcloud.ui.CloudScreenListener;
import app.ui.state.CoolStatViewState;
import app.ui.state.MenuItemViewState;
import app.ui.state.MenuViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.state.TextCallback;
import app.ui.state.factory.WorkoutMenuItems;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import boundless.pelnemex.R;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import u.p.a.l;

import unnamed.SameDayPredicate;
import kotlin.jvm.functions.Function1;
import u.m.f;

/**
 * Controls display of Clouds board
 */
public final class TcHomePresenter extends BaseViewModel<TcHomePresenter.TcHomeViewState> implements TextCallback, CloudSelectionListener {

    /**
     * Domain layer entity for navigation
     */
    public final MoodSpaceView navigator;

    /**
     * Domain layer entity for cloud navigation
     */
    public final CloudScreenListener tcNavigator;

    /**
     * Domain layer entity to get view states
     */
    public final CloudScreenBuilder tcViewStateCreator;

    /**
     * Domain layer entity for time values
     */
    public final TimeWrapper timeWrapper;

    /**
     * Deletes days of clouds and restores the last deleted one
     */
    public final DayCloudsHolder tcDayOfCloudsDeleter;

    /**
     * Domain layer entity to display messages
     */
    public final MessagePresenter announcer;

    /**
     * Sends analytics events
     */
    public final Presenter analyticsService;

    /**
     * Holds the home screen view state
     */
    public TcHomeViewState viewState;

    public  TcHomePresenter(MoodSpaceView navigator, CloudScreenListener tcNavigator, CloudScreenBuilder tcViewStateCreator,
                            TimeWrapper timeWrapper, DayCloudsHolder tcDayOfCloudsDeleter, final MessagePresenter announcer,
                            Presenter analyticsService, AppDispatchers dispatcherProvider, AppLogger logger) {

        super(dispatcherProvider, logger);

        this.navigator = navigator;
        this.tcNavigator = tcNavigator;
        this.tcViewStateCreator = tcViewStateCreator;
        this.timeWrapper = timeWrapper;
        this.tcDayOfCloudsDeleter = tcDayOfCloudsDeleter;
        this.announcer = announcer;
        this.analyticsService = analyticsService;
        // Mask 127 sets bits 1 through 64, so every part starts at its TcHomeViewState default,
        // with scrollToToday false.
        this.viewState = new TcHomeViewState(null, null, null, null, null, null, false, 127);
        OurToolbarViewState toolbar = tcViewStateCreator.buildToolbar();
        List firstLayers = tcViewStateCreator.buildFirstParallaxLayers();
        List secondLayers = tcViewStateCreator.buildSecondParallaxLayers();
        WorkoutMenuItems menuVsBuilder = tcViewStateCreator.menuVsBuilder;
        // Each item's id is a HomeSection name, and onText turns the clicked id back into a
        // constant with valueOf, so these ids must stay enum names. The menu order here (training,
        // examples, research, random, calendar) differs from the enum order.
        MenuItemViewState[] menuItems = new MenuItemViewState[5];
        menuItems[0] = menuVsBuilder.trainingItem(TcHomeViewState.HomeSection.TRAINING.toString());
        menuItems[1] = tcViewStateCreator.menuVsBuilder.examplesItem(TcHomeViewState.HomeSection.EXAMPLES.toString());
        menuItems[2] = tcViewStateCreator.menuVsBuilder.researchItem(TcHomeViewState.HomeSection.RESEARCH.toString());
        WorkoutMenuItems randomItemBuilder = tcViewStateCreator.menuVsBuilder;
        String randomItemId = TcHomeViewState.HomeSection.RANDOM.toString();
        // Built directly from the builder's delegated label, icon and color values; the icon and
        // color are read as Number and unboxed to int ids.
        menuItems[3] = randomItemBuilder.createItem(randomItemId, (String) randomItemBuilder.randomLabel$delegate.getValue(),
                ((Number) randomItemBuilder.randomIcon$delegate.getValue()).intValue(),
                ((Number) randomItemBuilder.desaturatedPurpleColor$delegate.getValue()).intValue());
        menuItems[4] = tcViewStateCreator.menuVsBuilder.calendarItem(TcHomeViewState.HomeSection.CALENDAR.toString());
        // Mask 70 is 64 + 4 + 2, so the stat, items and scrollToToday are kept from the default
        // state while the toolbar, both layer lists and the menu take the values built above; the
        // null stat and items arguments are ignored.
        this.submitViewState(TcHomeViewState.copy(this.viewState, toolbar, null, null, firstLayers, secondLayers,
                WorkoutMenuItems.createListSection(menuVsBuilder, u.m.c.h(menuItems), 0, 2), false, 70));
    }

    /**
     * refreshViewState copies from this field, so if it held an older state, a refresh would drop
     * the toolbar, layers and menu set in the constructor.
     */
    @Override
    public void setViewState(TcHomePresenter.TcHomeViewState viewState) {
        // Later copy calls start from this field.
        TcHomePresenter.TcHomeViewState newState = viewState;
        this.viewState = newState;
    }

    /**
     * Rebuilds the day items and the total clouds stat and submits them
     */
    public final void refreshViewState() {
        ArrayList items = new ArrayList();
        CloudScreenBuilder creator = this.tcViewStateCreator;
        CloudExampleResolver dataManipulator = creator.tcDataManipulator;
        // Copied into a mutable list so placeholder days can be added without changing the list
        // the repository returned.
        List days = dataManipulator.daysOfCloudsRepository.getObjects();
        List mutableDays = kotlin.collections.CollectionsKt.toMutableList(days);
        // The predicate built with 0 is paired with now() and the one with 1 with
        // getFutureTime(1), so each gets an empty placeholder day when no stored day matches. Both
        // checks test the original days list, not the one being extended.
        if (!AppUtilsKt.containsElementWhere(days, new SameDayPredicate(0, dataManipulator.timeWrapper))) {
            long currentDay = dataManipulator.timeWrapper.now();
            DayOfClouds currentDayOfClouds = new DayOfClouds(currentDay, null, null, null, null, null, null, 126);
            mutableDays.add(currentDayOfClouds);
        }

        if (!AppUtilsKt.containsElementWhere(days, new SameDayPredicate(1, dataManipulator.timeWrapper))) {
            long nextDay = dataManipulator.timeWrapper.getFutureTime(1L);
            DayOfClouds nextDayOfClouds = new DayOfClouds(nextDay, null, null, null, null, null, null, 126);
            mutableDays.add(nextDayOfClouds);
        }

        // Sorting runs after the placeholders are added, so they fall into place among the stored
        // days instead of staying at the end.
        Iterable sortedDays = kotlin.collections.CollectionsKt.sortedWith(mutableDays, new CloudsComparator<>());
        ArrayList dayItems = new ArrayList(q.a.a.u(sortedDays, 10));

        for (DayOfClouds day : (Iterable<DayOfClouds>) sortedDays) {
            List progressIndicators;
            // Example: a today entry with no clouds gets one indicator; a day with 3 clouds gets
            // three three_clouds indicators; an empty day that is not today gets an empty list.
            if (day.getCloudCount() == 0 && creator.timeWrapper.isToday(day.date)) {
                // an empty current day shows an "add" indicator
                progressIndicators = q.a.a.j0(new DayItemViewState.ProgressIndicatorViewState(R.drawable.ic_add));
            }
            else {
                Iterable cloudRange = kotlin.ranges.RangesKt.until(0, day.getCloudCount());
                ArrayList indicators = new ArrayList(q.a.a.u(cloudRange, 10));
                Iterator iterator = cloudRange.iterator();

                while (iterator.hasNext()) {
                    // The range value is unused; only the number of iterations matters.
                    iterator.next();
                    // Each cloud shows the three clouds image.
                    indicators.add(new DayItemViewState.ProgressIndicatorViewState(R.drawable.three_clouds));
                }

                progressIndicators = indicators;
            }

            long date = day.date;
            // Each day section uses the DAY_OF_CLOUDS name as section id and the day's dayId as
            // item id. The bias is a fresh random float on each refresh, and mask 256 forces the
            // section enabled despite the false argument.
            DayItemViewState dayItem = new DayItemViewState(TcHomeViewState.HomeItemType.DAY_OF_CLOUDS.name(), day.dayId,
                    date, creator.timeFormatter.formatRelative(date), R.drawable.three_clouds,
                    creator.getTellaColor(), kotlin.random.Random.Default.nextFloat(), progressIndicators, false, 256);
            dayItems.add(dayItem);
        }

        // The item list holds only day sections; the stat goes into its own statViewState slot.
        items.addAll(dayItems);
        TcHomePresenter.TcHomeViewState currentState = this.viewState;
        // latestDayNumber is read twice: once for the shown number and once to choose the quantity
        // string for the label.
        CoolStatViewState totalCloudsStat = creator.statisticVsBuilder.createTextItem(
                TcHomeViewState.HomeItemType.TOTAL_CLOUDS_STAT.name(),
                String.valueOf(creator.tcDataManipulator.latestDayNumber()),
                creator.resourceProvider.getQuantityString(R.plurals.tc_stat_label_for_total_clouds,
                        creator.tcDataManipulator.latestDayNumber()),
                creator.getWhite70Color(), creator.getTellaColor(), creator.getPastelOrangeColor(),
                creator.getWhite70Color(), creator.getTellaColor());
        // Mask 121 is 64 + 32 + 16 + 8 + 1, so the toolbar, both layer lists, the menu and
        // scrollToToday come from the current state while the stat and item list are replaced.
        this.submitViewState(TcHomeViewState.copy(currentState, null, totalCloudsStat, items, null, null, null, false, 121));
    }

    /**
     * Dispatches on the ordinal, so cases follow declaration order: 0 EXAMPLES calls onStop, 1
     * RESEARCH onRetry, 2 TRAINING onBackPressed, 3 CALENDAR opens the date dialog and 4 RANDOM
     * sends ExampleRoute and then calls onStart. Reordering or inserting constants changes which
     * action a menu item triggers. An id that is not a constant name makes valueOf throw
     * IllegalArgumentException.
     */
    @Override
    public void onText(String itemId) {
        switch(TcHomeViewState.HomeSection.valueOf(itemId).ordinal()) {
            case 0:
                this.tcNavigator.onStop();
                break;
            case 1:
                this.tcNavigator.onRetry();
                break;
            case 2:
                this.tcNavigator.onBackPressed();
                break;
            case 3:

                // opens the cloud of the day picked in the calendar
                class DayClickHandler extends u.p.b.k implements l {
                    @Override
                    public Object j(Object o1) {
                        // The picked day arrives as a boxed Number and is unboxed to the long id
                        // passed on; the HOME_CALENDAR origin tells this path apart from board
                        // clicks.
                        long it = ((Number)o1).longValue();
                        TcHomePresenter.this.tcNavigator.onItemClicked(it, HomeOriginRoute.HomeOrigin.HOME_CALENDAR, false);
                        return u.l.a;
                    }

                    DayClickHandler() {
                        super(1);
                    }
                }

                // The day list is built from the current time with a null second argument, and
                // each dialog gets a new handler.
                this.navigator.showDateDialog(this.tcViewStateCreator.buildDayList(this.timeWrapper.now(), null), new DayClickHandler());
                break;
            case 4:
                this.analyticsService.navigate(ExampleRoute.INSTANCE);
                this.tcNavigator.onStart();
                break;
        }
    }


    /**
     * Board clicks open the cloud with the HOME_CLOUD origin and the same false flag the calendar
     * path passes.
     */
    @Override
    public void onCloudSelected(long cloudId) {
        this.tcNavigator.onItemClicked(cloudId, HomeOriginRoute.HomeOrigin.HOME_CLOUD, false);
    }

    /**
     * Runs the base dismissal first, then logs RetryEvent and rebuilds the days and stat from the
     * repository.
     */
    @Override
    public void onDismissed() {
        super.onDismissed();
        this.analyticsService.handleEvent(RetryEvent.INSTANCE);
        this.refreshViewState();
    }

    /**
     * Represents view states of the clouds home screen
     */
    public static final class TcHomeViewState implements BaseViewModel.ViewState {

        /**
         * States view details and actions for toolbar
         */
        public final OurToolbarViewState toolbarViewState;

        /**
         * States view details and actions for statistics
         */
        public final CoolStatViewState statViewState;

        /**
         * Items shown on the board
         */
        public final List<SectionViewState> items;

        /**
         * To keep state of first layer background images
         */
        public final List<ParallaxLayerViewState> backgroundLayers;

        /**
         * To keep state of second layer background images
         */
        public final List<ParallaxLayerViewState> foregroundLayers;

        /**
         * States view details and actions for menu
         */
        public final MenuViewState menuViewState;

        public final boolean scrollToToday;

        /**
         * Each set bit of {@code defaults} replaces the matching value with its default
         */
        public TcHomeViewState(OurToolbarViewState toolbarViewState, CoolStatViewState statViewState, List items,
                               List backgroundLayers, List foregroundLayers, MenuViewState menuViewState,
                               boolean scrollToToday, int defaults) {
            // A set bit picks a fixed default, and bit 64 forces scrollToToday to false. Example:
            // mask 127 replaces all seven parts; mask 0 keeps every argument.
            this((defaults & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState,
                    (defaults & 2) != 0 ? new CoolStatViewState("", "", "", 0, 0, 0, 0, 0, false, 256) : statViewState,
                    (defaults & 4) != 0 ? f.g : items,
                    (defaults & 8) != 0 ? f.g : backgroundLayers,
                    (defaults & 16) != 0 ? f.g : foregroundLayers,
                    (defaults & 32) != 0 ? new MenuViewState(0, 0, 0, f.g) : menuViewState,
                    (defaults & 64) == 0 ? scrollToToday : false);
        }

        /**
         * Stores the values as given; the items list is cast to List<SectionViewState> without a
         * check.
         */
        public TcHomeViewState(OurToolbarViewState toolbarViewState, CoolStatViewState statViewState,
                               List<? extends SectionViewState> items, List<ParallaxLayerViewState> backgroundLayers,
                               List<ParallaxLayerViewState> foregroundLayers, MenuViewState menuViewState,
                               boolean scrollToToday) {
            this.toolbarViewState = toolbarViewState;
            this.statViewState = statViewState;
            this.items = (List<SectionViewState>) items;
            this.backgroundLayers = backgroundLayers;
            this.foregroundLayers = foregroundLayers;
            this.menuViewState = menuViewState;
            this.scrollToToday = scrollToToday;
        }

        /**
         * Copies the receiver; each set bit of {@code defaults} keeps the receiver's value
         */
        public static TcHomeViewState copy(TcHomeViewState receiver, OurToolbarViewState toolbarViewState, CoolStatViewState statViewState,
                                           List items, List backgroundLayers, List foregroundLayers, MenuViewState menuViewState,
                                           boolean scrollToToday, int defaults) {
            // Here a set bit keeps the receiver's value, the reverse of the defaults constructor.
            // For example, mask 1 keeps only the toolbar and takes every other argument as passed,
            // nulls included.
            if ((defaults & 1) != 0) {
                toolbarViewState = receiver.toolbarViewState;
            }
            if ((defaults & 2) != 0) {
                statViewState = receiver.statViewState;
            }
            if ((defaults & 4) != 0) {
                items = receiver.items;
            }
            if ((defaults & 8) != 0) {
                backgroundLayers = receiver.backgroundLayers;
            }
            if ((defaults & 16) != 0) {
                foregroundLayers = receiver.foregroundLayers;
            }
            if ((defaults & 32) != 0) {
                menuViewState = receiver.menuViewState;
            }
            if ((defaults & 64) != 0) {
                scrollToToday = receiver.scrollToToday;
            }
            return new TcHomeViewState(toolbarViewState, statViewState, items, backgroundLayers, foregroundLayers,
                    menuViewState, scrollToToday);
        }

        /**
         * Compares the six object parts with Objects.equals, so null equals null, then
         * scrollToToday; any mismatch, or an argument of another type, falls through to false.
         */
        public boolean equals(Object other) {
            if(this != other) {
                TcHomePresenter.TcHomeViewState first;
                TcHomePresenter.TcHomeViewState second;
                if(other instanceof TcHomePresenter.TcHomeViewState) {
                    first = this;
                    second = (TcHomePresenter.TcHomeViewState)other;
                    if(Objects.equals(first.toolbarViewState, second.toolbarViewState) && Objects.equals(first.statViewState, second.statViewState) && Objects.equals(first.items, second.items) && Objects.equals(first.backgroundLayers, second.backgroundLayers) && Objects.equals(first.foregroundLayers, second.foregroundLayers) && Objects.equals(first.menuViewState, second.menuViewState)) {
                        boolean firstScroll = first.scrollToToday;
                        boolean secondScroll = second.scrollToToday;
                        if(firstScroll == secondScroll) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Same fold as DayItemViewState: each part is added and then multiplied by 31, nulls count
         * as 0, and the boolean is added last as 1 or 0.
         */
        public int hashCode() {
            OurToolbarViewState toolbar = this.toolbarViewState;
            int result = 0;
            int toolbarHash = (toolbar != null ? toolbar.hashCode() : 0) * 31;
            CoolStatViewState stat = this.statViewState;
            result = (toolbarHash + (stat != null ? stat.hashCode() : 0)) * 31;
            List items = this.items;
            result = (result + (items != null ? items.hashCode() : 0)) * 31;
            List background = this.backgroundLayers;
            result = (result + (background != null ? background.hashCode() : 0)) * 31;
            List foreground = this.foregroundLayers;
            result = (result + (foreground != null ? foreground.hashCode() : 0)) * 31;
            MenuViewState menu = this.menuViewState;
            result = (result + (menu != null ? menu.hashCode() : 0)) * 31;

            return result + (this.scrollToToday ? 1 : 0);
        }

        public String toString() {
            return "ViewState(toolbarViewState=" + this.toolbarViewState + ", statViewState=" + this.statViewState + ", items=" + this.items + ", backgroundLayers=" + this.backgroundLayers + ", foregroundLayers=" + this.foregroundLayers + ", menuViewState=" + this.menuViewState + ", scrollToToday=" + this.scrollToToday + ")";
        }

        /**
         * Same as passing mask 127: every part takes its default.
         */
        public TcHomeViewState() {
            this((OurToolbarViewState)null, (CoolStatViewState)null, (List)null, (List)null, (List)null, (MenuViewState)null, false, 127);
        }

        /**
         * Ids of the home menu items
         */
        public static enum HomeSection {

            /**
             * onText matches these constants by ordinal, so their order decides which action each
             * menu item runs.
             */
            EXAMPLES,

            RESEARCH,

            TRAINING,

            CALENDAR,

            RANDOM

        }

        /**
         * Names used as ids: DAY_OF_CLOUDS as the section id of every day item, TOTAL_CLOUDS_STAT
         * as the stat item's id.
         */
        public static enum HomeItemType {

            /**
             * Statistic for total clouds
             */
            TOTAL_CLOUDS_STAT,

            /**
             * Item to represent a day of clouds
             */
            DAY_OF_CLOUDS

        }

    }
}
