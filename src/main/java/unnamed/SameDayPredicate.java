package unnamed;

import app.clouds.selection.CloudExampleResolver;
import app.planning.model.DayOfClouds;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument test over a DayOfClouds. Kind 0 tells whether its date is today and kind 1 whether
 * it is tomorrow, using the resolver's timeWrapper.
 */
public final class SameDayPredicate extends Lambda implements Function1 {
    public final int kind;
    public final CloudExampleResolver resolver;

    public SameDayPredicate(int kind, CloudExampleResolver resolver) {
        super(1);
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object param) {
        Intrinsics.checkNotNullParameter((DayOfClouds) param, "it");
        long date = ((DayOfClouds) param).date;
        switch (kind) {
            case 0:
                return resolver.timeWrapper.isToday(date);
            case 1:
                return resolver.timeWrapper.isTomorrow(date);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
