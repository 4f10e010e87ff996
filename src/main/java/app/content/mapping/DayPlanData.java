/*
 * Holds the TimeWrapper given to its constructor, after passing it to u.p.b.j.e.
 */
package app.content.mapping;

import app.platform.TimeWrapper;

public final class DayPlanData {
    public final TimeWrapper timeWrapper;

    public DayPlanData(TimeWrapper timeWrapper) {
        u.p.b.j.e(timeWrapper, "timeWrapper");
        this.timeWrapper = timeWrapper;
    }
}
