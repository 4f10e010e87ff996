package app.config;

import app.core.wrappers.AppConfig;
import app.core.wrappers.DeviceManager;
import app.core.wrappers.DispatcherProvider;
import app.core.wrappers.Logger;
import app.core.wrappers.OurScheduler;
import app.core.wrappers.TaskInfoProvider;

import javax.inject.Provider;

/**
 * Builds a new manager on every get() call. Each instance has its own lazy scope and, once
 * initialized, its own scheduled refetch.
 */
public final class RemoteConfigManagerProvider implements Provider<RemoteConfigManager> {
    public final Provider<Logger> loggerProvider;
    public final Provider<DeviceManager> deviceManagerProvider;
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<TaskInfoProvider> taskInfoProviderSource;
    public final Provider<OurScheduler> schedulerProvider;
    public final Provider<DispatcherProvider> dispatcherProviderSource;

    @Override
    public RemoteConfigManager get() {
        // The arguments must follow the constructor order: logger, device manager, app config,
        // task info provider, scheduler, dispatcher provider.
        return new RemoteConfigManager(this.loggerProvider.get(), this.deviceManagerProvider.get(), this.appConfigProvider.get(), this.taskInfoProviderSource.get(), this.schedulerProvider.get(), this.dispatcherProviderSource.get());
    }

    public RemoteConfigManagerProvider(Provider<Logger> loggerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<AppConfig> appConfigProvider, Provider<TaskInfoProvider> taskInfoProviderSource, Provider<OurScheduler> schedulerProvider, Provider<DispatcherProvider> dispatcherProviderSource) {
        super();
        this.loggerProvider = loggerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.taskInfoProviderSource = taskInfoProviderSource;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProviderSource = dispatcherProviderSource;
    }
}
