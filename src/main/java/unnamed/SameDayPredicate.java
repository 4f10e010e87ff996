/*
 * Built with a kind and a TimeWrapper and called with one DayOfClouds; the result is a boxed
 * Boolean from the wrapper's date check.
 */
package unnamed;

import app.planning.model.DayOfClouds;
import app.platform.TimeWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument test over a DayOfClouds. Kind 0 tells whether its date is today and kind 1 whether
 * it is tomorrow, by the given timeWrapper.
 */
public final class SameDayPredicate extends Lambda implements Function1 {
    public final int kind;
    public final TimeWrapper timeWrapper;

    public SameDayPredicate(int kind, TimeWrapper timeWrapper) {
        // The arity of 1 is the one argument that invoke takes.
        super(1);
        this.kind = kind;
        this.timeWrapper = timeWrapper;
    }

    @Override
    public Object invoke(Object param) {
        // A null argument throws here, before its date is read.
        Intrinsics.checkNotNullParameter((DayOfClouds) param, "it");
        long date = ((DayOfClouds) param).date;
        switch (kind) {
            case 0:
                return timeWrapper.isToday(date);
            case 1:
                return timeWrapper.isTomorrow(date);
            default:
                // Any kind other than 0 or 1 fails on every call rather than answering false.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
