package app.analytics.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.action.Argument;
import app.action.Event;
import app.action.Route;

import java.util.List;
import java.util.concurrent.TimeUnit;

import p.e.a.d.h.g.h_2;
import p.e.a.d.h.g.o_2;
import p.e.a.d.h.g.p_2;
import p.e.a.d.h.g.r_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only initialize2 does work. The other three calls run the j.e check and return.
 */
public final class FirebaseTracker implements Tracker {
    /**
     * 10 minutes is 600,000 ms. This value is passed to the r_2 task below.
     */
    public final long minimumSessionMillis = TimeUnit.MINUTES.toMillis(10);
    /**
     * 5 seconds is 5,000 ms. This value is passed to the p_2 task below.
     */
    public final long sessionTimeoutMillis = TimeUnit.SECONDS.toMillis(5);

    @Override
    public void initialize2() {
        p.e.c.v.a firebase = p.e.c.v.a.a;

        // Each setting is queued on the analytics client's executor
        h_2 collectionClient = p.e.c.h.b.a.a(firebase).a_4;
        // Boolean.TRUE goes to the o_2 task. The three tasks are submitted in the order written.
        collectionClient.c_3.execute(new o_2(collectionClient, Boolean.TRUE));

        FirebaseAnalytics timeoutAnalytics = p.e.c.h.b.a.a(firebase);
        h_2 timeoutClient = timeoutAnalytics.a_4;
        timeoutClient.c_3.execute(new p_2(timeoutClient, sessionTimeoutMillis));

        FirebaseAnalytics durationAnalytics = p.e.c.h.b.a.a(firebase);
        h_2 durationClient = durationAnalytics.a_4;
        durationClient.c_3.execute(new r_2(durationClient, minimumSessionMillis));
    }

    @Override
    public void setUserProperties(List<? extends Argument> properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
    }

    @Override
    public void trackScreen(Event screenOpened) {
        Intrinsics.checkNotNullParameter(screenOpened, "screenOpened");
    }

    @Override
    public void trackEvent(Route event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }
}
