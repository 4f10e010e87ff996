/*
 * Builds a LegacyMigrationChecker from twelve stored sources. Each get() asks every source once,
 * in the order of the checker's constructor parameters, and returns a new checker, so separate
 * calls never share an instance. The constructor only stores the references; no source is asked
 * for anything until get() runs.
 */
package app.core.provider;

import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.SelveRiaRepository;
import app.platform.DurationListener;
import app.platform.TimeWrapper;
import boundless.moodgym.data.selveria.DiaryCache;
import boundless.moodgym.data.selveria.DiarySettings;
import boundless.moodgym.data.selveria.EntryDao;
import boundless.moodgym.data.selveria.SelveRiaDao;

import t.a.a;
import javax.inject.Provider;

public final class LegacyMigrationCheckerFactory implements a {
    public final a<ExerciseStore> daysOfCloudsRepositoryProvider;

    public final a<SelveRiaRepository> selveRiaEntryRepositoryProvider;

    public final a<ExampleRepository> meditationProgressRepositoryProvider;

    /**
     * These four sources from boundless.moodgym.data.selveria supply the EntryDao, SelveRiaDao,
     * DiarySettings and DiaryCache that the checker keeps as fields.
     */
    public final a<EntryDao> sqlLiteServiceProvider;

    public final a<SelveRiaDao> sugarServiceProvider;

    public final a<DiarySettings> legacyRemindersServiceProvider;

    public final a<DiaryCache> legacyMeditationTrackerProvider;

    public final a<GeneralPreferences> moodSpaceKeyValueRepositoryProvider;

    public final a<TimeWrapper> timeWrapperProvider;

    /**
     * ReminderScheduler has no import, so this type comes from app.core.provider itself.
     */
    public final a<ReminderScheduler> reminderManagerProvider;

    public final a<DurationListener> alarmServiceProvider;

    /**
     * Passed last to the checker's constructor, so its get() runs only after all eleven other
     * sources have been asked.
     */
    public final a<IsLegacyUserRepository> isLegacyUserRepositoryProvider;

    @Override
    public Object get() {
        // Arguments are evaluated left to right: if one source's get() throws, the sources after
        // it are never asked and no checker is returned.
        return new LegacyMigrationChecker(
                this.daysOfCloudsRepositoryProvider.get(),
                this.selveRiaEntryRepositoryProvider.get(),
                this.meditationProgressRepositoryProvider.get(),
                this.sqlLiteServiceProvider.get(),
                this.sugarServiceProvider.get(),
                this.legacyRemindersServiceProvider.get(),
                this.legacyMeditationTrackerProvider.get(),
                this.moodSpaceKeyValueRepositoryProvider.get(),
                this.timeWrapperProvider.get(),
                this.reminderManagerProvider.get(),
                this.alarmServiceProvider.get(),
                this.isLegacyUserRepositoryProvider.get()
        );
    }

    /**
     * Parameter order matches the checker's constructor, and get() relies on that same order; the
     * references are stored as given, with nothing called on them.
     */
    public LegacyMigrationCheckerFactory(a<ExerciseStore> daysOfCloudsRepositoryProvider, a<SelveRiaRepository> selveRiaEntryRepositoryProvider, a<ExampleRepository> meditationProgressRepositoryProvider, a<EntryDao> sqlLiteServiceProvider, a<SelveRiaDao> sugarServiceProvider, a<DiarySettings> legacyRemindersServiceProvider, a<DiaryCache> legacyMeditationTrackerProvider, a<GeneralPreferences> moodSpaceKeyValueRepositoryProvider, a<TimeWrapper> timeWrapperProvider, a<ReminderScheduler> reminderManagerProvider, a<DurationListener> alarmServiceProvider, a<IsLegacyUserRepository> isLegacyUserRepositoryProvider) {
        super();
        this.daysOfCloudsRepositoryProvider = daysOfCloudsRepositoryProvider;
        this.selveRiaEntryRepositoryProvider = selveRiaEntryRepositoryProvider;
        this.meditationProgressRepositoryProvider = meditationProgressRepositoryProvider;
        this.sqlLiteServiceProvider = sqlLiteServiceProvider;
        this.sugarServiceProvider = sugarServiceProvider;
        this.legacyRemindersServiceProvider = legacyRemindersServiceProvider;
        this.legacyMeditationTrackerProvider = legacyMeditationTrackerProvider;
        this.moodSpaceKeyValueRepositoryProvider = moodSpaceKeyValueRepositoryProvider;
        this.timeWrapperProvider = timeWrapperProvider;
        this.reminderManagerProvider = reminderManagerProvider;
        this.alarmServiceProvider = alarmServiceProvider;
        this.isLegacyUserRepositoryProvider = isLegacyUserRepositoryProvider;
    }
}
