/*
 * Builds a ThreeCloudsExporter on each get() call. It takes one get() result from each of its five
 * t.a.a fields and passes them in the constructor's order: StringFormatter, DayOfCloudsMapper,
 * SelveRiaLineParser, DayOfPlansMapper, MeditationProgressMapper.
 */
package app.backup.diary;

import app.platform.StringFormatter;

public final class ExporterFactory implements t.a.a {
    public final t.a.a<StringFormatter> fileWrapperProvider;
    public final t.a.a<DayOfCloudsMapper> cloudsMapperProvider;
    public final t.a.a<SelveRiaLineParser> diaryMapperProvider;
    public final t.a.a<DayOfPlansMapper> plansMapperProvider;
    public final t.a.a<MeditationProgressMapper> progressMapperProvider;

    @Override
    public Object get() {
        // The argument order matches the ThreeCloudsExporter constructor. Each call makes a new
        // exporter and calls get() on every field again, so whether exporters share a mapper
        // depends only on what those fields return.
        return new ThreeCloudsExporter(
                this.fileWrapperProvider.get(), this.cloudsMapperProvider.get(),
                this.diaryMapperProvider.get(),
                this.plansMapperProvider.get(),
                this.progressMapperProvider.get()
        );
    }

    public ExporterFactory(t.a.a<StringFormatter> fileWrapperProvider, t.a.a<DayOfCloudsMapper> cloudsMapperProvider, t.a.a<SelveRiaLineParser> diaryMapperProvider, t.a.a<DayOfPlansMapper> plansMapperProvider, t.a.a<MeditationProgressMapper> progressMapper) {
        this.fileWrapperProvider = fileWrapperProvider;
        this.cloudsMapperProvider = cloudsMapperProvider;
        this.diaryMapperProvider = diaryMapperProvider;
        this.plansMapperProvider = plansMapperProvider;
        this.progressMapperProvider = progressMapper;
    }
}
