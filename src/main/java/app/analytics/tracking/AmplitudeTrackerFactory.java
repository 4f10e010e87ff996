package app.analytics.tracking;

import app.platform.ErrorReporter;

/**
 * Each get() builds a new CrashlyticsTracker from a freshly requested ErrorReporter.
 */
public final class AmplitudeTrackerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ErrorReporter> errorHandlerProvider;

    public AmplitudeTrackerFactory(javax.inject.Provider<ErrorReporter> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override public Object get() {
        return new CrashlyticsTracker(errorHandlerProvider.get());
    }
}
