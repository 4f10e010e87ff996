package app.core.provider;

import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.SelveRiaRepository;
import app.content.data.WorkoutSessionStore;
import app.contract.ContentLoader;
import app.contract.ExportFormatter;

import javax.inject.Provider;

/**
 * Returns a new DataManagerDependencies on every get. Callers that need one shared instance must
 * keep it themselves.
 */
public final class DataManagerDependenciesFactory implements Provider {
    public final Provider<ExerciseStore> daysOfCloudsRepositoryProvider;

    public final Provider<SelveRiaRepository> selveRiaEntryRepositoryProvider;

    public final Provider<ExampleRepository> meditationProgressRepositoryProvider;

    public final Provider<WorkoutSessionStore> dayOfPlansRepositoryProvider;

    public final Provider<ExportFormatter> dataExportServiceProvider;

    public final Provider<ContentLoader> dataImportServiceProvider;

    @Override
    public Object get() {
        // All six providers are resolved on each call, in the constructor's parameter order. A
        // provider that builds a fresh object each time therefore yields a fresh one here too.
        return new DataManagerDependencies(
                this.daysOfCloudsRepositoryProvider.get(),
                this.selveRiaEntryRepositoryProvider.get(),
                this.meditationProgressRepositoryProvider.get(),
                this.dayOfPlansRepositoryProvider.get(),
                this.dataExportServiceProvider.get(),
                this.dataImportServiceProvider.get()
        );
    }

    /**
     * Only stores the providers, so no repository or service is created before the first get.
     */
    public DataManagerDependenciesFactory(Provider<ExerciseStore> daysOfCloudsRepositoryProvider, Provider<SelveRiaRepository> selveRiaEntryRepositoryProvider, Provider<ExampleRepository> meditationProgressRepositoryProvider, Provider<WorkoutSessionStore> dayOfPlansRepositoryProvider, Provider<ExportFormatter> dataExportServiceProvider, Provider<ContentLoader> dataImportServiceProvider) {
        super();
        this.daysOfCloudsRepositoryProvider = daysOfCloudsRepositoryProvider;
        this.selveRiaEntryRepositoryProvider = selveRiaEntryRepositoryProvider;
        this.meditationProgressRepositoryProvider = meditationProgressRepositoryProvider;
        this.dayOfPlansRepositoryProvider = dayOfPlansRepositoryProvider;
        this.dataExportServiceProvider = dataExportServiceProvider;
        this.dataImportServiceProvider = dataImportServiceProvider;
    }
}
