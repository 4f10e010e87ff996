/*
 * Read-only query contract that returns lists and counts of stored app data. Several counts are
 * keyed by meditation type, sound, emotion or distortion type.
 */
package app.contract;

import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import app.menu.WhatsNew;
import planner.DayOfPlans;
import planner.PlannedActivity.ActivityType;
import planner.PlannedActivity.Emotion;
import meditation.CustomMeditation.Sound;
import meditation.GuidedMeditation.MeditationType;
import app.planning.model.DayOfClouds;

import java.util.List;

import kotlin.Pair;

public interface DataSource {

    List<String> getTags();

    List<SelveRiaEntry> getSelveRiaEntries();

    List<DayOfClouds> getWorkoutRecords();

    List<DayOfPlans> getCategories();

    List<String> getNotes();

    List<CognitiveDistortion> getDistortions();

    List<String> getNames();

    List<WhatsNew> getMeasurements();

    List<String> getLabels(ActivityType type);

    int getMaxValue();

    int getTotal();

    int getTotalCount();

    int getStreakDays();

    int getLabelFor(int day);

    /**
     * Takes app.settings3.ActivityType, written fully qualified because the imported
     * planner.PlannedActivity.ActivityType already holds the simple name ActivityType in this
     * file.
     */
    String formatDate(app.settings3.ActivityType type);

    int countSessions(Emotion emotion);

    int countRecords(MeditationType type);

    int countCompleted(MeditationType type);

    int countRecent(MeditationType type);

    /**
     * Returns two boxed Integers as a kotlin Pair rather than a dedicated range type.
     */
    Pair<Integer, Integer> getRange();

    /**
     * countBySource and countByKind both take a Sound and differ only in name in this interface.
     */
    int countBySource(Sound sound);

    int countByKind(Sound sound);

    int countAll(MeditationType type);

    int countDistortion(CognitiveDistortion.Type type);

    String getTitle(MeditationType type);
}
