/*
 * Builds a new EmailSubscriber on each get() call, asking the logger provider for its logger at
 * that moment rather than once when this provider is built.
 */
package app.config;

import app.platform.AppLogger;

import javax.inject.Provider;

public final class EmailSubscriberProvider implements Provider<EmailSubscriber> {
    public final Provider<AppLogger> loggerProvider;

    @Override
    public EmailSubscriber get() {
        return new EmailSubscriber(this.loggerProvider.get());
    }

    public EmailSubscriberProvider(Provider<AppLogger> loggerProvider) {
        super();
        this.loggerProvider = loggerProvider;
    }
}
