package app.contract;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import app.reminder.Reminder;
import planner.DayOfPlans;
import planner.PlannedActivity;
import meditation.MeditationProgress;
import app.planning.model.DayOfClouds;

import java.util.List;

/**
 * Storage contract for workouts, diary entries, planned activities, meditation sessions and
 * reminder settings.
 */
public interface Repository {

    List<DayOfClouds> getWorkouts();

    /**
     * Each update method returns an object of the same type as its argument, so callers can pick
     * up the returned state.
     */
    DayOfClouds updateWorkout(DayOfClouds workout);

    void clear();

    List<SelveRiaEntry> getEntries();

    void saveAll(List<PlannedActivity> plannedActivities);

    void save(PlannedActivity plannedActivity);

    DayOfPlans updateCategory(DayOfPlans category);

    void saveEntry(SelveRiaEntry entry);

    SelveRiaEntry updateEntry(SelveRiaEntry entry);

    /**
     * Entries are deleted by their long id, not by passing the entry object.
     */
    void deleteEntry(long entryId);

    List<MeditationProgress> getSessions();

    List<Reminder> getSettingsList();

    void saveSession(MeditationProgress session);

    MeditationProgress updateSession(MeditationProgress session);

    Reminder updateSetting(Reminder setting);

    List<DayOfPlans> getCategories();
}
