package app.analytics.tracking;

import app.action.Argument;
import app.action.Event;
import app.action.Presenter;
import app.action.Route;
import app.analytics.tracking.labels.AmplitudeTracker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends each Presenter call to every tracker, one after another, in list order.
 */
public final class CompositeTracker implements Presenter {
    public final List<Tracker> trackers;

    public CompositeTracker(AmplitudeTracker amplitudeTracker, FirebaseTracker firebaseTracker,
                            CrashlyticsTracker crashlyticsTracker) {
        Intrinsics.checkNotNullParameter(amplitudeTracker, "amplitudeTracker");
        Intrinsics.checkNotNullParameter(firebaseTracker, "firebaseTracker");
        Intrinsics.checkNotNullParameter(crashlyticsTracker, "crashlyticsTracker");

        // The list order is amplitude, crashlytics, firebase, which differs from the argument
        // order. Every fan-out below follows the list order.
        this.trackers = kotlin.collections.CollectionsKt.listOf(new Tracker[]{amplitudeTracker, crashlyticsTracker, firebaseTracker});
    }

    @Override
    public void start() {
        for (Tracker tracker : this.trackers) {
            tracker.initialize2();
        }
    }

    @Override
    public void showItems(List<? extends Argument> properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");

        for (Tracker tracker : this.trackers) {
            tracker.setUserProperties(properties);
        }
    }

    @Override
    public void navigate(Route event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // If one tracker throws, the loop ends and the trackers after it never receive that call.
        for (Tracker tracker : this.trackers) {
            tracker.trackEvent(event);
        }
    }

    @Override
    public void handleEvent(Event screenOpened) {
        Intrinsics.checkNotNullParameter(screenOpened, "screenOpened");

        for (Tracker tracker : this.trackers) {
            tracker.trackScreen(screenOpened);
        }
    }
}
