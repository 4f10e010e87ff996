/*
 * Drives the app's data export, import, backup and legacy conversion through its real screens
 * under Robolectric, then checks what reaches the cache folder, the share intent, the repositories
 * and the preferences. Each test launches MoodSpaceActivity through StartApp, reaches a screen
 * from the side menu, and waits with settle or settleUntil until the background work has shown its
 * result. Export tests put rows straight into the repositories that the dialog's view model holds,
 * then read the written CSV files. Import tests feed the exported content URIs back through the
 * document picker's result, so a FileProvider must be running first. A static FileProvider folder
 * cache and Glide requests are cleared around each test, so no test sees another's state.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.launch;
import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.settle;
import static boundless.moodgym.ui.StartApp.settleUntil;
import static boundless.moodgym.ui.StartApp.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import app.core.provider.DataManagerDependencies;
import app.dataio.DataExportDialog;
import app.dataio.DataImportFragment;
import app.planning.model.DayOfClouds;
import app.reminder.Reminder;
import meditation.CustomMeditation;
import meditation.GuidedMeditation;
import meditation.MeditationProgress;
import planner.DayOfPlans;
import planner.PlannedActivity;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;
import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTransferTest {

    /** A moment with a time of day, seconds and milliseconds. */
    private static final long THEN = 1_700_000_123_456L;

    /**
     * Side-menu positions passed to openFromDrawer: the first opens the export dialog and the
     * second starts the import's document picker, as the casts and intent checks below require.
     */
    private static final int DATA_EXPORT = 7;
    private static final int DATA_IMPORT = 16;

    /**
     * Runs after every test, so requests still pending from one test's screens do not reach the
     * next test.
     */
    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /**
     * FileProvider keeps each authority's folders for the process; each test has a cache folder of
     * its own, so it starts without the last test's.
     */
    @org.junit.Before
    public void forgetSharedFolders() throws ReflectiveOperationException {
        // The field is static, which is why it is read with a null receiver; clearing the map
        // makes the next getUriForFile build the folder list from the current test's context.
        java.lang.reflect.Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((java.util.Map<?, ?>) folders.get(null)).clear();
    }

    /**
     * The first launch goes through the first start and is marked done, so the second launch opens
     * as it would for a returning user rather than showing onboarding.
     */
    private static MoodSpaceActivity returningUser() throws InterruptedException {
        StartApp.firstStartDone(launch());
        return launch();
    }

    /**
     * Formats the millisecond moment as the export's CSV date column in the JVM's default zone;
     * ISO_LOCAL_DATE_TIME keeps the fraction, so THEN ends in ".456" and a lost time of day or
     * lost milliseconds would fail the compare.
     */
    private static String exported(long date) {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(date), ZoneId.systemDefault()));
    }

    /**
     * The dialog is looked up by its tag after the menu tap, so openFromDrawer must already have
     * shown it when it returns.
     */
    private static DataExportDialog exportDialog(MoodSpaceActivity activity) throws InterruptedException {
        openFromDrawer(activity, DATA_EXPORT);
        return (DataExportDialog) activity.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG");
    }

    /** Unticks the kinds at the given positions, confirms, and returns the shared URIs. */
    private static List<Uri> export(MoodSpaceActivity activity, DataExportDialog dialog, int... untick) throws InterruptedException {
        // Each kind is a row of the alert's list, and a click on a row toggles its tick, so every
        // listed position ends up unticked.
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        ListView kinds = alert.getListView();
        for (int position : untick) {
            kinds.performItemClick(null, position, position);
        }
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The export writes its files off the main thread, so the test waits until an activity has
        // been started instead of reading the chooser at once.
        settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 100);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent; SEND_MULTIPLE carries one stream URI per ticked
        // kind, in list order.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    /**
     * With positions 2 and 3 unticked, only the clouds and diary files may be shared, in that
     * order, and each file has one row per stored object.
     */
    @Test
    public void theExportSharesOneFilePerPickedKindHoldingTheStoredData() throws Exception {
        MoodSpaceActivity activity = returningUser();
        DataExportDialog dialog = exportDialog(activity);
        // Rows go into the same repositories that the dialog's view model exports from, so data
        // added after the dialog opens but before confirming is what gets written.
        DataManagerDependencies stored = dialog.viewModel.dataTransferer;
        stored.daysOfCloudsRepository.addObject(new DayOfClouds(THEN, null, "one", "two", "three", null, null));
        stored.selveRiaEntryRepository.addObject(new SelveRiaEntry(THEN, null, "title", "situation", "thoughts", "emotions", 70,
                Collections.singletonList(CognitiveDistortion.Type.SHOULD), "alternative", "outcome", 30, null, null));

        // Meditation and the day planner are unticked.
        List<Uri> shared = export(activity, dialog, 2, 3);

        // Files land under the cache folder "shareable-data" and are shared through the app's
        // FileProvider authority, so the expected URIs are built with the same call and authority.
        File folder = new File(activity.getCacheDir(), "shareable-data");
        File clouds = new File(folder, "three-clouds-exported-data.csv");
        File diary = new File(folder, "thought-diary-exported-data.csv");
        assertEquals(List.of(FileProvider.getUriForFile(activity, "boundless.pelnemex.fileprovider", clouds),
                FileProvider.getUriForFile(activity, "boundless.pelnemex.fileprovider", diary)), shared);
        // The clouds row is date then the three clouds, and each row ends with a trailing
        // separator.
        assertEquals(List.of(exported(THEN) + ";one;two;three;"), Files.readAllLines(clouds.toPath()));
        // Distortions are written as their enum names in brackets, and the ratings as plain
        // numbers (70 and 30).
        assertEquals(List.of(exported(THEN) + ";title;situation;thoughts;emotions;70;[SHOULD];alternative;outcome;30;"),
                Files.readAllLines(diary.toPath()));
    }

    /** Picks the file in the import's document picker and waits for the import to finish. */
    private static DataImportFragment importFile(MoodSpaceActivity activity, Uri file) throws InterruptedException {
        // The import starts the document picker for a result; its result is faked with the shared
        // URI, as if the user had picked that file.
        openFromDrawer(activity, DATA_IMPORT);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        settle();
        // The import screen is shown only after the result has been handled, so it is fetched
        // after settle.
        DataImportFragment screen = (DataImportFragment) shown(activity);
        // The screen's button gets its text only when the import is done, so a non-empty text is
        // the signal to stop waiting.
        settleUntil(() -> screen.binding.noInternetText.getText().length() > 0, 400);
        return screen;
    }

    /** Robolectric starts no provider of the manifest; this one as declared there. */
    private static void startFileProvider() {
        // The authority must match the one used by getUriForFile, and grantUriPermissions must be
        // set, or opening the shared URIs during import fails.
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        provider.authority = "boundless.pelnemex.fileprovider";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
    }

    /**
     * Only the diary is exported (positions 0, 2 and 3 unticked), the store is emptied, and the
     * file is imported twice; the second import must not duplicate rows.
     */
    @Test
    public void anExportedDiaryImportsIntoAnEmptyStoreOnceAndKeepsItsTimeOfDay() throws Exception {
        startFileProvider();
        MoodSpaceActivity activity = returningUser();
        DataExportDialog dialog = exportDialog(activity);
        DataManagerDependencies stored = dialog.viewModel.dataTransferer;
        SelveRiaEntry withDistortions = new SelveRiaEntry(THEN, null, "title", "situation", "thoughts", "emotions", 70,
                List.of(CognitiveDistortion.Type.SHOULD, CognitiveDistortion.Type.MENTAL_FILTER), "alternative", "outcome", 30, null, null);
        // The second entry is one hour later (3,600,000 ms) and has no distortions, so an empty
        // distortion list must also round-trip.
        SelveRiaEntry withoutDistortions = new SelveRiaEntry(THEN + 3_600_000L, null, "another", "situation 2", "thoughts 2", "emotions 2", 60,
                Collections.emptyList(), "alternative 2", "outcome 2", 40, null, null);
        stored.selveRiaEntryRepository.addObject(withDistortions);
        stored.selveRiaEntryRepository.addObject(withoutDistortions);
        // With one kind ticked, the share holds one URI, and that URI is the diary file.
        Uri diary = export(activity, dialog, 0, 2, 3).get(0);
        // Removal walks a copy of the stored list, so the list being walked is not changed while
        // the loop runs.
        for (SelveRiaEntry entry : new ArrayList<>(stored.selveRiaEntryRepository.getObjects())) {
            stored.selveRiaEntryRepository.remove(entry);
        }
        settle();
        assertTrue(stored.selveRiaEntryRepository.getObjects().isEmpty());

        // The success text shows that the whole file was read and stored.
        DataImportFragment screen = importFile(activity, diary);
        assertEquals(activity.getString(boundless.moodgym.R.string.import_success_text), screen.binding.retryText.getText().toString());
        List<SelveRiaEntry> imported = new ArrayList<>();
        for (SelveRiaEntry entry : stored.selveRiaEntryRepository.getObjects()) {
            // Rebuilds each imported entry with null in the id slots, matching the originals,
            // which were made with nulls, so equality compares only the content, including the
            // millisecond date.
            imported.add(entry.copy(entry.getDate(), null, entry.getTitle(), entry.getSituation(), entry.getAutomaticThoughts(),
                    entry.getEmotions(), entry.getDistressRatingOne(), entry.getCognitiveDistortionTypes(), entry.getAlternativeThoughts(),
                    entry.getOutcome(), entry.getDistressRatingTwo(), null, null));
        }
        assertEquals(2, imported.size());
        // The order of the stored entries is not checked, only that both originals are back with
        // equal fields.
        assertTrue(imported.containsAll(List.of(withDistortions, withoutDistortions)));

        // Its button leaves; importing the same file again adds nothing.
        screen.binding.noInternetText.performClick();
        settle();
        importFile(activity, diary);
        // Still two after a second import of the same file, so rows already in the store are
        // skipped.
        assertEquals(2, stored.selveRiaEntryRepository.getObjects().size());
    }

    /** The stored days of plans without the ids the store gives them. */
    private static List<DayOfPlans> withoutIds(List<DayOfPlans> days) {
        // Rebuilds each day and plan with null in the slots the store fills, so stored days can be
        // compared with days read back after import.
        List<DayOfPlans> plain = new ArrayList<>();
        for (DayOfPlans day : days) {
            List<PlannedActivity> plans = new ArrayList<>();
            for (PlannedActivity plan : day.plans) {
                plans.add(new PlannedActivity(plan.activityType, plan.date, plan.isDone, null, plan.description, plan.reminder, plan.emotion));
            }
            plain.add(new DayOfPlans(day.date, plans, day.exampleSetNumber, null));
        }
        return plain;
    }

    /**
     * All four kinds are exported, the clouds, meditation and planner stores are emptied, and
     * those three files are imported in two rounds; the second round must leave the stores exactly
     * as after the first.
     */
    @Test
    public void exportedCloudsMeditationAndPlansImportIntoAnEmptyStoreOnce() throws Exception {
        startFileProvider();
        MoodSpaceActivity activity = returningUser();
        DataExportDialog dialog = exportDialog(activity);
        DataManagerDependencies stored = dialog.viewModel.dataTransferer;
        stored.daysOfCloudsRepository.addObject(new DayOfClouds(THEN, null, "one", "two", "three", null, null));
        // One session has a custom sound and no guided meditation, and the other has the reverse,
        // so a null on either side is exported and imported.
        stored.meditationProgressRepository.addObject(new MeditationProgress(null, THEN, 600_000L, 540_000L, CustomMeditation.Sound.FIRE, null, null));
        stored.meditationProgressRepository.addObject(new MeditationProgress(null, THEN + 3_600_000L, 900_000L, 900_000L, null,
                GuidedMeditation.MeditationType.RAISIN, null));
        // A day as the planner makes it (its date is its id); a rest plan may be only done, with
        // no description and no emotion.
        stored.dayOfPlansRepository.addObject(new DayOfPlans(THEN, List.of(
                new PlannedActivity(PlannedActivity.ActivityType.WORK, THEN, false, null, "write", null, PlannedActivity.Emotion.JOY),
                new PlannedActivity(PlannedActivity.ActivityType.PLAY, THEN + 60_000L, true, null, "football", null, null),
                new PlannedActivity(PlannedActivity.ActivityType.REST, THEN + 120_000L, true, null, null, null, null)), null, null, 12));
        // The captured lists must come from the store after it has settled, so the store's own ids
        // are in them for the removals below.
        settle();
        List<DayOfClouds> clouds = new ArrayList<>(stored.daysOfCloudsRepository.getObjects());
        List<MeditationProgress> meditation = new ArrayList<>(stored.meditationProgressRepository.getObjects());
        // The ids are stripped now, so the day can be compared after import, when the store has
        // handed out new ids.
        List<DayOfPlans> plans = withoutIds(stored.dayOfPlansRepository.getObjects());
        assertEquals(2, meditation.size());
        assertEquals(3, plans.get(0).plans.size());

        // No kind is unticked, so there is one URI per kind.
        List<Uri> shared = export(activity, dialog);
        assertEquals(4, shared.size());
        File folder = new File(activity.getCacheDir(), "shareable-data");
        // A meditation row is date, planned duration, time meditated, custom sound and guided
        // meditation, and the missing guided meditation is written as "null".
        assertTrue(Files.readAllLines(new File(folder, "meditation-pool-exported-data.csv").toPath())
                .contains(exported(THEN) + ";600000;540000;FIRE;null"));
        assertTrue(Files.readAllLines(new File(folder, "day-planner-exported-data.csv").toPath())
                .contains(exported(THEN) + ";WORK;write;JOY;false"));
        // The lists captured before export hold the stored objects, so they can be removed by
        // reference; the planner store is walked through a fresh copy instead.
        for (DayOfClouds day : clouds) {
            stored.daysOfCloudsRepository.remove(day);
        }
        for (MeditationProgress progress : meditation) {
            stored.meditationProgressRepository.remove(progress);
        }
        for (DayOfPlans day : new ArrayList<DayOfPlans>(stored.dayOfPlansRepository.getObjects())) {
            stored.dayOfPlansRepository.remove(day);
        }
        settle();
        assertTrue(stored.daysOfCloudsRepository.getObjects().isEmpty() && stored.meditationProgressRepository.getObjects().isEmpty()
                && stored.dayOfPlansRepository.getObjects().isEmpty());

        // The diary (position 1) was round-tripped above; each other file is imported twice.
        for (int round = 0; round < 2; round++) {
            // Positions follow the export's kind order: 0 clouds, 2 meditation, 3 day planner.
            for (int kind : new int[]{0, 2, 3}) {
                DataImportFragment screen = importFile(activity, shared.get(kind));
                assertEquals(activity.getString(boundless.moodgym.R.string.import_success_text), screen.binding.retryText.getText().toString());
                // The button leaves the import screen, so the next pick starts from the side menu
                // again.
                screen.binding.noInternetText.performClick();
                settle();
            }
            List<DayOfClouds> importedClouds = new ArrayList<>();
            for (Object object : stored.daysOfCloudsRepository.getObjects()) {
                DayOfClouds day = (DayOfClouds) object;
                // Copies the original day's two ids onto each imported day so only the content is
                // compared; this works because exactly one day of clouds was stored.
                importedClouds.add(new DayOfClouds(day.date, clouds.get(0).dayId, day.cloudOne, day.cloudTwo, day.cloudThree,
                        day.exampleSetNumber, clouds.get(0).repositoryObjectId));
            }
            // In the second round this also shows that the clouds file was not imported twice,
            // since an extra day would make the lists differ in size.
            assertEquals(clouds, importedClouds);
            List<MeditationProgress> importedMeditation = new ArrayList<>();
            for (MeditationProgress progress : stored.meditationProgressRepository.getObjects()) {
                importedMeditation.add(new MeditationProgress(null, progress.date, progress.durationOfMeditation, progress.timeMeditated,
                        progress.customSound, progress.guidedMeditation, null));
            }
            // The originals are stripped the same way as the imported sessions, so store ids on
            // either side cannot decide equality.
            List<MeditationProgress> meditationWithoutIds = new ArrayList<>();
            for (MeditationProgress progress : meditation) {
                meditationWithoutIds.add(new MeditationProgress(null, progress.date, progress.durationOfMeditation, progress.timeMeditated,
                        progress.customSound, progress.guidedMeditation, null));
            }
            assertEquals(meditationWithoutIds, importedMeditation);
            // The planner comparison covers every plan, including the rest plan that has only its
            // done flag, so a dropped or duplicated plan fails.
            assertEquals(plans, withoutIds(stored.dayOfPlansRepository.getObjects()));
        }
    }

    /**
     * Depth-first search for the first text view whose text begins with the prefix; it returns
     * null when no view under the root has one.
     */
    private static String textStartingWith(android.view.View view, String start) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().startsWith(start)) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textStartingWith(((android.view.ViewGroup) view).getChildAt(i), start);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * The manifest's backup agent is driven as Android would drive it, and the time it records
     * must appear in the side menu's backup label.
     */
    @Test
    public void theSystemsFullBackupThroughTheDeclaredAgentShowsItsTimeInTheSideMenu() throws Exception {
        StartApp.firstStartDone(launch());
        // The agent class is read from the application info, so the test exercises whichever agent
        // the manifest declares.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Android makes the agent the manifest names and asks it for a full backup.
        android.app.backup.BackupAgent agent = Robolectric.buildBackupAgent(
                Class.forName(app.getApplicationInfo().backupAgentName).asSubclass(android.app.backup.BackupAgent.class)).create().get();
        long before = System.currentTimeMillis();
        // FullBackupDataOutput has no public constructor for tests, so it is built by reflection
        // with the largest quota, so the quota cannot limit the backup.
        agent.onFullBackup(org.robolectric.util.ReflectionHelpers.callConstructor(android.app.backup.FullBackupDataOutput.class,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(long.class, Long.MAX_VALUE)));
        // The agent is expected to store its run time in milliseconds; 0 means no backup was
        // recorded, and that fails the bounds check.
        long backedUp = app.getSharedPreferences("MOODSPACE_DATA_BACKUP", android.content.Context.MODE_PRIVATE).getLong("KEY_LAST_DATA_BACKUP_TIME", 0L);
        // The stored time must fall between the moments just before and just after the backup
        // call.
        assertTrue(backedUp >= before && backedUp <= System.currentTimeMillis());

        // A fresh launch reads the stored backup time when the side menu is built.
        MoodSpaceActivity activity = launch();
        ((androidx.drawerlayout.widget.DrawerLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
                .openDrawer(androidx.core.view.GravityCompat.START, false);
        settle();
        // The expected label is built with the side menu's own relative-time formatter, so the
        // wording of the relative time cannot make the compare fail.
        String lastBackup = activity.getString(boundless.moodgym.R.string.side_menu_backup_label,
                activity.sideMenuViewModel.sideMenuViewStateCreator.timeFormatter.formatRelative(backedUp));
        // The label is found by its fixed prefix rather than by view id, anywhere inside the
        // drawer.
        assertEquals(lastBackup, textStartingWith(activity.findViewById(boundless.moodgym.R.id.drawer), "Last backup:"));
    }

    /**
     * Old preferences, an old SQLite clouds table and an old Sugar diary row are written before
     * launch; the start must move them into the current stores, remove the old copies and then go
     * to home.
     */
    @Test
    public void aLegacyUsersOldCloudsDiariesMinutesAndRemindersMoveIntoTheStoreAtStart() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // What an older version left behind: its first start done, its meditated minutes, its
        // three daily reminders (the meditation one off), a day of clouds in its SQLite store and
        // a diary entry in its Sugar one.
        android.content.SharedPreferences prefs = app.getSharedPreferences("MOODSPACE_PREFS_preferences", android.content.Context.MODE_PRIVATE);
        // Reminder times are stored as minutes since midnight: 8 × 60 + 15 = 495 is 8:15, 20 × 60
        // + 5 = 1205 is 20:05, and the meditation reminder at 420 is switched off.
        prefs.edit().putBoolean("KEY_APP_FIRST_START", false).putBoolean("KEY_APP_FIRST_START_TAKE_2", false)
                .putLong("KEY_TOTAL_MINUTES_MEDITATED", 42L)
                .putInt("KEY_TC_REMINDER_TIME", 8 * 60 + 15).putBoolean("KEY_TC_REMINDER_ACTIVATED", true)
                .putInt("KEY_TD_REMINDER_TIME", 20 * 60 + 5).putBoolean("KEY_TD_REMINDER_ACTIVATED", true)
                .putInt("KEY_MM_REMINDER_TIME", 7 * 60).putBoolean("KEY_MM_REMINDER_ACTIVATED", false).commit();
        // The database folder may not exist yet in a fresh test sandbox, so it is created before
        // the file is opened.
        File cloudsFile = app.getDatabasePath("entries.db");
        cloudsFile.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase clouds = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(cloudsFile, null);
        // The old clouds table keys rows by their millisecond date, so THEN must come back
        // unchanged as the new day's date.
        clouds.execSQL("CREATE TABLE entries (date INTEGER PRIMARY KEY, cloud_one TEXT, cloud_two TEXT, cloud_three TEXT)");
        clouds.execSQL("INSERT INTO entries VALUES (?, ?, ?, ?)", new Object[]{THEN, "one", "two", "three"});
        clouds.close();
        // Sugar must be started to save its model and stopped afterwards, so the app's own
        // conversion opens the file fresh.
        com.orm.SugarContext.init(app);
        boundless.moodgym.services.sugar.TDDiaryEntryModel diary = new boundless.moodgym.services.sugar.TDDiaryEntryModel();
        diary.date = "2023/11/14";
        diary.title = "title";
        diary.situation = "situation";
        diary.auto_thoughts = "thoughts";
        diary.emotions = "emotions";
        diary.distress_rating_one = 70;
        // Distortions are stored as a pipe-separated list of old ids, which must map to SHOULD and
        // MENTAL_FILTER in that order.
        diary.cognitive_distortion_ids = "should_statements|mental_filter";
        diary.alt_thoughts = "alternative";
        diary.outcome = "outcome";
        diary.distress_rating_two = 30;
        diary.save();
        com.orm.SugarContext.terminate();
        // The app read the legacy-user flag when it started, before the test wrote the older
        // version's preferences; a device has them from the start.
        ((boundless.pelnemex.ui.MoodSpaceApplication) app).cacheLoader.isLegacyUserRepository.value = null;

        // This launch must show the conversion screen rather than home, because the cached legacy
        // flag was cleared.
        MoodSpaceActivity activity = launch();
        app.dataio.LegacyDataConversionFragment screen = (app.dataio.LegacyDataConversionFragment) shown(activity);
        // The conversion runs in the background, and the button's text appears only when it is
        // done.
        settleUntil(() -> screen.binding.noInternetText.getText().length() > 0, 400);
        app.core.provider.LegacyMigrationChecker moved = screen.viewModel.legacyDataConverter;
        DayOfClouds day = (DayOfClouds) moved.daysOfCloudsRepository.getObjects().get(0);
        assertEquals(List.of(THEN, "one", "two", "three"), List.of(day.date, day.cloudOne, day.cloudTwo, day.cloudThree));
        assertEquals(1, moved.selveRiaEntryRepository.getObjects().size());
        SelveRiaEntry entry = moved.selveRiaEntryRepository.getObjects().get(0);
        // The old diary date is a day string, so the expected moment comes from the converter's
        // own timeWrapper rather than a zone fixed in the test.
        assertEquals(new SelveRiaEntry(moved.timeWrapper.getTimeForDate(2023, 11, 14), null, "title", "situation", "thoughts", "emotions", 70,
                List.of(CognitiveDistortion.Type.SHOULD, CognitiveDistortion.Type.MENTAL_FILTER), "alternative", "outcome", 30, null, null),
                entry.copy(entry.getDate(), null, entry.getTitle(), entry.getSituation(), entry.getAutomaticThoughts(), entry.getEmotions(),
                        entry.getDistressRatingOne(), entry.getCognitiveDistortionTypes(), entry.getAlternativeThoughts(), entry.getOutcome(),
                        entry.getDistressRatingTwo(), null, null));
        // The old total of 42 minutes becomes one session whose duration and time meditated are
        // both 42.
        MeditationProgress minutes = (MeditationProgress) moved.meditationProgressRepository.getObjects().get(0);
        assertEquals(List.of(42L, 42L), List.of(minutes.durationOfMeditation, minutes.timeMeditated));
        Reminder cloudsReminder = moved.reminderManager.reminderRepository.findFirstDailyOfType(Reminder.ReminderType.THREE_CLOUDS);
        Reminder diaryReminder = moved.reminderManager.reminderRepository.findFirstDailyOfType(Reminder.ReminderType.THOUGHT_DIARY);
        // Each converted reminder keeps its switch and its hour and minute, which are read back
        // through the same timeWrapper.
        assertEquals(List.of(true, 8, 15, true, 20, 5), List.of(cloudsReminder.enabled, moved.timeWrapper.getHour(cloudsReminder.scheduledTime),
                moved.timeWrapper.getMinute(cloudsReminder.scheduledTime), diaryReminder.enabled, moved.timeWrapper.getHour(diaryReminder.scheduledTime),
                moved.timeWrapper.getMinute(diaryReminder.scheduledTime)));
        // A reminder that was off in the old preferences is not created at all.
        assertEquals(null, moved.reminderManager.reminderRepository.findFirstDailyOfType(Reminder.ReminderType.MINDFUL_MEDITATION));
        // The moved preference keys are removed, so a later start has nothing left to convert.
        assertTrue(!prefs.contains("KEY_TOTAL_MINUTES_MEDITATED") && !prefs.contains("KEY_TC_REMINDER_TIME") && !prefs.contains("KEY_MM_REMINDER_TIME"));
        // The old stores are gone and the conversion is not asked for again.
        assertTrue(!cloudsFile.exists());
        // Sugar's file remains, but the check below shows that its diary table was dropped.
        android.database.sqlite.SQLiteDatabase sugar = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath("Sugar.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor tables = sugar.rawQuery("SELECT name FROM sqlite_master WHERE name LIKE ?", new String[]{"%DIARY%"})) {
            assertEquals(0, tables.getCount());
        }
        sugar.close();
        // The converted flag is stored, so the conversion screen is not shown again.
        assertTrue(moved.moodSpaceKeyValueRepository.isLegacyDataConverted());
        assertTrue(!moved.isLegacyMigrationNeeded());

        // Its button goes on to home.
        screen.binding.noInternetText.performClick();
        settle();
        assertEquals("app.entrymap.HomeFragment", shown(activity).getClass().getName());
    }
}
