package app.analytics.tracking;

import app.analytics.tracking.labels.AmplitudeTracker;

/**
 * Each get() asks every provider once and builds a new CompositeTracker.
 */
public final class CompositeTrackerFactory implements javax.inject.Provider {

    public CompositeTrackerFactory(javax.inject.Provider<AmplitudeTracker> amplitudeTrackerProvider, javax.inject.Provider<FirebaseTracker> firebaseTrackerProvider,
                                   javax.inject.Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
        this.amplitudeTrackerProvider = amplitudeTrackerProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
    }

    /**
     * Providers are resolved in the order amplitude, firebase, crashlytics. The composite then
     * sets its own call order.
     */
    @Override public Object get() {
        return new CompositeTracker(
                amplitudeTrackerProvider.get(),
                firebaseTrackerProvider.get(),
                crashlyticsTrackerProvider.get()
        );
    }

    public final javax.inject.Provider<AmplitudeTracker> amplitudeTrackerProvider;
    public final javax.inject.Provider<FirebaseTracker> firebaseTrackerProvider;
    public final javax.inject.Provider<CrashlyticsTracker> crashlyticsTrackerProvider;
}
