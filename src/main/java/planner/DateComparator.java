/*
 * Orders planned activities by date ascending; each argument is cast to PlannedActivity, so any
 * other element type fails.
 */
package planner;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((PlannedActivity) t).date, ((PlannedActivity) t2).date);
    }
}
