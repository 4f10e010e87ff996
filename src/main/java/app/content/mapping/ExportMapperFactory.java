/*
 * Builds a new ActivityContentMapper on each get() call from one get() result of each of its six
 * t.a.a fields.
 */
package app.content.mapping;

import app.platform.StringResources;

public final class ExportMapperFactory implements t.a.a {
    public final t.a.a<StringResources> cloudsMapperProvider;
    public final t.a.a<TimeTracker> timeTrackerProvider;
    public final t.a.a<CloudMapper> distortionProvider;
    public final t.a.a<DayPlanData> diaryEntryProvider;
    public final t.a.a<ProgressData> plannerProvider;
    public final t.a.a<CloudsData> progressProvider;

    @Override
    public Object get() {
        // The arguments follow the fields' type arguments, not their names. In order they are a
        // StringResources, TimeTracker, CloudMapper, DayPlanData, ProgressData and CloudsData.
        return new ActivityContentMapper(
                this.cloudsMapperProvider.get(),
                this.timeTrackerProvider.get(),
                this.distortionProvider.get(),
                this.diaryEntryProvider.get(),
                this.plannerProvider.get(),
                this.progressProvider.get()
        );
    }

    public ExportMapperFactory(t.a.a<StringResources> cloudsMapperProvider,
                               t.a.a<TimeTracker> timeTrackerProvider,
                               t.a.a<CloudMapper> distortionProvider,
                               t.a.a<DayPlanData> diaryEntryProvider,
                               t.a.a<ProgressData> plannerProvider,
                               t.a.a<CloudsData> progressProvider
    ) {
        // Each parameter goes to the field of the same name, and no argument is checked here.
        this.cloudsMapperProvider = cloudsMapperProvider;
        this.timeTrackerProvider = timeTrackerProvider;
        this.distortionProvider = distortionProvider;
        this.diaryEntryProvider = diaryEntryProvider;
        this.plannerProvider = plannerProvider;
        this.progressProvider = progressProvider;
    }
}
