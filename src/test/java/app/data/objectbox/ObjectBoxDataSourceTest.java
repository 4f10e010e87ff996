/*
 * Checks that the ObjectBox-backed data source keeps every stored kind when the store is closed
 * and opened again, and that removed entries stay gone while reminders stay. Each phase builds a
 * new AppComponent with open(), writes or reads through its providers, and then closes the
 * BoxStore through reflection so that the next open() reads what reached disk. The phases depend
 * on their order: write, reopen and read back, remove and wait, then reopen and check that the
 * removable kinds are empty.
 */
package app.data.objectbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.di.AppComponent;
import app.planning.model.DayOfClouds;
import app.reminder.Reminder;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;
import io.objectbox.BoxStore;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import meditation.CustomMeditation;
import meditation.MeditationProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import planner.DayOfPlans;
import planner.PlannedActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: the test opens the store itself
public class ObjectBoxDataSourceTest {

    /**
     * A fixed epoch-millisecond base that every stored time is built from. The offsets of 60_000
     * and 120_000 give the two reminders times one and two minutes after it.
     */
    private static final long DAY = 1_600_000_000_000L;

    /** A new component opens the preferences and the store as the app's start does. */
    private static AppComponent open() {
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        component.dbProvider.get().initialize();
        component.settingsProvider.get().reset();
        component.repositoryProvider.get().initialize();
        return component;
    }

    /**
     * Releases the store that the component's repository opened, so the next open() starts a new
     * store on the same files.
     */
    private static void close(AppComponent component) throws ReflectiveOperationException {
        // The field is private, so setAccessible must run before get, or get throws
        // IllegalAccessException.
        Field boxStore = ObjectBoxDataSource.class.getDeclaredField("boxStore");
        boxStore.setAccessible(true);
        ((BoxStore) boxStore.get(component.repositoryProvider.get())).close();
    }

    @Test
    public void eachKindIsReadBackAfterTheStoreIsReopenedAndTheRemovableOnesRemoved() throws Exception {
        AppComponent first = open();
        // A null id lets the store assign one. The missed count of 2 and the time DAY + 60_000 are
        // checked exactly after the reopen.
        Reminder reminder = new Reminder(null, Reminder.ReminderType.THREE_CLOUDS, Reminder.RepeatType.DAILY,
                true, DAY + 60_000, 2, "clouds", null);
        first.objectBoxTypedEntityStoreProvider.get().addObject(reminder);
        first.exerciseStoreProvider.get().saveExercise(new DayOfClouds(DAY, null, "one", "two", "three", null, null));
        first.selveRiaRepositoryProvider.get().addObject(new SelveRiaEntry(DAY, null, "title", "situation",
                "thoughts", "emotions", 70, Arrays.asList(CognitiveDistortion.Type.SHOULD,
                CognitiveDistortion.Type.PERSONALISATION), "alternative", "outcome", 30, null, null));
        // This reminder is never added on its own. It is saved only through the planned activity
        // that holds it, which is why the reminder box later holds two entries and not one.
        Reminder planReminder = new Reminder(null, Reminder.ReminderType.BEHAVIOURAL_SCHEDULING,
                Reminder.RepeatType.SINGLE_FIRE, true, DAY + 120_000, 0, "walk", null);
        // As the day planner builds a new day: mask 12 gives it the defaults.
        first.workoutSessionStoreProvider.get().saveSession(new DayOfPlans(DAY, Collections.singletonList(
                new PlannedActivity(PlannedActivity.ActivityType.WORK, DAY, true, null, "walk", planReminder,
                        PlannedActivity.Emotion.JOY)), null, null, 12));
        // Only 540_000 is read back later, as timeMeditated, together with the RAIN sound and the
        // null guided meditation.
        first.exampleRepositoryProvider.get().addObject(new MeditationProgress(null, DAY, 600_000, 540_000,
                CustomMeditation.Sound.RAIN, null, null));
        close(first);

        // A second component with a new store, so every value read below comes from what the first
        // store wrote.
        AppComponent second = open();
        List<Reminder> reminders = second.objectBoxTypedEntityStoreProvider.get().getObjects();
        // The plan's reminder is stored through the plan's relation.
        assertEquals(2, reminders.size());
        // Only the first reminder is DAILY and of type THREE_CLOUDS, so this lookup cannot return
        // the plan's single-fire reminder.
        Reminder storedReminder = second.objectBoxTypedEntityStoreProvider.get()
                .findFirstDailyOfType(Reminder.ReminderType.THREE_CLOUDS);
        assertEquals(DAY + 60_000, storedReminder.scheduledTime);
        assertEquals(2, storedReminder.missedCount);
        assertEquals("clouds", storedReminder.description);

        // getObjects is read with index 0 because exactly one entry of each kind was saved. The
        // cast is needed because this store returns its objects without the concrete type.
        DayOfClouds clouds = (DayOfClouds) second.exerciseStoreProvider.get().getObjects().get(0);
        // The fields are packed into one list so that a failure shows every mismatched field at
        // once.
        assertEquals(Arrays.asList(DAY, "one", "two", "three"),
                Arrays.asList(clouds.date, clouds.cloudOne, clouds.cloudTwo, clouds.cloudThree));

        SelveRiaEntry entry = second.selveRiaRepositoryProvider.get().getObjects().get(0);
        assertEquals(Arrays.asList("title", "situation", "thoughts", "emotions", "alternative", "outcome", 70, 30),
                Arrays.asList(entry.getTitle(), entry.getSituation(), entry.getAutomaticThoughts(), entry.getEmotions(),
                        entry.getAlternativeThoughts(), entry.getOutcome(), entry.getDistressRatingOne(),
                        entry.getDistressRatingTwo()));
        // The distortion types come back in the order they were given, not sorted.
        assertEquals(Arrays.asList(CognitiveDistortion.Type.SHOULD, CognitiveDistortion.Type.PERSONALISATION),
                entry.getCognitiveDistortionTypes());

        DayOfPlans day = (DayOfPlans) second.workoutSessionStoreProvider.get().getObjects().get(0);
        PlannedActivity plan = (PlannedActivity) day.plans.get(0);
        assertEquals(Arrays.asList(PlannedActivity.ActivityType.WORK, true, "walk", PlannedActivity.Emotion.JOY),
                Arrays.asList(plan.activityType, plan.isDone, plan.description, plan.emotion));
        // The plan's reminder is reached through the reloaded relation and still carries its own
        // scheduled time.
        assertEquals(DAY + 120_000, plan.reminder.scheduledTime);

        MeditationProgress progress = second.exampleRepositoryProvider.get().getObjects().get(0);
        assertEquals(540_000, progress.timeMeditated);
        assertEquals(CustomMeditation.Sound.RAIN, progress.customSound);
        assertNull(progress.guidedMeditation);

        // Reminders are not removed here, so the final count of two checks that removing the day
        // plan leaves its reminder in place.
        second.exerciseStoreProvider.get().remove(clouds);
        second.selveRiaRepositoryProvider.get().remove(entry);
        second.workoutSessionStoreProvider.get().remove(day);
        second.exampleRepositoryProvider.get().remove(progress);
        // Removal runs on a background dispatcher.
        app.contract.Repository store = second.repositoryProvider.get();
        // Polls every 20 ms for up to 5 seconds. The loop ends early once nothing removable is
        // left. If time runs out, it ends anyway and the empty checks after the next reopen report
        // what is left.
        long deadline = System.currentTimeMillis() + 5_000;
        while (remaining(store) > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        close(second);

        AppComponent third = open();
        assertTrue(third.exerciseStoreProvider.get().getObjects().isEmpty());
        assertTrue(third.selveRiaRepositoryProvider.get().getObjects().isEmpty());
        assertTrue(third.workoutSessionStoreProvider.get().getObjects().isEmpty());
        assertTrue(third.exampleRepositoryProvider.get().getObjects().isEmpty());
        // Reminders are kept (the app turns them off instead), the plan's one too.
        assertEquals(2, third.objectBoxTypedEntityStoreProvider.get().getObjects().size());
        close(third);
    }

    /**
     * Counts only the four kinds that were removed, through the repository's fetch methods, and
     * leaves reminders out because they are meant to stay.
     */
    private static int remaining(app.contract.Repository store) {
        return store.fetchAllClouds().size() + store.fetchAllThoughtDiaries().size()
                + store.fetchAllDayOfPlans().size() + store.fetchAllMeditationProgress().size();
    }
}
