/*
 * Builds a CrashlyticsTracker from the ErrorReporter that errorHandlerProvider returns, asking the
 * provider again on every get call.
 */
package app.analytics.tracking;

import app.platform.ErrorReporter;

public final class AmplitudeTrackerFactory implements t.a.a {
    public final t.a.a<ErrorReporter> errorHandlerProvider;

    public AmplitudeTrackerFactory(t.a.a<ErrorReporter> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override public Object get() {
        return new CrashlyticsTracker(errorHandlerProvider.get());
    }
}
