/*
 * Builds a new AlarmScheduler on each get from the Application and AppLogger supplied by the
 * injected providers. Nothing is cached, so every call yields a distinct scheduler, though the
 * application and logger passed in may be shared depending on their providers.
 */
package messaging.setup;

import android.app.Application;

import app.platform.AppLogger;

import javax.inject.Provider;

public final class LoggerProviderFactory implements Provider<AlarmScheduler> {
    public final Provider<Application> applicationProvider;
    public final Provider<AppLogger> loggerProvider;

    @Override
    public AlarmScheduler get() {
        Application application = applicationProvider.get();
        AppLogger logger = loggerProvider.get();
        return new AlarmScheduler(application, logger);
    }

    public LoggerProviderFactory(Provider<Application> applicationProvider, Provider<AppLogger> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
    }
}
