package com.google.firebase.perf.metrics;

import android.os.SystemClock;

/**
 * Stand-in for Firebase Performance's Trace (see FirebasePerformance): it keeps the name and the
 * time between start and stop.
 */
public class Trace {
    private final String name;
    private long startedAt;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    /**
     * Firebase ignores a second start; this stub restarts the timing.
     */
    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        durationMillis = SystemClock.elapsedRealtime() - startedAt;
    }
}
