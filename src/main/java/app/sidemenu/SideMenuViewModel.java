/*
 * Holds the side menu's current state plus the collaborators that click handling reads. The
 * constructor seeds viewState with a fully defaulted SideMenuViewState, so until the first rebuild
 * the menu has an empty header, a blank backup row and empty lists. The rebuild subscription is
 * set up in onDismissed: the scheduler wraps the payment manager's paid stream, the result is
 * launched in jobs, and each emission reads resources, clock and payment state through the
 * creator. navigator, sharePrompter and feedbackPrompter are public so MenuItemClickAction can
 * call them.
 */
package app.sidemenu;

import app.util.AppUtilsKt;

import boundless.pelnemex.R;


import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.core.provider.PaymentManager;
import app.di.factories.AnnouncementTimeoutPolicy;
import app.di.factories.FeedbackPrompt;
import app.di.factories.RatePrompt;
import app.planning.PlannerActivity;
import app.viewmodel.BaseViewModel;
import ui.contract.MoodSpacePresenter;
import ui.contract.MoodSpaceView;

/**
 * Drives the side menu. Each paid-state emission rebuilds the whole view state from scratch and
 * passes it to submitViewState. Clicks are handled by MenuItemClickAction.
 */
public final class SideMenuViewModel extends BaseViewModel {

    /**
     * Combines the paid stream with the rebuild callback in onDismissed.
     */
    public final AppScheduler scheduler;
    public final MoodSpacePresenter uiHandler;
    /**
     * Target of menu clicks; MenuItemClickAction makes exactly one call on it per click.
     */
    public final MoodSpaceView navigator;
    /**
     * Read on share clicks to record the share prompt as handled.
     */
    public final AnnouncementTimeoutPolicy sharePrompter;
    /**
     * Read on feedback clicks to record the feedback prompt as handled.
     */
    public final FeedbackPrompt feedbackPrompter;

    /**
     * Starts as the all-defaults state built in the constructor and is replaced through
     * setViewState.
     */
    public SideMenuViewState viewState;

    @Override
    public void setViewState(BaseViewModel.ViewState state) {
        // A state of another type throws ClassCastException here; null passes the cast and is then
        // rejected by the null check.
        SideMenuViewState sideMenuViewState = (SideMenuViewState) state;
        Intrinsics.checkParameterIsNotNull(sideMenuViewState, "<set-?>");
        this.viewState = sideMenuViewState;
    }

    public final SideMenuViewStateCreator sideMenuViewStateCreator;

    /**
     * Here it supplies the paid stream, while the values that shape the menu are read through the
     * creator's own PaymentManager.
     */
    public final PaymentManager paymentManager;

    public SideMenuViewModel(AppScheduler ourScheduler,
                             MoodSpacePresenter ourUiHandler,
                             SideMenuViewStateCreator sideMenuViewStateCreator,
                             MoodSpaceView navigator,
                             AnnouncementTimeoutPolicy sharePrompter,
                             RatePrompt ratePrompter,
                             FeedbackPrompt feedbackPrompter,
                             PaymentManager paymentManager,
                             AppLogger logger,
                             AppDispatchers dispatcherProvider) {
        super(dispatcherProvider, logger);
        Intrinsics.checkParameterIsNotNull(ourScheduler, "ourScheduler");
        Intrinsics.checkParameterIsNotNull(ourUiHandler, "ourUiHandler");
        Intrinsics.checkParameterIsNotNull(sideMenuViewStateCreator, "sideMenuViewStateCreator");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(sharePrompter, "sharePrompter");
        Intrinsics.checkParameterIsNotNull(ratePrompter, "ratePrompter");
        Intrinsics.checkParameterIsNotNull(feedbackPrompter, "feedbackPrompter");
        Intrinsics.checkParameterIsNotNull(paymentManager, "paymentManager");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Intrinsics.checkParameterIsNotNull(dispatcherProvider, "dispatcherProvider");
        this.scheduler = ourScheduler;
        this.uiHandler = ourUiHandler;
        this.sideMenuViewStateCreator = sideMenuViewStateCreator;
        this.navigator = navigator;
        this.sharePrompter = sharePrompter;
        this.feedbackPrompter = feedbackPrompter;
        this.paymentManager = paymentManager;
        // Mask 15 is binary 1111, so all four default bits are set and the null arguments are
        // ignored: empty header, blank backup row, empty lists.
        SideMenuViewState sideMenuViewState = new SideMenuViewState(null, null, null, null, 15);
        this.viewState = sideMenuViewState;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();

        // Rebuilds the whole menu whenever the paid state is emitted
        final class PaidStateCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object hasPaid) {
                SideMenuViewModel viewModel = SideMenuViewModel.this;
                SideMenuViewStateCreator creator = viewModel.sideMenuViewStateCreator;

                // Paying users get a different header image
                SideMenuHeaderViewState headerViewState;
                if (creator.paymentManager.hasUnlockedAccess()) {
                    headerViewState = creator.createHeaderViewState(2131231131);
                } else {
                    headerViewState = creator.createHeaderViewState(2131231132);
                }

                // The creator's clock timestamp goes through formatRelative and becomes the format
                // argument of the backup label string.
                String lastBackup = creator.timeFormatter.formatRelative(creator.dataBackupService.getTimestamp());
                // Arguments are title, label, textColor, icon, iconColor; text and icon share the
                // medium black colour, resolved on the first read of its lazy delegate and cached
                // after that.
                SideMenuCloudSyncViewState cloudSyncViewState = new SideMenuCloudSyncViewState(
                        AppUtilsKt.getString$default(creator.resources, R.string.side_menu_backup_title, null, 2, null),
                        creator.resources.getString(R.string.side_menu_backup_label, lastBackup),
                        ((Number) creator.mediumBlackColor$delegate.getValue()).intValue(), R.drawable.ic_data_backup,
                        ((Number) creator.mediumBlackColor$delegate.getValue()).intValue());

                // The stored subscription state decides the tools list
                PaymentManager payments = creator.paymentManager;
                List toolsSubMenu;
                if (payments.getPaymentsKeyValueRepository().isUserSubscribed()) {
                    // Subscribed users get the same four items in the same order as the other
                    // branch, then a fifth manage-subscription item.
                    SideMenuItemViewState[] items = new SideMenuItemViewState[5];
                    items[0] = creator.createExportMenuItem();
                    items[1] = creator.createImportMenuItem();
                    items[2] = creator.createOnboardingMenuItem();
                    items[3] = creator.createSettingsMenuItem();
                    String manageTitle = AppUtilsKt.getString$default(creator.resources,
                            R.string.side_menu_tools_manage_subscription_title, null, 2, null);
                    Integer manageIcon = R.drawable.ic_manage_subscription;
                    // Literal 9 matches MenuItemType.MANAGE_SUBSCRIPTION's code, while the other
                    // tool ids come from the enum through the creator, so changing that code means
                    // changing this literal too.
                    items[4] = new SideMenuItemViewState(9, manageTitle, manageIcon);
                    toolsSubMenu = u.m.c.h(items);
                } else {
                    // Four items with ids 7, 16, 8 and 15: export, import, onboarding, settings.
                    toolsSubMenu = u.m.c.h(new SideMenuItemViewState[]{creator.createExportMenuItem(),
                            creator.createImportMenuItem(), creator.createOnboardingMenuItem(),
                            creator.createSettingsMenuItem()});
                }

                // Reads the first four workout types, so PlannerActivity needs at least four
                // constants or indexing throws. Because values()[i].ordinal() is i, items come out
                // in ordinal order 0 to 3.
                PlannerActivity[] workoutTypes = PlannerActivity.values();
                // Sized for exactly the four entries the loop adds.
                ArrayList<SideMenuItemViewState> workoutSubMenu = new ArrayList<>(4);
                for (int i = 0; i < 4; i++) {
                    int ordinal = workoutTypes[i].ordinal();
                    SideMenuItemViewState item;
                    // Ordinals map to ids 0 to 4, 1 to 6, 2 to 3 and 3 to 5, the codes of
                    // THREE_CLOUDS, BEHAVIOURAL_SCHEDULING, THOUGHT_DIARY and MINDFUL_MEDITATION,
                    // so the list's ids read 4, 6, 3, 5.
                    if (ordinal == 0) {
                        String title = AppUtilsKt.getString$default(creator.resources, R.string.tc_title, null, 2, null);
                        Integer icon = R.drawable.tc_ic;
                        item = new SideMenuItemViewState(4, title, icon);
                    } else if (ordinal == 1) {
                        String title = AppUtilsKt.getString$default(creator.resources, R.string.bs_title, null, 2, null);
                        Integer icon = R.drawable.bs_icon;
                        item = new SideMenuItemViewState(6, title, icon);
                    } else if (ordinal == 2) {
                        String title = AppUtilsKt.getString$default(creator.resources, R.string.td_title, null, 2, null);
                        Integer icon = R.drawable.td_ic;
                        item = new SideMenuItemViewState(3, title, icon);
                    } else if (ordinal == 3) {
                        String title = AppUtilsKt.getString$default(creator.resources, R.string.mm_title, null, 2, null);
                        Integer icon = R.drawable.mm_ic;
                        item = new SideMenuItemViewState(5, title, icon);
                    } else {
                        // Reached only if an ordinal outside 0 to 3 turned up, which the loop
                        // bound and the ordinal-equals-index rule exclude.
                        throw new NoWhenBranchMatchedException();
                    }
                    workoutSubMenu.add(item);
                }

                // The four-argument constructor needs every part non-null, and all four are built
                // above.
                viewModel.submitViewState(
                        new SideMenuViewState(headerViewState, cloudSyncViewState, workoutSubMenu, toolsSubMenu));
                return Unit.INSTANCE;
            }

            PaidStateCallback() {
                super(1);
            }
        }

        // launchIn runs the collection in the jobs coroutine scope, so cancelling that scope ends
        // the rebuilds; each call of onDismissed launches another collection.
        kotlinx.coroutines.flow.FlowKt.launchIn(this.scheduler.streamWithMainThread(this.paymentManager.hasPaidStream(), new PaidStateCallback(), null), this.jobs);
    }

    /**
     * Snapshot of the whole menu: header, backup row, workout entries and tool entries, with value
     * equality, so two rebuilds from identical reads compare equal.
     */
    public static final class SideMenuViewState implements BaseViewModel.ViewState {

        public final List<SideMenuItemViewState> toolsSubMenu;
        public final SideMenuCloudSyncViewState cloudSyncViewState;
        public final List<SideMenuItemViewState> workoutSubMenu;
        public final SideMenuHeaderViewState headerViewState;

        // Each set bit of mask selects the default value for that argument
        public SideMenuViewState(SideMenuHeaderViewState headerViewState, SideMenuCloudSyncViewState cloudSyncViewState,
                                 List workoutSubMenu, List toolsSubMenu, int mask) {
            // Bits 1, 2, 4 and 8 default the header, backup row, workout list and tools list in
            // turn; e.g. mask 12 keeps the given header and backup row but empties both lists. The
            // last test is written as == 0 with swapped branches, which gives the same rule.
            this((mask & 1) != 0 ? new SideMenuHeaderViewState(0, "", 0) : headerViewState,
                    (mask & 2) != 0 ? new SideMenuCloudSyncViewState("", "", 0, 0, 0) : cloudSyncViewState,
                    (mask & 4) != 0 ? (List) EmptyList.INSTANCE : workoutSubMenu,
                    (mask & 8) == 0 ? toolsSubMenu : (List) EmptyList.INSTANCE);
        }

        /**
         * Same result as mask 15: every part defaulted.
         */
        public SideMenuViewState() {
            this(null, null, null, null, 15);
        }

        /**
         * Each part must be non-null; a null one throws before any field is set.
         */
        public SideMenuViewState(SideMenuHeaderViewState headerViewState, SideMenuCloudSyncViewState cloudSyncViewState, List<SideMenuItemViewState> workoutSubMenu, List<SideMenuItemViewState> toolsSubMenu) {
            Intrinsics.checkParameterIsNotNull(headerViewState, "headerViewState");
            Intrinsics.checkParameterIsNotNull(cloudSyncViewState, "cloudSyncViewState");
            Intrinsics.checkParameterIsNotNull(workoutSubMenu, "workoutSubMenu");
            Intrinsics.checkParameterIsNotNull(toolsSubMenu, "toolsSubMenu");
            this.headerViewState = headerViewState;
            this.cloudSyncViewState = cloudSyncViewState;
            this.workoutSubMenu = workoutSubMenu;
            this.toolsSubMenu = toolsSubMenu;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SideMenuViewState) {
                    SideMenuViewState sideMenuViewState = (SideMenuViewState) obj;
                    if (Intrinsics.areEqual(this.headerViewState, sideMenuViewState.headerViewState)) {
                        if (Intrinsics.areEqual(this.cloudSyncViewState, sideMenuViewState.cloudSyncViewState)) {
                            // Lists compare through their equals, element by element in order, so
                            // the same items in another order give unequal states.
                            if (Intrinsics.areEqual(this.workoutSubMenu, sideMenuViewState.workoutSubMenu)) {
                                if (Intrinsics.areEqual(this.toolsSubMenu, sideMenuViewState.toolsSubMenu)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SideMenuHeaderViewState sideMenuHeaderViewState = this.headerViewState;
            int i = 0;
            // 31-multiplier hash over header, backup row, workout list and tools list in that
            // order; null branches give 0, though the constructors never store null.
            int hashCode = (sideMenuHeaderViewState != null ? sideMenuHeaderViewState.hashCode() : 0) * 31;
            SideMenuCloudSyncViewState sideMenuCloudSyncViewState = this.cloudSyncViewState;
            int hashCode2 = (hashCode + (sideMenuCloudSyncViewState != null ? sideMenuCloudSyncViewState.hashCode() : 0)) * 31;
            List<SideMenuItemViewState> list = this.workoutSubMenu;
            int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
            List<SideMenuItemViewState> list2 = this.toolsSubMenu;
            if (list2 != null) {
                i = list2.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints as ViewState( rather than the class name.
            sb.append("ViewState(headerViewState=");
            sb.append(this.headerViewState);
            sb.append(", cloudSyncViewState=");
            sb.append(this.cloudSyncViewState);
            sb.append(", workoutSubMenu=");
            sb.append(this.workoutSubMenu);
            sb.append(", toolsSubMenu=");
            sb.append(this.toolsSubMenu);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Codes are the item ids used by SideMenuItemViewState and differ from ordinals:
         * declaration order is not code order, DATA_IMPORT has 16 and SETTINGS 15, and all fifteen
         * codes are distinct.
         */
        public enum MenuItemType {
            HOME(0),
            THOUGHT_DIARY(3),
            THREE_CLOUDS(4),
            MINDFUL_MEDITATION(5),
            BEHAVIOURAL_SCHEDULING(6),
            DATA_EXPORT(7),
            DATA_IMPORT(16),
            ONBOARDING(8),
            SETTINGS(15),
            MANAGE_SUBSCRIPTION(9),
            FEEDBACK(10),
            SHARE(11),
            RATE(12),
            PRIVACY_POLICY(13),
            WHATS_NEW(14);

            public final int code;

            private MenuItemType(int i) {
                this.code = i;
            }
        }
    }
}
