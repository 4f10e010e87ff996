/*
 * Holds the home screen's view state, a bottom navigation state whose page indicator and
 * navigation colours come from HomeColors, and runs first-launch setup when the screen is
 * dismissed. The constructor starts from a colourless default state, reads three colours, and
 * submits the coloured state through BaseViewModel. On onDismissed, a FirstAppStartAction is
 * handed to AppScheduler; it checks the first-start flag in PreferenceRepository and, when the
 * flag is set, records the version code, the start dates and a reminder, then clears the flag.
 */
package app.home;

import app.content.data.GeneralPreferences;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.core.provider.OnboardingPromptChecker;
import app.core.provider.ReminderScheduler;
import app.di.factories.ReleaseNotesAnnouncementLoader;
import app.reminder.Reminder.ReminderType;
import app.viewmodel.BaseViewModel;
import ui.contract.MessagePresenter;
import app.ui.state.OurBottomNavigationViewState;
import app.ui.state.PageIndicatorViewState;
import app.ui.state.factory.PageIndicatorModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel extends BaseViewModel<HomeViewModel.ViewState> {

    public final MessagePresenter announcer;
    public final OnboardingPromptChecker firstAppStartHandler;
    public final HomeColors homeColorsProvider;
    public final AppScheduler ourScheduler;

    /**
     * Current state; it starts as the default from ViewState(null, 1) and is replaced through
     * setViewState.
     */
    public ViewState viewState;

    /**
     * Wraps a single bottom navigation state; equality, hash and text form depend on that field
     * alone.
     */
    public final static class ViewState implements BaseViewModel.ViewState {
        public final OurBottomNavigationViewState bottomNavigationViewState;

        @Override
        public boolean equals(Object obj) {
            // The same instance is equal at once; otherwise only another ViewState with an equal
            // bottomNavigationViewState matches.
            if (this != obj) {
                if (obj instanceof ViewState) {
                    ViewState that = (ViewState) obj;
                    if (Intrinsics.areEqual(this.bottomNavigationViewState, that.bottomNavigationViewState)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OurBottomNavigationViewState state = this.bottomNavigationViewState;
            // A null state hashes to 0.
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ViewState(bottomNavigationViewState=");
            sb.append(this.bottomNavigationViewState);
            sb.append(")");
            return sb.toString();
        }

        public ViewState(OurBottomNavigationViewState bottomNavigationViewState) {
            Intrinsics.e(bottomNavigationViewState, "bottomNavigationViewState");
            this.bottomNavigationViewState = bottomNavigationViewState;
        }

        public ViewState() {
            // Passes bit 1 set, so the null argument is ignored and the all-zero default state is
            // used.
            this(null, 1);
        }

        public ViewState(OurBottomNavigationViewState bottomNavigationViewState, int i2) {
            // Bit 1 of i2 selects the default state: page indicator colours 0 and 0, and
            // navigation colour 0.
            // Without it the given state is kept.
            OurBottomNavigationViewState bottomNavigationViewState2 = (i2 & 1) != 0 ? new OurBottomNavigationViewState(new PageIndicatorViewState(0, 0), 0) : bottomNavigationViewState;
            Intrinsics.e(bottomNavigationViewState2, "bottomNavigationViewState");
            this.bottomNavigationViewState = bottomNavigationViewState2;
        }
    }

    /**
     * The homeViewStateCreator argument is stored as homeColorsProvider; logger and
     * dispatcherProvider go only to BaseViewModel.
     */
    public HomeViewModel(OnboardingPromptChecker firstAppStartHandler, AppScheduler ourScheduler, MessagePresenter announcer, HomeColors homeViewStateCreator, AppLogger logger, AppDispatchers dispatcherProvider) {
        super(dispatcherProvider, logger);
        Intrinsics.e(firstAppStartHandler, "firstAppStartHandler");
        Intrinsics.e(ourScheduler, "ourScheduler");
        Intrinsics.e(announcer, "announcer");
        Intrinsics.e(homeViewStateCreator, "homeViewStateCreator");
        Intrinsics.e(logger, "logger");
        Intrinsics.e(dispatcherProvider, "dispatcherProvider");
        this.firstAppStartHandler = firstAppStartHandler;
        this.ourScheduler = ourScheduler;
        this.announcer = announcer;
        this.homeColorsProvider = homeViewStateCreator;
        // The default is set first, so viewState already holds a state before the colour lookups
        // below run; the coloured state is submitted at the end.
        this.viewState = new ViewState(null, 1);
        PageIndicatorModel pageIndicatorModel = this.homeColorsProvider.bottomNavigationVsBuilder;
        // On first read, each getValue() resolves its colour through the resourceProvider of
        // HomeColors. mediumBlack and black26 become the page indicator's two colours, and
        // white100 becomes the navigation colour.
        int intValue = ((Number) this.homeColorsProvider.mediumBlack.getValue()).intValue();
        int intValue2 = ((Number) this.homeColorsProvider.black26.getValue()).intValue();
        int intValue3 = ((Number) this.homeColorsProvider.white100.getValue()).intValue();
        // Fails with NullPointerException if builder is null, before any state is
        // submitted.
        Objects.requireNonNull(pageIndicatorModel.builder);
        OurBottomNavigationViewState bottomNavigationViewState = new OurBottomNavigationViewState(new PageIndicatorViewState(intValue, intValue2), intValue3);
        Intrinsics.e(bottomNavigationViewState, "bottomNavigationViewState");
        submitViewState(new ViewState(bottomNavigationViewState));
    }

    /**
     * Keeps the latest state in the viewState field; the passed state replaces the previous one
     * without any comparison.
     */
    @Override
    public void setViewState(ViewState viewState) {
        ViewState viewState2 = (ViewState) viewState;
        Intrinsics.e(viewState2, "<set-?>");
        this.viewState = viewState2;
    }

    /**
     * Runs the base dismissal handling first, then hands first-launch setup to ourScheduler
     * instead of running it inline. A new FirstAppStartAction is created on every dismissal.
     */
    @Override
    public void onDismissed() {
        super.onDismissed();
        this.ourScheduler.execute(new FirstAppStartAction(), null);
    }

    /**
     * A non-static inner lambda, so it can reach the enclosing view model's firstAppStartHandler;
     * it returns Unit.INSTANCE on both branches.
     */
    final class FirstAppStartAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            OnboardingPromptChecker onboardingPromptChecker = HomeViewModel.this.firstAppStartHandler;
            // Every step below runs only while isFirstAppStart() returns true.
            if (onboardingPromptChecker.moodSpaceKeyValueRepository.isFirstAppStart()) {
                ReleaseNotesAnnouncementLoader releaseNotesAnnouncementLoader = onboardingPromptChecker.whatsNewPrompter;
                // The current version code is stored as text, as the last handled what's-new code.
                String versionCode = String.valueOf(releaseNotesAnnouncementLoader.appConfigFetcher.getVersionCode());
                Intrinsics.e(versionCode, "versionCode");
                releaseNotesAnnouncementLoader.announcementStatusRepository.setLastWhatsNewCodeHandled(versionCode);
                PreferenceRepository journeyRepository = onboardingPromptChecker.moodSpaceKeyValueRepository;
                // JOURNEY_STARTED_DATE and the backup timestamp come from two separate now()
                // calls, so the two values may differ slightly.
                long journeyStartedDate = onboardingPromptChecker.timeWrapper.now();
                Objects.requireNonNull(journeyRepository);
                journeyRepository.putValue(GeneralPreferences.Key.JOURNEY_STARTED_DATE.name(), journeyStartedDate);
                onboardingPromptChecker.dataBackupService.setTimestamp(onboardingPromptChecker.timeWrapper.now());
                ReminderScheduler.scheduleReminderWithDefaults(onboardingPromptChecker.reminderManager, ReminderType.THREE_CLOUDS, false, 2);
                PreferenceRepository firstStartRepository = onboardingPromptChecker.moodSpaceKeyValueRepository;
                Objects.requireNonNull(firstStartRepository);
                // This is written last, so if any earlier step throws, this run leaves
                // IS_FIRST_APP_START unchanged.
                firstStartRepository.putValue(GeneralPreferences.Key.IS_FIRST_APP_START.name(), Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }

        FirstAppStartAction() {
            // Arity 0 for Function0.
            super(0);
        }
    }
}
