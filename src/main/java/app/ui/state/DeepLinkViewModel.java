/*
 * Routes a deep-link id string to one navigator call, and two earlier checks can pre-empt the
 * routing. openDeepLink first asks the onboarding checker and, if that returns true, only sets
 * loading on the navigator. If the legacy migration checker reports that migration is needed,
 * legacy data conversion opens instead. Otherwise an id that is not among the ScreenDestination
 * strings is logged and replaced by HOME, and the destination's ordinal selects the navigator
 * method. The view model holds one fieldless IdleState object, and setViewState accepts nothing
 * else.
 */
package app.ui.state;

import java.util.ArrayList;
import java.util.Objects;

import app.action.HomeOriginRoute;
import app.announcements.ui.DebugPaymentController;
import app.billing.error.MessageException;
import app.core.provider.LegacyMigrationChecker;
import app.core.provider.OnboardingPromptChecker;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.settings3.ScreenDestination;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import ui.contract.MoodSpaceView;

public final class DeepLinkViewModel extends BaseViewModel {
    public final MoodSpaceView navigator;
    public final AppLogger logger;
    public final OnboardingPromptChecker firstAppStartHandler;
    public final LegacyMigrationChecker legacyDataConverter;
    public final DebugPaymentController debugRepository;
    public IdleState state;

    @Override // app.viewmodel.BaseViewModel
    public void setViewState(BaseViewModel.ViewState viewState) {
        IdleState idleState = (IdleState) viewState;
        Intrinsics.checkNotNullParameter(idleState, "<set-?>");
        this.state = idleState;
    }

    public DeepLinkViewModel(MoodSpaceView moodSpaceView, AppLogger appLogger, OnboardingPromptChecker onboardingPromptChecker, LegacyMigrationChecker legacyMigrationChecker, DebugPaymentController debugPaymentController, AppDispatchers appDispatchers) {
        // The dispatchers and the logger go to the base class; the logger is also kept here for
        // reporting unknown deep links.
        super(appDispatchers, appLogger);
        Intrinsics.checkNotNullParameter(moodSpaceView, "navigator");
        Intrinsics.checkNotNullParameter(appLogger, "logger");
        Intrinsics.checkNotNullParameter(onboardingPromptChecker, "firstAppStartHandler");
        Intrinsics.checkNotNullParameter(legacyMigrationChecker, "legacyDataConverter");
        Intrinsics.checkNotNullParameter(debugPaymentController, "debugRepository");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatcherProvider");
        this.navigator = moodSpaceView;
        this.logger = appLogger;
        this.firstAppStartHandler = onboardingPromptChecker;
        this.legacyDataConverter = legacyMigrationChecker;
        this.debugRepository = debugPaymentController;
        // Set during construction, so state holds the shared IdleState before any method runs.
        this.state = IdleState.instance;
    }

    /**
     * Has no fields; the single static instance serves as the initial view state.
     */
    public static final class IdleState implements BaseViewModel.ViewState {
        public static final IdleState instance = new IdleState();
    }

    public final void openDeepLink(String str) {
        Intrinsics.checkNotNullParameter(str, "deepLinkId");
        boolean z2 = true;
        // The onboarding check takes priority over everything below. While it returns true, the id
        // is not routed and the navigator is only told to show loading.
        if (this.firstAppStartHandler.shouldShowWhatsNew()) {
            this.navigator.setLoading(true);
            return;
        }
        // Throws NullPointerException if debugRepository is null; the controller is not otherwise
        // used in this method.
        Objects.requireNonNull(this.debugRepository);
        // areEqual(null, Boolean.TRUE) is always false, so z2 ends up equal to
        // isLegacyMigrationNeeded(); true leads to the legacy conversion branch at the end.
        if (!Intrinsics.areEqual(null, Boolean.TRUE) && !this.legacyDataConverter.isLegacyMigrationNeeded()) {
            z2 = false;
        }
        // The accepted ids are the toString of every ScreenDestination. 8 is only the initial
        // capacity, and the list grows if there are more constants.
        ArrayList arrayList = new ArrayList(8);
        for (ScreenDestination screenDestination : ScreenDestination.values()) {
            arrayList.add(screenDestination.toString());
        }
        if (!z2) {
            Intrinsics.checkNotNullParameter(arrayList, "$this$doesNotContain");
            // contains compares exact strings, so an id differing only in case, such as home for
            // HOME, is treated as unknown. It is logged, and HOME is used instead, so valueOf
            // below does not fail on it.
            if (!arrayList.contains(str)) {
                this.logger.logThrowable(new MessageException("Deep link location of " + str + " not found, defaulting to home"), true, null);
                str = ScreenDestination.HOME.name();
            }
            // Every routed destination triggers this call before the switch, and case 0 calls it a
            // second time.
            this.navigator.showLoading3();
            // Dispatch is by ordinal, so the cases follow ScreenDestination's declaration order.
            // Reordering or inserting constants changes which navigator method runs, and ordinals
            // of 8 or more do nothing.
            switch (ScreenDestination.valueOf(str).ordinal()) {
                case 0:
                    this.navigator.showLoading3();
                    return;
                case 1:
                    this.navigator.onHelpClicked();
                    return;
                case 2:
                    this.navigator.onTagChosen(HomeOriginRoute.HomeOrigin.NOTIFICATION);
                    return;
                case 3:
                    // Passes the current wall-clock time in milliseconds, together with false.
                    this.navigator.onItemSelected(System.currentTimeMillis(), false);
                    return;
                case 4:
                    this.navigator.onDismiss();
                    return;
                case 5:
                    this.navigator.showFinished();
                    return;
                case 6:
                    this.navigator.showDataExport();
                    return;
                case 7:
                    this.navigator.sendFeedbackEmail();
                    return;
                default:
                    return;
            }
        } else {
            // Reached when migration is needed; the deep link id is ignored on this path.
            this.navigator.openLegacyDataConversion();
        }
    }
}
