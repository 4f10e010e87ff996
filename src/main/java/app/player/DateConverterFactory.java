/*
 * Injection provider that creates a new DateConverter on every get call, passing in the AppLogger
 * fetched from its logger provider at that time.
 */
package app.player;

import app.platform.AppLogger;

import javax.inject.Provider;

public final class DateConverterFactory implements Provider {
    public final Provider<AppLogger> loggerProvider;

    @Override
    public Object get() {
        AppLogger logger = loggerProvider.get();
        return new DateConverter(logger);
    }

    public DateConverterFactory(Provider<AppLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
