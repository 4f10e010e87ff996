/*
 * Orders WhatsNew entries by date, latest first, by passing the second argument's date first to
 * compareValues.
 */
package app.content.data;

import app.menu.WhatsNew;
import java.util.Comparator;

public final class DescendingRankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WhatsNew) t2).date, ((WhatsNew) t).date);
    }
}
