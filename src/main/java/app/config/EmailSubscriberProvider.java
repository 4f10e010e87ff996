package app.config;

import app.core.wrappers.Logger;

import javax.inject.Provider;

/**
 * Every get() builds a fresh subscriber around the currently provided logger.
 */
public final class EmailSubscriberProvider implements Provider<EmailSubscriber> {
    public final Provider<Logger> loggerProvider;

    @Override
    public EmailSubscriber get() {
        return new EmailSubscriber(this.loggerProvider.get());
    }

    public EmailSubscriberProvider(Provider<Logger> loggerProvider) {
        super();
        this.loggerProvider = loggerProvider;
    }
}
