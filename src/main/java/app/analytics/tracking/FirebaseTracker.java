package app.analytics.tracking;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.action.Argument;
import app.action.Event;
import app.action.Route;

import java.util.List;
import java.util.concurrent.TimeUnit;

import u.p.b.j;

/**
 * Only initialize2 does work. The other three calls run the j.e check and return.
 */
public final class FirebaseTracker implements Tracker {
    /**
     * 5 seconds is 5,000 ms. This value is passed to setMinimumSessionDuration below.
     */
    public final long minimumSessionMillis = TimeUnit.SECONDS.toMillis(5);
    /**
     * 10 minutes is 600,000 ms. This value is passed to setSessionTimeoutDuration below.
     */
    public final long sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(10);

    @Override
    public void initialize2() {
        // The analytics instance of the default FirebaseApp's context
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());

        // Each setting is queued on the analytics client's executor
        analytics.setAnalyticsCollectionEnabled(true);
        analytics.setSessionTimeoutDuration(sessionTimeoutMillis);
        analytics.setMinimumSessionDuration(minimumSessionMillis);
    }

    @Override
    public void setUserProperties(List<? extends Argument> properties) {
        j.e(properties, "properties");
    }

    @Override
    public void trackScreen(Event screenOpened) {
        j.e(screenOpened, "screenOpened");
    }

    @Override
    public void trackEvent(Route event) {
        j.e(event, "event");
    }
}
