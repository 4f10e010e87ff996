/*
 * Contract that turns each kind of stored record list into one String: days of clouds, diary
 * entries, days of plans and meditation sessions.
 */
package app.contract;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import planner.DayOfPlans;
import meditation.MeditationProgress;
import app.planning.model.DayOfClouds;

import java.util.List;

public interface ExportFormatter {

    String formatWorkouts(List<DayOfClouds> workouts);

    String formatEntries(List<SelveRiaEntry> entries);

    String formatCategories(List<DayOfPlans> categories);

    String formatSessions(List<MeditationProgress> sessions);
}
