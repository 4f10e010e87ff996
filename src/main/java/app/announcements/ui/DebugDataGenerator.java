/*
 * Gathers the dependencies of a debug data generator. The constructor takes settings, four content
 * stores, a time wrapper, a data source and a SelveRia repository, and passes each with its
 * parameter name to j.e. It then keeps settings, time and the data source in public final fields,
 * the only state an instance carries.
 */
package app.announcements.ui;

import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.SelveRiaRepository;
import app.content.data.WorkoutSessionStore;
import app.contract.DataSource;
import app.contract.Settings;
import app.platform.TimeWrapper;

import u.p.b.j;

public final class DebugDataGenerator {

    public final Settings sharedPreferenceService;

    public final TimeWrapper timeWrapper;
    public final DataSource bundledResourceFetcher;

    public DebugDataGenerator(
            Settings sharedPreferenceService,
            ExerciseStore daysOfCloudsRepository,
            ExampleRepository meditationProgressRepository,
            WorkoutSessionStore dayOfPlansRepository,

            TimeWrapper timeWrapper,
            DataSource bundledResourceFetcher,
            SelveRiaRepository selveRiaEntryRepository
    ) {


        j.e(sharedPreferenceService, "sharedPreferenceService");
        j.e(
                daysOfCloudsRepository,
                "daysOfCloudsRepository"
        );
        j.e(
                meditationProgressRepository,
                "meditationProgressRepository"
        );
        j.e(
                dayOfPlansRepository,
                "dayOfPlansRepository"
        );
        j.e(timeWrapper, "timeWrapper");

        j.e(
                bundledResourceFetcher,
                "bundledResourceFetcher"
        );
        j.e(
                selveRiaEntryRepository,
                "selveRiaEntryRepository"
        );
        // The fields are assigned only after all seven j.e calls have returned, so every field is
        // set by the time the constructor completes.
        this.sharedPreferenceService = sharedPreferenceService;

        this.timeWrapper = timeWrapper;
        this.bundledResourceFetcher = bundledResourceFetcher;
    }
}
