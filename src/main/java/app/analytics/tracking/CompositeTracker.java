/*
 * Forwards each Presenter callback to three Tracker instances held in one list. start runs every
 * tracker's initialize2, showItems passes user properties on, navigate passes Routes to
 * trackEvent, and handleEvent passes Events to trackScreen.
 */
package app.analytics.tracking;

import app.action.Argument;
import app.action.Event;
import app.action.Presenter;
import app.action.Route;
import app.analytics.tracking.labels.AmplitudeTracker;

import java.util.List;

import u.p.b.j;

public final class CompositeTracker implements Presenter {
    public final List<Tracker> trackers;

    public CompositeTracker(AmplitudeTracker amplitudeTracker, FirebaseTracker firebaseTracker,
                            CrashlyticsTracker crashlyticsTracker) {
        j.e(amplitudeTracker, "amplitudeTracker");
        j.e(firebaseTracker, "firebaseTracker");
        j.e(crashlyticsTracker, "crashlyticsTracker");

        // The list is built from the three constructor arguments, with the crashlytics tracker
        // placed between the amplitude and firebase ones.
        this.trackers = u.m.c.h(new Tracker[]{amplitudeTracker, crashlyticsTracker, firebaseTracker});
    }

    @Override
    public void start() {
        for (Tracker tracker : this.trackers) {
            tracker.initialize2();
        }
    }

    @Override
    public void showItems(List<? extends Argument> properties) {
        j.e(properties, "properties");

        for (Tracker tracker : this.trackers) {
            tracker.setUserProperties(properties);
        }
    }

    @Override
    public void navigate(Route event) {
        j.e(event, "event");

        // An exception from one tracker ends the loop, so any tracker after it misses that call.
        // CrashlyticsTracker throws for unrecognised inputs.
        for (Tracker tracker : this.trackers) {
            tracker.trackEvent(event);
        }
    }

    @Override
    public void handleEvent(Event screenOpened) {
        j.e(screenOpened, "screenOpened");

        for (Tracker tracker : this.trackers) {
            tracker.trackScreen(screenOpened);
        }
    }
}
