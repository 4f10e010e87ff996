/*
 * Groups eight content stores into one holder: user settings, legacy-user flag, general
 * preferences, exercise, workout session, meditation progress, a second settings store and one
 * more repository. The constructor sets each as a public final field.
 */
package app.core.provider;

import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.SecondarySettingsStore;
import app.content.data.SelveRiaRepository;
import app.content.data.UserSettingsRepository;
import app.content.data.WorkoutSessionStore;

public final class ContentRepositories {
    public final UserSettingsRepository announcementStatusRepository;
    public final IsLegacyUserRepository isLegacyUserRepository;
    public final GeneralPreferences moodSpaceKeyValueRepository;
    public final ExerciseStore daysOfCloudsRepository;
    public final WorkoutSessionStore dayOfPlansRepository;
    public final SelveRiaRepository selveRiaEntryRepository;
    public final ExampleRepository meditationProgressRepository;
    public final SecondarySettingsStore settingsRepository;

    /**
     * Each argument is stored as given, without checks. Field names use different words from the
     * types (dayOfPlansRepository is a WorkoutSessionStore), so match by type when wiring.
     * moodSpaceKeyValueRepository has the same GeneralPreferences type that AppTimeTracker uses
     * for the total app time.
     */
    public ContentRepositories(UserSettingsRepository announcementStatusRepository, IsLegacyUserRepository isLegacyUserRepository, GeneralPreferences moodSpaceKeyValueRepository, ExerciseStore daysOfCloudsRepository, WorkoutSessionStore dayOfPlansRepository, SelveRiaRepository selveRiaEntryRepository, ExampleRepository meditationProgressRepository, SecondarySettingsStore settingsRepository) {
        this.announcementStatusRepository = announcementStatusRepository;
        this.isLegacyUserRepository = isLegacyUserRepository;
        this.moodSpaceKeyValueRepository = moodSpaceKeyValueRepository;
        this.daysOfCloudsRepository = daysOfCloudsRepository;
        this.dayOfPlansRepository = dayOfPlansRepository;
        this.selveRiaEntryRepository = selveRiaEntryRepository;
        this.meditationProgressRepository = meditationProgressRepository;
        this.settingsRepository = settingsRepository;
    }
}
