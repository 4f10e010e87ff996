/*
 * Builds a new RemoteConfigManager on each get() call, taking one instance from each of the six
 * dependency providers at that moment. The arguments follow the manager's constructor order:
 * logger, device manager, app config, lifecycle, scheduler, dispatchers. Two get() calls give two
 * separate managers.
 */
package app.config;

import app.platform.AppConfigFetcher;
import app.platform.AppDispatchers;
import app.platform.AppLifecycle;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.PlaybackController;

import javax.inject.Provider;

public final class RemoteConfigManagerProvider implements Provider<RemoteConfigManager> {
    public final Provider<AppLogger> loggerProvider;
    public final Provider<PlaybackController> deviceManagerProvider;
    public final Provider<AppConfigFetcher> appConfigProvider;
    /**
     * Supplies the lifecycle whose events drive the manager's refetches.
     */
    public final Provider<AppLifecycle> taskInfoProviderSource;
    public final Provider<AppScheduler> schedulerProvider;
    /**
     * Supplies the dispatchers; the manager's coroutine scope is built on their IO dispatcher.
     */
    public final Provider<AppDispatchers> dispatcherProviderSource;

    @Override
    public RemoteConfigManager get() {
        return new RemoteConfigManager(this.loggerProvider.get(), this.deviceManagerProvider.get(), this.appConfigProvider.get(), this.taskInfoProviderSource.get(), this.schedulerProvider.get(), this.dispatcherProviderSource.get());
    }

    public RemoteConfigManagerProvider(Provider<AppLogger> loggerProvider, Provider<PlaybackController> deviceManagerProvider, Provider<AppConfigFetcher> appConfigProvider, Provider<AppLifecycle> taskInfoProviderSource, Provider<AppScheduler> schedulerProvider, Provider<AppDispatchers> dispatcherProviderSource) {
        super();
        this.loggerProvider = loggerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.taskInfoProviderSource = taskInfoProviderSource;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProviderSource = dispatcherProviderSource;
    }
}
