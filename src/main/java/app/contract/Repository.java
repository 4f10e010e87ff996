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

    List<DayOfClouds> fetchAllClouds();

    /**
     * Each save method returns an object of the same type as its argument, so callers can pick
     * up the returned state.
     */
    DayOfClouds saveDayOfClouds(DayOfClouds dayOfClouds);

    void initialize();

    List<SelveRiaEntry> fetchAllThoughtDiaries();

    void removePlans(List<PlannedActivity> plans);

    void removePlan(PlannedActivity plan);

    DayOfPlans saveDayOfPlans(DayOfPlans dayOfPlans);

    void removeSelveRia(SelveRiaEntry entry);

    SelveRiaEntry saveSelveRia(SelveRiaEntry entry);

    /**
     * Days of clouds are deleted by their long id, not by passing the day object.
     */
    void removeDayOfCloudsById(long id);

    List<MeditationProgress> fetchAllMeditationProgress();

    List<Reminder> fetchAllReminders();

    void removeMeditationProgress(MeditationProgress meditationProgress);

    MeditationProgress saveMeditationProgress(MeditationProgress meditationProgress);

    Reminder saveReminder(Reminder reminder);

    List<DayOfPlans> fetchAllDayOfPlans();
}
