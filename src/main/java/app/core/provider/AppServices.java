/*
 * Bundles nine app-wide services into one holder: preferences, an analytics presenter, the app
 * time tracker, several content stores, a meditation tracker and the payment manager. The
 * constructor sets each one once as a public final field, so a single object can hand all of them
 * to a consumer. The holder has no logic of its own.
 */
package app.core.provider;

import app.action.Presenter;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.SecondarySettingsStore;
import app.content.data.SelveRiaRepository;
import meditation.countdown.MeditationProgressTracker;

public final class AppServices {

    public final GeneralPreferences moodSpaceKeyValueRepository;
    public final Presenter analyticsService;
    public final AppTimeTracker appTimeTracker;
    public final ExerciseStore daysOfCloudsRepository;
    public final IsLegacyUserRepository isLegacyUserRepository;
    public final SecondarySettingsStore settingsRepository;
    public final SelveRiaRepository selveRiaEntryRepository;
    public final MeditationProgressTracker mmDataManipulator;
    public final PaymentManager paymentManager;

    /**
     * Arguments are stored as given, with no null checks, so a null argument only shows when a
     * consumer uses that field. Field names do not follow the type names (daysOfCloudsRepository
     * holds an ExerciseStore), so match by declared type when wiring.
     */
    public AppServices(GeneralPreferences moodSpaceKeyValueRepository, Presenter analyticsService, AppTimeTracker appTimeTracker, ExerciseStore daysOfCloudsRepository, IsLegacyUserRepository isLegacyUserRepository, SecondarySettingsStore settingsRepository, SelveRiaRepository selveRiaEntryRepository, MeditationProgressTracker mmDataManipulator, PaymentManager paymentManager) {
        this.moodSpaceKeyValueRepository = moodSpaceKeyValueRepository;
        this.analyticsService = analyticsService;
        this.appTimeTracker = appTimeTracker;
        this.daysOfCloudsRepository = daysOfCloudsRepository;
        this.isLegacyUserRepository = isLegacyUserRepository;
        this.settingsRepository = settingsRepository;
        this.selveRiaEntryRepository = selveRiaEntryRepository;
        this.mmDataManipulator = mmDataManipulator;
        this.paymentManager = paymentManager;
    }
}
