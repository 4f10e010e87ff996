/*
 * Zero-argument function that builds Schedule.comparator: schedules are ordered by TimeComparator,
 * latest scheduledTime first, and equal times fall back to TypeTieBreakComparator's rank by
 * schedule subclass.
 */
package app.reminder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleComparatorFactory extends Lambda implements Function0 {
    public static final ScheduleComparatorFactory INSTANCE = new ScheduleComparatorFactory();


    public ScheduleComparatorFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        TimeComparator<Schedule> timeComparator = new TimeComparator<>();
        TypeTieBreakComparator<Schedule> typeTieBreakComparator = new TypeTieBreakComparator<>(timeComparator);
        return typeTieBreakComparator;
    }
}
