/*
 * Runs the diary home screen. The constructor fills a HomeViewState with toolbar, parallax layers
 * and a three-item menu from SelveRiaSections, and buildSections, run on every onDismissed and by
 * UndoDeleteAction, replaces the section list with a total-entries statistic, a new-entry section
 * when payment access is unlocked, and one row per stored entry. Menu item ids arrive at onText,
 * entry ids at onEntryClick, and onAction takes no argument; each is forwarded to one
 * SelveRiaCallbacks method. State changes go through HomeViewState.copy$default with a mask that
 * keeps the untouched fields, then submitViewState.
 */
package app.selveria.home;

import boundless.pelnemex.R;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.action.Presenter;
import app.action.RedoEvent;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.core.provider.PaymentManager;
import app.selveria.edit.SelveRiaEntryHolder;
import app.viewmodel.BaseViewModel;
import ui.contract.MessagePresenter;
import app.ui.state.ActionListener;
import app.ui.state.MenuItemViewState;
import app.ui.state.MenuViewState;
import app.ui.state.NewEntrySectionViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.state.TextCallback;
import app.ui.state.factory.AddIconHolder;
import app.ui.state.factory.WorkoutMenuItems;
import app.selveria.sections.SelveRiaCallbacks;
import app.selveria.sections.SelveRiaSections;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import u.p.b.j;
import kotlin.jvm.internal.Intrinsics;
import u.m.f;

public final class SelveRiaHomePresenter
extends BaseViewModel<SelveRiaHomePresenter.HomeViewState>
implements EntryClickListener,
ActionListener,
TextCallback {
    /**
     * Receives a RedoEvent on every onDismissed, before the sections are rebuilt.
     */
    public final Presenter analyticsService;
    public final MessagePresenter announcer;
    /**
     * Read by UndoDeleteAction, which restores the entry it holds through its repository.
     */
    public final SelveRiaEntryHolder entryDeleter;
    public final SelveRiaCallbacks navigator;
    /**
     * Decides in buildSections whether the new-entry section is offered.
     */
    public final PaymentManager paymentManager;
    /**
     * Current screen state; every update derives from it through copy$default, so fields whose
     * mask bit is set keep their present values.
     */
    public HomeViewState viewState;
    public final SelveRiaSections viewStateCreator;

    public SelveRiaHomePresenter(SelveRiaCallbacks selveRiaCallbacks, SelveRiaSections selveRiaSections, MessagePresenter messagePresenter, SelveRiaEntryHolder selveRiaEntryHolder, Presenter presenter, PaymentManager paymentManager, AppLogger appLogger, AppDispatchers appDispatchers) {
        super(appDispatchers, appLogger);
        Intrinsics.checkNotNullParameter(selveRiaCallbacks, "tdNavigator");
        Intrinsics.checkNotNullParameter(selveRiaSections, "tdViewStateCreator");
        Intrinsics.checkNotNullParameter(messagePresenter, "announcer");
        Intrinsics.checkNotNullParameter(selveRiaEntryHolder, "tdEntryDeleter");
        Intrinsics.checkNotNullParameter(presenter, "analyticsService");
        Intrinsics.checkNotNullParameter(paymentManager, "paymentManager");
        Intrinsics.checkNotNullParameter(appLogger, "logger");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatcherProvider");
        this.navigator = selveRiaCallbacks;
        this.viewStateCreator = selveRiaSections;
        this.announcer = messagePresenter;
        this.entryDeleter = selveRiaEntryHolder;
        this.analyticsService = presenter;
        this.paymentManager = paymentManager;
        // Mask 31 (1+2+4+8+16) replaces all five null arguments with defaults, giving copy$default
        // below a complete state to read from.
        this.viewState = new HomeViewState(null, null, null, null, null, 31);
        OurToolbarViewState toolbarViewState = selveRiaSections.toolbar();
        List<ParallaxLayerViewState> backgroundLayers = selveRiaSections.getTopParallaxLayer();
        List<ParallaxLayerViewState> foregroundLayers = selveRiaSections.getUpperParallaxLayers();
        WorkoutMenuItems menuVsBuilder = selveRiaSections.menuVsBuilder;
        MenuItemViewState[] menuItemViewStateArray = new MenuItemViewState[3];
        // Menu item ids are the Category names, which lets onText map them back with
        // Category.valueOf.
        menuItemViewStateArray[0] = menuVsBuilder.trainingItem(HomeViewState.Category.TRAINING.toString());
        menuItemViewStateArray[1] = selveRiaSections.menuVsBuilder.examplesItem(HomeViewState.Category.EXAMPLES.toString());
        menuItemViewStateArray[2] = selveRiaSections.menuVsBuilder.researchItem(HomeViewState.Category.RESEARCH.toString());
        MenuViewState menuViewState = WorkoutMenuItems.createListSection(menuVsBuilder, u.m.c.h(menuItemViewStateArray), 0, 2);
        // Mask 2 keeps only the items field, which is still the default from the line above, and
        // takes toolbar, background layers, foreground layers and menu from the values just built.
        this.submitViewState(HomeViewState.copy$default(this.viewState, toolbarViewState, null, backgroundLayers, foregroundLayers, menuViewState, 2));
    }

    @Override
    public void setViewState(HomeViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "<set-?>");
        this.viewState = viewState;
    }

    /**
     * Rebuilds the whole section list from the repository and publishes it, in a fixed order: the
     * total-entries statistic first, the new-entry section next when access is unlocked, then one
     * row per stored entry in the order getObjects returns them. The Firebase Performance trace
     * spans the build and the submit.
     */
    public final void buildSections() {
        Trace trace = FirebasePerformance.startTrace("TD_HOME_CREATE_SECTIONS");
        List list = new ArrayList<>();
        SelveRiaSections creator = this.viewStateCreator;
        // countCompleted is called twice: once for the displayed number and once as the quantity
        // for the td_stat_label_for_total_entries plural label, so with 1 completed entry the
        // number text is 1 and the label is the one chosen for a quantity of one.
        list.add(creator.statisticVsBuilder.createTextItem(HomeViewState.SectionKey.TOTAL_ENTRIES.name(), String.valueOf(creator.tdDataManipulator.countCompleted()), creator.resourceProvider.getQuantityString(R.plurals.td_stat_label_for_total_entries, creator.tdDataManipulator.countCompleted()), creator.getDustyPurpleColor(), creator.getGreyPurpleColor(), creator.getGreyPurpleColor(), creator.getDustyPurpleColor(), creator.getLightBlackColor()));
        // the new entry section is only offered to paying users
        if (this.paymentManager.hasUnlockedAccess()) {
            AddIconHolder addIconHolder = creator.sectionVsBuilder;
            String sectionId = HomeViewState.SectionKey.NEW_ENTRY.name();
            int backgroundColor = creator.getWhite100aColor();
            int secondaryColor = creator.getGreyPurpleColor();
            Objects.requireNonNull(addIconHolder);
            j.e(sectionId, "sectionId");
            // The icon is held as a Number and unboxed here to an int.
            int addIcon = ((Number)addIconHolder.addIcon.getValue()).intValue();
            list.add(new NewEntrySectionViewState(sectionId, addIcon, backgroundColor, secondaryColor, false, 16));
        }
        Iterable entries = creator.selveRiaEntryRepository.getObjects();
        ArrayList entrySections = new ArrayList<>(q.a.a.u(entries, 10));
        for (SelveRiaEntry entry : (Iterable<SelveRiaEntry>)entries) {
            // All entry rows share this section id; the entry id carried in each row is what tells
            // them apart.
            String sectionId = HomeViewState.SectionKey.DIARY_ENTRY.name();
            Long id = entry.getId();
            j.c(id);
            // The Long is unboxed into a primitive long, so an entry without an id cannot become a
            // row; unboxing a null would throw NullPointerException.
            long entryId = id;
            String title = entry.getTitle();
            // The date is turned into display text here, so the row stores a finished string
            // rather than the raw date.
            String date = creator.timeFormatter.formatRelative(entry.getDate());
            int backgroundColor = creator.getWhite100aColor();
            int dateColor = creator.getGreyPurpleColor();
            int titleColor = creator.getLightBlackColor();
            // Passing false with mask 128 still stores the row as enabled, because bit 0x80 makes
            // the constructor ignore the flag.
            entrySections.add(new DiaryEntryViewState(sectionId, entryId, title, date, backgroundColor, dateColor, titleColor, false, 128));
        }
        list.addAll(entrySections);
        // Mask 29 (1+4+8+16) keeps toolbar, both layer lists and menu, and leaves bit 2 clear so
        // only the items field takes the new list.
        this.submitViewState(HomeViewState.copy$default(this.viewState, null, list, null, null, null, 29));
        // Stopped after the submitViewState call, so the measured span includes it.
        trace.stop();
    }

    @Override
    public void onText(String itemId) {
        j.e(itemId, "itemId");
        // valueOf matches the enum constant's name exactly; an id that is not RESEARCH, TRAINING
        // or EXAMPLES throws IllegalArgumentException instead of being ignored.
        switch (HomeViewState.Category.valueOf(itemId)) {
            case RESEARCH:
                this.navigator.onDeleteClicked();
                break;
            case TRAINING:
                this.navigator.onBackClicked();
                break;
            case EXAMPLES:
                this.navigator.onSaveClicked();
                break;
        }
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // Every dismissal logs the event and then recomputes the sections, so the list reflects
        // the repository as it is at the time of the call.
        this.analyticsService.handleEvent(RedoEvent.INSTANCE);
        this.buildSections();
    }

    @Override
    public void onEntryClick(long entryId) {
        this.navigator.onDateSelected(entryId);
    }

    @Override
    public void onAction() {
        this.navigator.onHelpClicked();
    }

    /**
     * Immutable state of the home screen: toolbar, section items, two parallax layer lists and
     * menu. The five-argument constructor takes every value as given, while the masked constructor
     * and copy$default fill or keep fields by bit.
     */
    public static final class HomeViewState
    implements ViewState {
        public final List<ParallaxLayerViewState> backgroundLayers;
        public final List<ParallaxLayerViewState> foregroundLayers;
        public final List<SectionViewState> items;
        public final MenuViewState menuViewState;
        public final OurToolbarViewState toolbarViewState;

        public HomeViewState() {
            this(null, null, null, null, null, 31);
        }

        public HomeViewState(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items, List<ParallaxLayerViewState> backgroundLayers, List<ParallaxLayerViewState> foregroundLayers, MenuViewState menuViewState) {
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

        // each set bit of the mask replaces that argument with its default
        public HomeViewState(OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, MenuViewState menuViewState, int mask) {
            // Bits map to arguments in order: 1 toolbar, 2 items, 4 background layers, 8
            // foreground layers, 16 menu; mask 31 defaults all five, which is what the no-argument
            // constructor passes.
            if ((mask & 1) != 0) {
                toolbarViewState = new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null);
            }
            if ((mask & 2) != 0) {
                items = f.g;
            }
            if ((mask & 4) != 0) {
                backgroundLayers = f.g;
            }
            if ((mask & 8) != 0) {
                foregroundLayers = f.g;
            }
            if ((mask & 16) != 0) {
                menuViewState = new MenuViewState(0, 0, 0, f.g);
            }
            j.e(toolbarViewState, "toolbarViewState");
            j.e(items, "items");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            j.e(menuViewState, "menuViewState");
            this.toolbarViewState = toolbarViewState;
            this.items = items;
            this.backgroundLayers = backgroundLayers;
            this.foregroundLayers = foregroundLayers;
            this.menuViewState = menuViewState;
        }

        // each set bit of the mask keeps the current value of that field
        public static HomeViewState copy$default(HomeViewState state, OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, MenuViewState menuViewState, int mask) {
            // The bits follow the masked constructor's order; for each one the state's field is
            // used when the bit is set and the argument when it is clear, so an argument whose bit
            // is set is ignored even if non-null.
            OurToolbarViewState newToolbarViewState = (mask & 1) != 0 ? state.toolbarViewState : toolbarViewState;
            List newItems = (mask & 2) != 0 ? state.items : items;
            List newBackgroundLayers = (mask & 4) != 0 ? state.backgroundLayers : backgroundLayers;
            List newForegroundLayers = (mask & 8) != 0 ? state.foregroundLayers : foregroundLayers;
            MenuViewState newMenuViewState = (mask & 16) != 0 ? state.menuViewState : menuViewState;
            Objects.requireNonNull(state);
            j.e(newToolbarViewState, "toolbarViewState");
            j.e(newItems, "items");
            j.e(newBackgroundLayers, "backgroundLayers");
            j.e(newForegroundLayers, "foregroundLayers");
            j.e(newMenuViewState, "menuViewState");
            // Returns a new instance; the given state is left unchanged.
            return new HomeViewState(newToolbarViewState, newItems, newBackgroundLayers, newForegroundLayers, newMenuViewState);
        }

        public boolean equals(Object object) {
            if (this != object) {
                // Two states are equal only when all five fields match.
                if (object instanceof HomeViewState && j.a(this.toolbarViewState, ((HomeViewState)object).toolbarViewState) && j.a(this.items, ((HomeViewState)object).items) && j.a(this.backgroundLayers, ((HomeViewState)object).backgroundLayers) && j.a(this.foregroundLayers, ((HomeViewState)object).foregroundLayers) && j.a(this.menuViewState, ((HomeViewState)object).menuViewState)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            OurToolbarViewState ourToolbarViewState = this.toolbarViewState;
            int menuHash = 0;
            int toolbarHash = ourToolbarViewState != null ? ourToolbarViewState.hashCode() : 0;
            List<SectionViewState> list = this.items;
            int itemsHash = list != null ? list.hashCode() : 0;
            List<ParallaxLayerViewState> backgroundList = this.backgroundLayers;
            int backgroundHash = backgroundList != null ? backgroundList.hashCode() : 0;
            List<ParallaxLayerViewState> foregroundList = this.foregroundLayers;
            int foregroundHash = foregroundList != null ? foregroundList.hashCode() : 0;
            MenuViewState menuViewState = this.menuViewState;
            if (menuViewState != null) {
                menuHash = menuViewState.hashCode();
            }
            // Fields enter the 31-based chain in the constructor's argument order, the same five
            // fields that equals compares.
            return (((toolbarHash * 31 + itemsHash) * 31 + backgroundHash) * 31 + foregroundHash) * 31 + menuHash;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("ViewState(toolbarViewState=");
            stringBuilder.append(this.toolbarViewState);
            stringBuilder.append(", items=");
            stringBuilder.append(this.items);
            stringBuilder.append(", backgroundLayers=");
            stringBuilder.append(this.backgroundLayers);
            stringBuilder.append(", foregroundLayers=");
            stringBuilder.append(this.foregroundLayers);
            stringBuilder.append(", menuViewState=");
            stringBuilder.append(this.menuViewState);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        /**
         * Menu item ids are built with toString and parsed back with valueOf, which reads name();
         * the two agree only while no constant overrides toString.
         */
        public static enum Category {
            RESEARCH,
            TRAINING,
            EXAMPLES;

        }

        /**
         * Names serve as section ids for the statistic, the new-entry section and every diary row.
         */
        public static enum SectionKey {
            TOTAL_ENTRIES,
            NEW_ENTRY,
            DIARY_ENTRY;

        }

    }

}
