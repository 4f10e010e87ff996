/*
 * Orders DayOfPlans by date, latest first, by passing the second argument's date first to
 * compareValues.
 */
package app.content.data;

import java.util.Comparator;
import planner.DayOfPlans;

public final class DescendingIdComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DayOfPlans) t2).date, ((DayOfPlans) t).date);
    }
}
