package app.reminder;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders reminder schedules by their scheduled time, latest first.
 */
public final class TimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T lhs, final T rhs) {
        // Swapped arguments give descending order, so time 200 sorts before time 100.
        return ComparisonsKt.compareValues(((Schedule) rhs).scheduledTime, ((Schedule) lhs).scheduledTime);
    }
}
