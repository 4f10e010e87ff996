package app.backup.diary;

import android.app.Application;

import app.platform.AppLogger;

/**
 * Builds a DataImporter from six injected sources, one for each constructor parameter.
 */
public final class DataImporterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<AppLogger> loggerProvider;
    public final javax.inject.Provider<DayOfCloudsMapper> dayOfCloudsMapperProvider;
    public final javax.inject.Provider<MeditationProgressMapper> meditationProgressMapperProvider;
    public final javax.inject.Provider<SelveRiaLineParser> selveRiaEntryMapperProvider;
    public final javax.inject.Provider<DayOfPlansMapper> dayOfPlansMapperProvider;

    public DataImporterFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AppLogger> loggerProvider, javax.inject.Provider<DayOfCloudsMapper> dayOfCloudsMapperProvider, javax.inject.Provider<MeditationProgressMapper> meditationProgressMapperProvider, javax.inject.Provider<SelveRiaLineParser> selveRiaEntryMapperProvider, javax.inject.Provider<DayOfPlansMapper> dayOfPlansMapperProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.dayOfCloudsMapperProvider = dayOfCloudsMapperProvider;
        this.meditationProgressMapperProvider = meditationProgressMapperProvider;
        this.selveRiaEntryMapperProvider = selveRiaEntryMapperProvider;
        this.dayOfPlansMapperProvider = dayOfPlansMapperProvider;
    }

    @Override // javax.inject.Provider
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
