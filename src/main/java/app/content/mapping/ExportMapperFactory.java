package app.content.mapping;

import app.platform.StringResources;

/**
 * Builds an ActivityContentMapper from six providers. Each provider's type is the one its field
 * declares, whatever the field's name suggests.
 */
public final class ExportMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<StringResources> cloudsMapperProvider;
    public final javax.inject.Provider<TimeTracker> timeTrackerProvider;
    public final javax.inject.Provider<CloudMapper> distortionProvider;
    public final javax.inject.Provider<DayPlanData> diaryEntryProvider;
    public final javax.inject.Provider<ProgressData> plannerProvider;
    public final javax.inject.Provider<CloudsData> progressProvider;

    @Override
    public Object get() {
        // A new mapper is built on every call. Each provider's get() runs once, in the same order
        // as the constructor's arguments.
        return new ActivityContentMapper(
                this.cloudsMapperProvider.get(),
                this.timeTrackerProvider.get(),
                this.distortionProvider.get(),
                this.diaryEntryProvider.get(),
                this.plannerProvider.get(),
                this.progressProvider.get()
        );
    }

    public ExportMapperFactory(javax.inject.Provider<StringResources> cloudsMapperProvider,
                               javax.inject.Provider<TimeTracker> timeTrackerProvider,
                               javax.inject.Provider<CloudMapper> distortionProvider,
                               javax.inject.Provider<DayPlanData> diaryEntryProvider,
                               javax.inject.Provider<ProgressData> plannerProvider,
                               javax.inject.Provider<CloudsData> progressProvider
    ) {
        this.cloudsMapperProvider = cloudsMapperProvider;
        this.timeTrackerProvider = timeTrackerProvider;
        this.distortionProvider = distortionProvider;
        this.diaryEntryProvider = diaryEntryProvider;
        this.plannerProvider = plannerProvider;
        this.progressProvider = progressProvider;
    }
}
