/*
 * Runs a piece of work, then blocks the calling thread until at least minimumDuration has passed
 * since the work started, measured with timeWrapper.now(). A throw from the work skips the wait
 * and leaves unchanged.
 */
package app.core.provider;

import app.platform.TimeWrapper;

import u.p.a.a;
import kotlin.jvm.functions.Function0;

public final class MinimumDurationRunner {
    public final TimeWrapper timeWrapper;

    public MinimumDurationRunner(TimeWrapper timeWrapper) {
        u.p.b.j.e(timeWrapper, "timeWrapper");
        this.timeWrapper = timeWrapper;
    }

    public final void runForAtLeast(Function0<kotlin.Unit> workToDo, long minimumDuration) {
        try {
            u.p.b.j.e(workToDo, "workToDo");
            long startWorkAt = timeWrapper.now();
            workToDo.invoke();
            long waitUntil = startWorkAt + minimumDuration;
            long performWorkAt_ = timeWrapper.now();
            // Example: start 1000, minimumDuration 500, work done at 1200 gives a sleep of 300;
            // done at 1600 gives none. A zero or negative minimum never sleeps.
            if (performWorkAt_ < waitUntil) {
                Thread.sleep(waitUntil - performWorkAt_);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (including the checked one from Thread.sleep) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
