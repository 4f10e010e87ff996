/*
 * Provider creating a new MessagingService on every get, resolving the logger and then the
 * notification tracker from their providers at call time.
 */
package messaging.setup;

import app.platform.AppLogger;
import app.platform.AnalyticsTracker;

import javax.inject.Provider;

public final class MessagingServiceFactory implements Provider<MessagingService> {
    public final Provider<AppLogger> loggerProvider;
    public final Provider<AnalyticsTracker> notificationDisplayerProvider;

    @Override
    public MessagingService get() {
        AppLogger logger = loggerProvider.get();
        AnalyticsTracker notificationDisplayer = notificationDisplayerProvider.get();
        // Arguments follow the constructor's order: the logger first, then the tracker used to
        // show announcements and reminders.
        return new MessagingService(logger, notificationDisplayer);
    }

    public MessagingServiceFactory(
            Provider<AppLogger> loggerProvider,
            Provider<AnalyticsTracker> notificationDisplayerProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.notificationDisplayerProvider = notificationDisplayerProvider;
    }
}
