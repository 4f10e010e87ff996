package app.core.provider;

import app.platform.AppLogger;

import javax.inject.Provider;

/**
 * Returns a new FcmMessageReader on every get, using the logger its provider gives at that time.
 */
public final class FcmMessageReaderFactory implements Provider {
    public final Provider<AppLogger> loggerProvider;

    @Override
    public Object get() {
        return new FcmMessageReader(
                this.loggerProvider.get()
        );
    }

    public FcmMessageReaderFactory(Provider<AppLogger> loggerProvider) {
        super();
        this.loggerProvider = loggerProvider;
    }
}
