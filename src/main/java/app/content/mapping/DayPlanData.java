package app.content.mapping;

import app.platform.TimeWrapper;

/**
 * Holds only the TimeWrapper it was built with.
 */
public final class DayPlanData {
    public final TimeWrapper timeWrapper;

    public DayPlanData(TimeWrapper timeWrapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeWrapper, "timeWrapper");
        this.timeWrapper = timeWrapper;
    }
}
