/*
 * Produces a DataManagerDependencies for each get(). It calls get() once on each of the six stored
 * sources and passes the results in the order of the holder's constructor. Nothing is cached, so
 * two calls give two separate holders, each built from whatever the sources return at that time.
 */
package app.core.provider;

import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.SelveRiaRepository;
import app.content.data.WorkoutSessionStore;
import app.contract.ContentLoader;
import app.contract.ExportFormatter;

import t.a.a;
import javax.inject.Provider;

public final class DataManagerDependenciesFactory implements a {
    public final a<ExerciseStore> daysOfCloudsRepositoryProvider;

    public final a<SelveRiaRepository> selveRiaEntryRepositoryProvider;

    public final a<ExampleRepository> meditationProgressRepositoryProvider;

    public final a<WorkoutSessionStore> dayOfPlansRepositoryProvider;

    public final a<ExportFormatter> dataExportServiceProvider;

    public final a<ContentLoader> dataImportServiceProvider;

    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so if one source's get() throws, the later
        // sources are never asked and no holder is created.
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
     * Only keeps the six references; nothing is asked of the sources until get() runs.
     */
    public DataManagerDependenciesFactory(a<ExerciseStore> daysOfCloudsRepositoryProvider, a<SelveRiaRepository> selveRiaEntryRepositoryProvider, a<ExampleRepository> meditationProgressRepositoryProvider, a<WorkoutSessionStore> dayOfPlansRepositoryProvider, a<ExportFormatter> dataExportServiceProvider, a<ContentLoader> dataImportServiceProvider) {
        super();
        this.daysOfCloudsRepositoryProvider = daysOfCloudsRepositoryProvider;
        this.selveRiaEntryRepositoryProvider = selveRiaEntryRepositoryProvider;
        this.meditationProgressRepositoryProvider = meditationProgressRepositoryProvider;
        this.dayOfPlansRepositoryProvider = dayOfPlansRepositoryProvider;
        this.dataExportServiceProvider = dataExportServiceProvider;
        this.dataImportServiceProvider = dataImportServiceProvider;
    }
}
