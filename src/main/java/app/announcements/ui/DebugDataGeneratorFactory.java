/*
 * Defers construction of DebugDataGenerator: it stores seven dependency providers and, on each
 * get, resolves them in the constructor's parameter order to build a new generator. No provider is
 * called until get runs, so creating this factory does not touch settings, stores, time or the
 * data source.
 */
package app.announcements.ui;

import javax.inject.Provider;

import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.SelveRiaRepository;
import app.content.data.WorkoutSessionStore;
import app.contract.DataSource;
import app.contract.Settings;
import app.platform.TimeWrapper;

/**
 * Raw Provider: get is typed as Object, so the caller must cast the result to DebugDataGenerator.
 */
public final class DebugDataGeneratorFactory implements Provider {
    public final Provider<Settings> sharedPreferenceServiceProvider;

    public final Provider<ExerciseStore> daysOfCloudsRepositoryProvider;

    public final Provider<ExampleRepository> meditationProgressRepositoryProvider;

    public final Provider<WorkoutSessionStore> dayOfPlansRepositoryProvider;

    public final Provider<TimeWrapper> timeWrapperProvider;

    public final Provider<DataSource> bundledResourceFetcherProvider;

    public final Provider<SelveRiaRepository>
            selveRiaEntryRepositoryProvider;

    /**
     * Only assigns the seven providers; none is called here, so a provider that throws does so at
     * the first get, not at construction.
     */
    public DebugDataGeneratorFactory(
            Provider<Settings> sharedPreferenceServiceProvider,
            Provider<ExerciseStore> daysOfCloudsRepositoryProvider,
            Provider<ExampleRepository> meditationProgressRepositoryProvider,
            Provider<WorkoutSessionStore> dayOfPlansRepositoryProvider,

            Provider<TimeWrapper> timeWrapperProvider,
            Provider<DataSource> bundledResourceFetcherProvider,
            Provider<SelveRiaRepository>
                    selveRiaEntryRepositoryProvider
    ) {

                    this.sharedPreferenceServiceProvider =
                    sharedPreferenceServiceProvider;

            this.daysOfCloudsRepositoryProvider =
                    daysOfCloudsRepositoryProvider;

            this.meditationProgressRepositoryProvider =
                    meditationProgressRepositoryProvider;

            this.dayOfPlansRepositoryProvider =
                    dayOfPlansRepositoryProvider;

            this.timeWrapperProvider =
                    timeWrapperProvider;

            this.bundledResourceFetcherProvider =
                    bundledResourceFetcherProvider;

            this.selveRiaEntryRepositoryProvider =
                    selveRiaEntryRepositoryProvider;
    }

    @Override
    public Object get() {
        // Calls the providers in the same order as the generator's parameters: settings, three
        // content stores, the time wrapper, the data source, then the SelveRia repository. Each
        // call yields a fresh generator.
        return
                new DebugDataGenerator(
                        sharedPreferenceServiceProvider.get(),
                        daysOfCloudsRepositoryProvider.get(),
                        meditationProgressRepositoryProvider.get(),
                        dayOfPlansRepositoryProvider.get(),

                        timeWrapperProvider.get(),
                        bundledResourceFetcherProvider.get(),
                        selveRiaEntryRepositoryProvider.get()
        );
    }
}
