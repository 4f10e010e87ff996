package app.backup.diary;

import app.platform.StringFormatter;

/**
 * Builds a new ThreeCloudsExporter on every get(), calling each of the five providers once, in
 * constructor-argument order.
 */
public final class ExporterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<StringFormatter> fileWrapperProvider;
    public final javax.inject.Provider<DayOfCloudsMapper> cloudsMapperProvider;
    public final javax.inject.Provider<SelveRiaLineParser> diaryMapperProvider;
    public final javax.inject.Provider<DayOfPlansMapper> plansMapperProvider;
    public final javax.inject.Provider<MeditationProgressMapper> progressMapperProvider;

    @Override
    public Object get() {
        return new ThreeCloudsExporter(
                this.fileWrapperProvider.get(), this.cloudsMapperProvider.get(),
                this.diaryMapperProvider.get(),
                this.plansMapperProvider.get(),
                this.progressMapperProvider.get()
        );
    }

    /**
     * The progressMapper argument is kept as progressMapperProvider. Providers are stored as given
     * and are only read in get(), never here.
     */
    public ExporterFactory(javax.inject.Provider<StringFormatter> fileWrapperProvider, javax.inject.Provider<DayOfCloudsMapper> cloudsMapperProvider, javax.inject.Provider<SelveRiaLineParser> diaryMapperProvider, javax.inject.Provider<DayOfPlansMapper> plansMapperProvider, javax.inject.Provider<MeditationProgressMapper> progressMapper) {
        this.fileWrapperProvider = fileWrapperProvider;
        this.cloudsMapperProvider = cloudsMapperProvider;
        this.diaryMapperProvider = diaryMapperProvider;
        this.plansMapperProvider = plansMapperProvider;
        this.progressMapperProvider = progressMapper;
    }
}
