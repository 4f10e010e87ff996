/*
 * Groups six collaborators into one object whose final fields are set once in the constructor and
 * never change afterwards. Each field keeps its parameter's name, which can differ from the
 * field's type.
 */
package app.core.provider;

import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.SelveRiaRepository;
import app.content.data.WorkoutSessionStore;
import app.contract.ContentLoader;
import app.contract.ExportFormatter;

public final class DataManagerDependencies {
    /**
     * Field names follow the parameters, not the types: this ExerciseStore is
     * daysOfCloudsRepository, the ExampleRepository is meditationProgressRepository and the
     * WorkoutSessionStore is dayOfPlansRepository.
     */
    public final ExerciseStore daysOfCloudsRepository;
    public final SelveRiaRepository selveRiaEntryRepository;
    public final ExampleRepository meditationProgressRepository;
    public final WorkoutSessionStore dayOfPlansRepository;
    public final ExportFormatter dataExportService;
    public final ContentLoader dataImportService;

    public DataManagerDependencies(ExerciseStore daysOfCloudsRepository, SelveRiaRepository selveRiaEntryRepository, ExampleRepository meditationProgressRepository, WorkoutSessionStore dayOfPlansRepository, ExportFormatter dataExportService, ContentLoader dataImportService) {
        // All six arguments go through u.p.b.j.e with their own names before any field is
        // assigned, so if one of these calls throws, the constructor ends with no field set.
        u.p.b.j.e(daysOfCloudsRepository, "daysOfCloudsRepository");
        u.p.b.j.e(selveRiaEntryRepository, "selveRiaEntryRepository");
        u.p.b.j.e(meditationProgressRepository, "meditationProgressRepository");
        u.p.b.j.e(dayOfPlansRepository, "dayOfPlansRepository");
        u.p.b.j.e(dataExportService, "dataExportService");
        u.p.b.j.e(dataImportService, "dataImportService");
        this.daysOfCloudsRepository = daysOfCloudsRepository;
        this.selveRiaEntryRepository = selveRiaEntryRepository;
        this.meditationProgressRepository = meditationProgressRepository;
        this.dayOfPlansRepository = dayOfPlansRepository;
        this.dataExportService = dataExportService;
        this.dataImportService = dataImportService;
    }
}
