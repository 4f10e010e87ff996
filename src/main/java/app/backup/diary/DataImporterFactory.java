/*
 * Creates a DataImporter on every get call by asking each of its six stored fields for a value and
 * casting the results to the importer's constructor types. Nothing is cached here, so each call
 * builds a fresh importer. Whether the collaborators are shared between importers depends only on
 * what each field's get returns.
 */
package app.backup.diary;

import android.app.Application;

import app.platform.AppLogger;

public final class DataImporterFactory implements t.a.a {
    /**
     * The field order matches DataImporter's constructor parameters one to one.
     */
    public final t.a.a<Application> applicationProvider;
    public final t.a.a<AppLogger> loggerProvider;
    public final t.a.a<DayOfCloudsMapper> dayOfCloudsMapperProvider;
    public final t.a.a<MeditationProgressMapper> meditationProgressMapperProvider;
    public final t.a.a<SelveRiaLineParser> selveRiaEntryMapperProvider;
    public final t.a.a<DayOfPlansMapper> dayOfPlansMapperProvider;

    public DataImporterFactory(t.a.a<Application> applicationProvider, t.a.a<AppLogger> loggerProvider, t.a.a<DayOfCloudsMapper> dayOfCloudsMapperProvider, t.a.a<MeditationProgressMapper> meditationProgressMapperProvider, t.a.a<SelveRiaLineParser> selveRiaEntryMapperProvider, t.a.a<DayOfPlansMapper> dayOfPlansMapperProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.dayOfCloudsMapperProvider = dayOfCloudsMapperProvider;
        this.meditationProgressMapperProvider = meditationProgressMapperProvider;
        this.selveRiaEntryMapperProvider = selveRiaEntryMapperProvider;
        this.dayOfPlansMapperProvider = dayOfPlansMapperProvider;
    }

    @Override // t.a.a
    public Object get() {
        Object application = this.applicationProvider.get();
        Object logger = this.loggerProvider.get();
        Object dayOfCloudsMapper = this.dayOfCloudsMapperProvider.get();
        Object meditationProgressMapper = this.meditationProgressMapperProvider.get();
        Object selveRiaEntryMapper = this.selveRiaEntryMapperProvider.get();
        Object dayOfPlansMapper = this.dayOfPlansMapperProvider.get();
        return new DataImporter((Application) application, (AppLogger) logger, (DayOfCloudsMapper) dayOfCloudsMapper, (MeditationProgressMapper) meditationProgressMapper, (SelveRiaLineParser) selveRiaEntryMapper, (DayOfPlansMapper) dayOfPlansMapper);
    }
}
