/*
 * Builds a new FcmMessageReader on each get(), using the AppLogger that loggerProvider returns at
 * that call; the constructor only stores the provider.
 */
package app.core.provider;

import app.platform.AppLogger;

import t.a.a;
import javax.inject.Provider;

public final class FcmMessageReaderFactory implements a {
    public final a<AppLogger> loggerProvider;

    @Override
    public Object get() {
        return new FcmMessageReader(
                this.loggerProvider.get()
        );
    }

    public FcmMessageReaderFactory(a<AppLogger> loggerProvider) {
        super();
        this.loggerProvider = loggerProvider;
    }
}
