/*
 * Builds a new PrefsSettingsStore on every get(), pulling the application, logger and time wrapper
 * from their providers at that moment. The store it returns has not opened its preferences yet;
 * reset() still has to run before it is used.
 */
package app.prefs;

import android.app.Application;

import app.platform.AppLogger;
import app.platform.TimeWrapper;

import javax.inject.Provider;

public final class PrefsSettingsStoreProvider implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<AppLogger> loggerProvider;
    public final Provider<TimeWrapper> timeWrapperProvider;

    @Override public Object get() {
        return new PrefsSettingsStore(applicationProvider.get(),
                loggerProvider.get(),
                timeWrapperProvider.get()
        );
    }

    public PrefsSettingsStoreProvider(
            final Provider<Application> applicationProvider,
            final Provider<AppLogger> loggerProvider,
            final Provider<TimeWrapper> timeWrapperProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
