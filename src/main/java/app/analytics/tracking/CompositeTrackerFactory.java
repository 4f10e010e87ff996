/*
 * Builds a new CompositeTracker on each get, taking one tracker from each of the three stored
 * providers at that moment.
 */
package app.analytics.tracking;

import app.analytics.tracking.labels.AmplitudeTracker;

public final class CompositeTrackerFactory implements t.a.a {

    public CompositeTrackerFactory(t.a.a<AmplitudeTracker> amplitudeTrackerProvider, t.a.a<FirebaseTracker> firebaseTrackerProvider,
                                   t.a.a<CrashlyticsTracker> crashlyticsTrackerProvider) {
        this.amplitudeTrackerProvider = amplitudeTrackerProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
    }

    @Override public Object get() {
        // Arguments go in constructor order: amplitude, firebase, crashlytics.
        return new CompositeTracker(
                amplitudeTrackerProvider.get(),
                firebaseTrackerProvider.get(),
                crashlyticsTrackerProvider.get()
        );
    }

    /**
     * The providers are set once in the constructor and read on every get.
     */
    public final t.a.a<AmplitudeTracker> amplitudeTrackerProvider;
    public final t.a.a<FirebaseTracker> firebaseTrackerProvider;
    public final t.a.a<CrashlyticsTracker> crashlyticsTrackerProvider;
}
