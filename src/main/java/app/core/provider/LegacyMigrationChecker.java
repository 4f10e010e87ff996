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

/**
 * Holds twelve dependencies, but isLegacyMigrationNeeded reads only isLegacyUserRepository and
 * moodSpaceKeyValueRepository. Several names differ from their types: sqlLiteService is an
 * EntryDao, sugarService a SelveRiaDao, alarmService a DurationListener, and
 * legacyMeditationTracker a DiaryCache.
 */
public final class LegacyMigrationChecker {
    public final ExerciseStore daysOfCloudsRepository;
    public final SelveRiaRepository selveRiaEntryRepository;
    public final ExampleRepository meditationProgressRepository;
    public final EntryDao sqlLiteService;
    public final SelveRiaDao sugarService;
    public final DiarySettings legacyRemindersService;
    public final DiaryCache legacyMeditationTracker;
    public final GeneralPreferences moodSpaceKeyValueRepository;
    public final TimeWrapper timeWrapper;
    public final ReminderScheduler reminderManager;
    public final DurationListener alarmService;
    public final IsLegacyUserRepository isLegacyUserRepository;

    /**
     * Every argument goes through u.p.b.j.e, with its own parameter name, before any field is
     * assigned.
     */
    public LegacyMigrationChecker(ExerciseStore daysOfCloudsRepository, SelveRiaRepository selveRiaEntryRepository, ExampleRepository meditationProgressRepository, EntryDao sqlLiteService, SelveRiaDao sugarService, DiarySettings legacyRemindersService, DiaryCache legacyMeditationTracker, GeneralPreferences moodSpaceKeyValueRepository, TimeWrapper timeWrapper, ReminderScheduler reminderManager, DurationListener alarmService, IsLegacyUserRepository isLegacyUserRepository) {
        u.p.b.j.e(daysOfCloudsRepository, "daysOfCloudsRepository");
        u.p.b.j.e(selveRiaEntryRepository, "selveRiaEntryRepository");
        u.p.b.j.e(meditationProgressRepository, "meditationProgressRepository");
        u.p.b.j.e(sqlLiteService, "sqlLiteService");
        u.p.b.j.e(sugarService, "sugarService");
        u.p.b.j.e(legacyRemindersService, "legacyRemindersService");
        u.p.b.j.e(legacyMeditationTracker, "legacyMeditationTracker");
        u.p.b.j.e(moodSpaceKeyValueRepository, "moodSpaceKeyValueRepository");
        u.p.b.j.e(timeWrapper, "timeWrapper");
        u.p.b.j.e(reminderManager, "reminderManager");
        u.p.b.j.e(alarmService, "alarmService");
        u.p.b.j.e(isLegacyUserRepository, "isLegacyUserRepository");
        this.daysOfCloudsRepository = daysOfCloudsRepository;
        this.selveRiaEntryRepository = selveRiaEntryRepository;
        this.meditationProgressRepository = meditationProgressRepository;
        this.sqlLiteService = sqlLiteService;
        this.sugarService = sugarService;
        this.legacyRemindersService = legacyRemindersService;
        this.legacyMeditationTracker = legacyMeditationTracker;
        this.moodSpaceKeyValueRepository = moodSpaceKeyValueRepository;
        this.timeWrapper = timeWrapper;
        this.reminderManager = reminderManager;
        this.alarmService = alarmService;
        this.isLegacyUserRepository = isLegacyUserRepository;
    }

    // Needed only for legacy users that have not been migrated yet
    public final boolean isLegacyMigrationNeeded() {
        // The legacy flag is read first. For a non-legacy user the result is false and the
        // migration flag is never read. A legacy user gives true until isLegacyDataConverted
        // returns true, and false from then on.
        return this.isLegacyUserRepository.getValue() && !this.moodSpaceKeyValueRepository.isLegacyDataConverted();
    }
}
