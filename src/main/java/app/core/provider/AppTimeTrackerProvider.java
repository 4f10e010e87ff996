/*
 * Builds AppTimeTracker instances from seven suppliers. Each call to get() asks every supplier for
 * its value and passes the values, in constructor order, to a new AppTimeTracker. A new tracker is
 * created on every call, so sharing a single tracker must be arranged by whoever calls get().
 */
package app.core.provider;

import app.content.data.ExampleRepository;
import app.content.data.GeneralPreferences;
import app.platform.AppDispatchers;
import app.platform.AppLifecycle;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import t.a.a;
import javax.inject.Provider;

public final class AppTimeTrackerProvider implements a {
    public final a<AppLifecycle> taskInfoProvider;
    public final a<GeneralPreferences> moodSpaceRepositoryProvider;
    public final a<AppLogger> loggerProvider;
    public final a<TimeWrapper> timeWrapperProvider;
    public final a<ExampleRepository> meditationRepositoryProvider;
    public final a<AppScheduler> schedulerProvider;
    public final a<AppDispatchers> dispatcherProvider;

    /**
     * The suppliers are only stored here; none is asked for its value until get() runs.
     */
    public AppTimeTrackerProvider(a<AppLifecycle> taskInfoProvider, a<GeneralPreferences> moodSpaceRepositoryProvider, a<AppLogger> loggerProvider, a<TimeWrapper> timeWrapperProvider, a<ExampleRepository> meditationRepositoryProvider, a<AppScheduler> schedulerProvider, a<AppDispatchers> dispatcherProvider) {
        this.taskInfoProvider = taskInfoProvider;
        this.moodSpaceRepositoryProvider = moodSpaceRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.timeWrapperProvider = timeWrapperProvider;
        this.meditationRepositoryProvider = meditationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Returns Object, so callers cast the result to AppTimeTracker. Supplier values are read fresh
     * on each call and are not cached.
     */
    @Override
    public Object get() {
        AppLifecycle taskInfoProvider = this.taskInfoProvider.get();
        GeneralPreferences moodSpaceKeyValueRepository = this.moodSpaceRepositoryProvider.get();
        AppLogger logger = this.loggerProvider.get();
        TimeWrapper timeWrapper = this.timeWrapperProvider.get();
        ExampleRepository meditationProgressRepository = this.meditationRepositoryProvider.get();
        AppScheduler ourScheduler = this.schedulerProvider.get();
        AppDispatchers dispatcherProvider = this.dispatcherProvider.get();
        return new AppTimeTracker(taskInfoProvider, moodSpaceKeyValueRepository, logger, timeWrapper, meditationProgressRepository, ourScheduler, dispatcherProvider);
    }
}
