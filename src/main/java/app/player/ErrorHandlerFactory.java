package app.player;

import android.app.Application;

import app.content.data.GeneralPreferences;
import app.platform.AppLogger;

import javax.inject.Provider;

/**
 * Each get call builds a new AudioInterruptionController. Go by the declared types rather than the names: the
 * provider called resourcesProvider supplies the GeneralPreferences, which is passed as the second
 * argument.
 */
public final class ErrorHandlerFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<GeneralPreferences> resourcesProvider;
    public final Provider<AppLogger> loggerProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        GeneralPreferences preferences = resourcesProvider.get();
        AppLogger logger = loggerProvider.get();
        return new AudioInterruptionController(application, preferences, logger);
    }

    public ErrorHandlerFactory(Provider<Application> applicationProvider, Provider<GeneralPreferences> resourcesProvider,
                               Provider<AppLogger> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.loggerProvider = loggerProvider;
    }
}
