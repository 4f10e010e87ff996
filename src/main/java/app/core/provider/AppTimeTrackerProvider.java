package app.core.provider;

import app.content.data.ExampleRepository;
import app.content.data.GeneralPreferences;
import app.platform.AppDispatchers;
import app.platform.AppLifecycle;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import javax.inject.Provider;

/**
 * Builds a new AppTimeTracker on every get. Trackers from separate calls do not share their start
 * time or last phase.
 */
public final class AppTimeTrackerProvider implements Provider {
    public final Provider<AppLifecycle> taskInfoProvider;
    public final Provider<GeneralPreferences> moodSpaceRepositoryProvider;
    public final Provider<AppLogger> loggerProvider;
    public final Provider<TimeWrapper> timeWrapperProvider;
    public final Provider<ExampleRepository> meditationRepositoryProvider;
    public final Provider<AppScheduler> schedulerProvider;
    public final Provider<AppDispatchers> dispatcherProvider;

    public AppTimeTrackerProvider(Provider<AppLifecycle> taskInfoProvider, Provider<GeneralPreferences> moodSpaceRepositoryProvider, Provider<AppLogger> loggerProvider, Provider<TimeWrapper> timeWrapperProvider, Provider<ExampleRepository> meditationRepositoryProvider, Provider<AppScheduler> schedulerProvider, Provider<AppDispatchers> dispatcherProvider) {
        this.taskInfoProvider = taskInfoProvider;
        this.moodSpaceRepositoryProvider = moodSpaceRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.timeWrapperProvider = timeWrapperProvider;
        this.meditationRepositoryProvider = meditationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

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
