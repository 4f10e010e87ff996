/*
 * Builds and publishes the view state of a bottom sheet that lists one day's planned activities in
 * work, play and rest groups, and reacts to a few user events on it. The constructor stores its
 * collaborators, sets a toolbar and two parallax layer lists, then calls showSchedule with the day
 * from findLastMismatchedExample to fill the section list. Each state change goes through
 * copy$default and submitViewState, so only the chosen fields change. Title changes on activity or
 * add-row sections show a message whose action cancels through the navigator, and dismissal sends
 * an analytics event.
 */
package app.bottomsheet.planned;

import planner.DayOfPlans;
import planner.PlannedActivity;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.core.provider.PaymentManager;
import app.velvaza.VelvaZaController;
import app.action.NextStepEvent;
import app.action.Presenter;
import app.viewmodel.BaseViewModel;
import app.home.viewstate.HomeEventListener;
import app.home.viewstate.HomeViewStateFactory;
import ui.contract.MessagePresenter;
import app.ui.state.ActionListener2;
import app.ui.state.ButtonBarSectionViewState.ButtonPosition;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.state.ThoughtListener;
import app.ui.state.TimeListener;
import app.ui.state.ToolbarListener;
import app.ui.state.factory.ToolbarStateFactory;
import boundless.pelnemex.R;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import u.p.a.a;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import u.m.f;
import u.l;

/**
 * The collaborators are final and set once in the constructor; viewState is the only mutable
 * field, and it is replaced whole rather than edited in place.
 */
public final class ScheduleSheetPresenter extends BaseViewModel<ScheduleSheetPresenter.ScheduleViewState> implements TimeListener, DayPlannerView, ToolbarListener, ThoughtListener, ActionListener2 {
    public final Presenter analyticsService;
    public final MessagePresenter announcer;
    public final VelvaZaController dataManipulator;
    public final HomeEventListener navigator;
    public final PaymentManager paymentManager;
    /**
     * Starts as the all-defaults state; showSchedule builds each new state from the current value
     * of this field.
     */
    public ScheduleViewState viewState;
    public final HomeViewStateFactory viewStateCreator;

    /**
     * Immutable value of four fields; equals and hashCode cover all four, so two states with equal
     * toolbars and lists compare equal.
     */
    public static final class ScheduleViewState implements BaseViewModel.ViewState {
        public final List<ParallaxLayerViewState> backgroundLayers;
        public final List<ParallaxLayerViewState> foregroundLayers;
        public final List<SectionViewState> items;
        public final OurToolbarViewState toolbarViewState;

        /**
         * Section ids are these constant names, and onTitleChanged maps an id back with valueOf
         * and branches on ordinal, so reordering the constants changes which sections react.
         */
        public enum SectionId {
            DATE,
            SUB_TITLE,
            PLANNED_ACTIVITY,
            WORK_ADD_ROW,
            PLAY_ADD_ROW,
            REST_ADD_ROW,
            BUTTON_BAR,
            SAVE
        }

        /**
         * Mask 15 is binary 1111, so every bit is set and all four arguments take their defaults.
         */
        public ScheduleViewState() {
            this(null, null, null, null, 15);
        }

        /**
         * The items reference is stored after an unchecked cast, not copied, so a caller that
         * later changes that list also changes this state.
         */
        public ScheduleViewState(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items, List<ParallaxLayerViewState> backgroundLayers, List<ParallaxLayerViewState> foregroundLayers) {
            j.e(toolbarViewState, "toolbarViewState");
            j.e(items, "items");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            this.toolbarViewState = toolbarViewState;
            this.items = (List<SectionViewState>) items;
            this.backgroundLayers = backgroundLayers;
            this.foregroundLayers = foregroundLayers;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public ScheduleViewState(OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, int mask) {
            // For example, mask 6 (binary 0110) keeps the given toolbar and foregroundLayers but
            // replaces items and backgroundLayers with f.g.
            this((mask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState, (mask & 2) != 0 ? f.g : items, (mask & 4) != 0 ? f.g : backgroundLayers, (mask & 8) != 0 ? f.g : foregroundLayers);
        }

        /**
         * The mask works the opposite way from the constructor: a set bit takes that field from
         * the existing state instead of the argument. The constructor passes 2, keeping only
         * items, while showSchedule passes 13 (binary 1101), replacing only items.
         */
        public static ScheduleViewState copy$default(ScheduleViewState scheduleViewState, OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, int mask) {
            if ((mask & 1) != 0) {
                toolbarViewState = scheduleViewState.toolbarViewState;
            }
            if ((mask & 2) != 0) {
                items = scheduleViewState.items;
            }
            if ((mask & 4) != 0) {
                backgroundLayers = scheduleViewState.backgroundLayers;
            }
            if ((mask & 8) != 0) {
                foregroundLayers = scheduleViewState.foregroundLayers;
            }
            // Calling getClass makes a null source state fail with NullPointerException even when
            // the mask is 0 and no field of it is read.
            scheduleViewState.getClass();
            j.e(toolbarViewState, "toolbarViewState");
            j.e(items, "items");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            // Always returns a new object; the source state is left unchanged.
            return new ScheduleViewState(toolbarViewState, items, backgroundLayers, foregroundLayers);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ScheduleViewState) {
                    ScheduleViewState scheduleViewState = (ScheduleViewState) obj;
                    return j.a(this.toolbarViewState, scheduleViewState.toolbarViewState) && j.a(this.items, scheduleViewState.items) && j.a(this.backgroundLayers, scheduleViewState.backgroundLayers) && j.a(this.foregroundLayers, scheduleViewState.foregroundLayers);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OurToolbarViewState ourToolbarViewState = this.toolbarViewState;
            // With field hashes h1 to h4 the result is ((h1*31+h2)*31+h3)*31+h4, computed in int
            // arithmetic that wraps on overflow.
            int hashCode = (ourToolbarViewState != null ? ourToolbarViewState.hashCode() : 0) * 31;
            List<SectionViewState> list = this.items;
            int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
            List<ParallaxLayerViewState> list2 = this.backgroundLayers;
            int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
            List<ParallaxLayerViewState> list3 = this.foregroundLayers;
            return hashCode3 + (list3 != null ? list3.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("ViewState(toolbarViewState=").append(this.toolbarViewState).append(", items=").append(this.items).append(", backgroundLayers=").append(this.backgroundLayers).append(", foregroundLayers=").append(this.foregroundLayers).append(")").toString();
        }
    }

    /**
     * The fields are assigned before any state is built because the toolbar setup and showSchedule
     * below read viewStateCreator and paymentManager.
     */
    public ScheduleSheetPresenter(HomeEventListener homeEventListener, HomeViewStateFactory homeViewStateFactory, MessagePresenter messagePresenter, VelvaZaController velvaZaController, Presenter presenter, PaymentManager paymentManager, AppLogger appLogger, AppDispatchers appDispatchers) {
        super(appDispatchers, appLogger);
        j.e(homeEventListener, "bsNavigator");
        j.e(homeViewStateFactory, "bsViewStateCreator");
        j.e(messagePresenter, "announcer");
        j.e(velvaZaController, "bsDataManipulator");
        j.e(presenter, "analyticsService");
        j.e(paymentManager, "paymentManager");
        j.e(appLogger, "logger");
        j.e(appDispatchers, "dispatcherProvider");
        this.navigator = homeEventListener;
        this.viewStateCreator = homeViewStateFactory;
        this.announcer = messagePresenter;
        this.dataManipulator = velvaZaController;
        this.analyticsService = presenter;
        this.paymentManager = paymentManager;
        // The all-defaults state is the base that the next copy overlays with the real toolbar and
        // layers.
        this.viewState = new ScheduleViewState(null, null, null, null, 15);
        HomeViewStateFactory stateFactory = this.viewStateCreator;
        ToolbarStateFactory toolbarStateFactory = stateFactory.toolbarVsBuilder;
        String title = stateFactory.resources.getString(R.string.bs_title);
        int whiteColor = this.viewStateCreator.getWhiteColor();
        OurToolbarViewState toolbarViewState = toolbarStateFactory.createWithRandom(title, this.viewStateCreator.getPrimaryColor(), whiteColor);
        ScheduleViewState scheduleViewState = this.viewState;
        HomeViewStateFactory layerFactory = this.viewStateCreator;
        // Mask 2 keeps the default items from the current state while the toolbar and both layer
        // lists come from the arguments.
        submitViewState(ScheduleViewState.copy$default(scheduleViewState, toolbarViewState, null, layerFactory.createParallaxLayers(), layerFactory.createParallaxLayersSecond(), 2));
        // The result is passed on unchecked; showSchedule reads its date field first, so a null
        // day fails there with NullPointerException.
        showSchedule(velvaZaController.findLastMismatchedExample());
    }

    /**
     * Rebuilds the whole section list in a fixed order: the date, then for work, play and rest in
     * turn a title, that type's activities and an add row, and finally one button section.
     */
    public final void showSchedule(DayOfPlans dayOfPlans) {
        SectionViewState sectionViewState;
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.viewStateCreator.createDateSection(dayOfPlans.date));
        arrayList.add(this.viewStateCreator.createWorkTitle());
        arrayList.addAll(HomeViewStateFactory.createPlannedActivities$default(this.viewStateCreator, dayOfPlans.filterByType(PlannedActivity.ActivityType.WORK), null, null, false, 6));
        // The add row's id is the constant's name, which lets onTitleChanged recover the constant
        // with valueOf.
        arrayList.add(this.viewStateCreator.createSection(ScheduleViewState.SectionId.WORK_ADD_ROW.name(), false));
        arrayList.add(this.viewStateCreator.createPlayTitle());
        arrayList.addAll(HomeViewStateFactory.createPlannedActivities$default(this.viewStateCreator, dayOfPlans.filterByType(PlannedActivity.ActivityType.PLAY), null, null, false, 6));
        arrayList.add(this.viewStateCreator.createSection(ScheduleViewState.SectionId.PLAY_ADD_ROW.name(), false));
        arrayList.add(this.viewStateCreator.createRestTitle());
        arrayList.addAll(HomeViewStateFactory.createPlannedActivities$default(this.viewStateCreator, dayOfPlans.filterByType(PlannedActivity.ActivityType.REST), null, null, false, 6));
        arrayList.add(this.viewStateCreator.createSection(ScheduleViewState.SectionId.REST_ADD_ROW.name(), false));
        PaymentManager paymentManager = this.paymentManager;
        // With unlocked access the last section is the schedule-now button with id BUTTON_BAR
        // (toString equals name because the enum does not override it); otherwise it is the save
        // button.
        if (paymentManager.hasUnlockedAccess()) {
            HomeViewStateFactory homeViewStateFactory = this.viewStateCreator;
            sectionViewState = homeViewStateFactory.buttonBarVsBuilder.createFancyButton(ScheduleViewState.SectionId.BUTTON_BAR.toString(), homeViewStateFactory.resources.getString(R.string.bs_schedule_now_button), homeViewStateFactory.getPurpleColor(), homeViewStateFactory.getPrimaryColor());
        } else {
            sectionViewState = this.viewStateCreator.createSaveButton();
        }
        arrayList.add(sectionViewState);
        // Mask 13 copies the toolbar and both layer lists from the current state, so only the new
        // item list replaces the old one.
        submitViewState(ScheduleViewState.copy$default(this.viewState, null, arrayList, null, null, 13));
    }

    /**
     * addDay, addReminder, setDayActive and onTimeSelected have empty bodies, so these callbacks
     * change no state here.
     */
    @Override
    public void addDay(long id) {
    }

    @Override
    public void addReminder(long id) {
    }

    @Override
    public void setViewState(ScheduleViewState viewState) {
        j.e(viewState, "<set-?>");
        this.viewState = (ScheduleViewState) viewState;
    }

    @Override
    public void setDayActive(long id, boolean active) {
    }

    /**
     * Only the argument check runs; the emotion is not stored and no new state is submitted.
     */
    @Override
    public void setEmotion(long id, PlannedActivity.Emotion emotion) {
        j.e(emotion, "emotion");
    }

    @Override
    public void onToolbarTitle(String sectionId) {
        j.e(sectionId, "sectionId");
    }

    /**
     * Does nothing while isLocked is true; otherwise valueOf throws IllegalArgumentException for
     * an id that is not a constant name, and DATE, SUB_TITLE, BUTTON_BAR and SAVE fall through
     * with no effect.
     */
    @Override
    public void onTitleChanged(String sectionId) {
        j.e(sectionId, "sectionId");
        if (this.paymentManager.isLocked()) {
            return;
        }
        int ordinal = ScheduleViewState.SectionId.valueOf(sectionId).ordinal();
        // PLANNED_ACTIVITY and the three add rows
        if (ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
            MessagePresenter messagePresenter = this.announcer;
            HomeViewStateFactory homeViewStateFactory = this.viewStateCreator;
            // Local class holding the outer presenter; the message presenter receives it as the
            // action callback, and invoke cancels through the navigator before returning l.a.
            class NavigateAction extends Lambda<Unit> implements Function0<Unit> {
                public NavigateAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    navigate();
                    return l.a;
                }

                public final void navigate() {
                    ScheduleSheetPresenter.this.navigator.onCancel();
                }
            }
            // The message text, button label and colors all come from the view state factory, so
            // the prompt needs no state of this presenter besides its collaborators.
            messagePresenter.showActionableMessage(homeViewStateFactory.announcerVsBuilder.createWithAction(homeViewStateFactory.resources.getString(R.string.bs_prompt_when_trying_to_write_in_example), homeViewStateFactory.getSecondaryColor(), homeViewStateFactory.getWhiteColor(), homeViewStateFactory.resources.getString(R.string.bs_button_when_trying_to_write_in_example), homeViewStateFactory.getPrimaryColor()), new NavigateAction());
        }
    }

    @Override
    public void onThought(String sectionId, ButtonPosition buttonPosition) {
        j.e(sectionId, "sectionId");
        j.e(buttonPosition, "buttonPosition");
        // Only the button position whose ordinal is 1 cancels through the navigator; any other
        // position returns without effect.
        if (buttonPosition.ordinal() != 1) {
            return;
        }
        this.navigator.onCancel();
    }

    /**
     * Dismisses through the navigator, which is a different navigator call from the cancel used by
     * the message action and onThought.
     */
    @Override
    public void onActionTriggered() {
        this.navigator.onDismiss();
    }

    @Override
    public void onTimeSelected(long id) {
    }

    /**
     * The base class handles finishing first; then any message left by onTitleChanged is hidden.
     */
    @Override
    public void onFinished() {
        super.onFinished();
        this.announcer.hideMessage();
    }

    /**
     * After the base dismissal the shared NextStepEvent instance goes to the analytics presenter,
     * once per call.
     */
    @Override
    public void onDismissed() {
        super.onDismissed();
        this.analyticsService.handleEvent(NextStepEvent.INSTANCE);
    }

    /**
     * The text is checked for null but neither stored nor used to build a new state.
     */
    @Override
    public void updatePlanText(long id, String text) {
        j.e(text, "text");
    }
}
