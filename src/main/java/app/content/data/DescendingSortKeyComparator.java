/*
 * Orders DayOfClouds by date, latest first, by passing the second argument's date first to
 * compareValues, which reverses the natural order.
 */
package app.content.data;

import app.planning.model.DayOfClouds;
import java.util.Comparator;

public final class DescendingSortKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DayOfClouds) t2).date, ((DayOfClouds) t).date);
    }
}
