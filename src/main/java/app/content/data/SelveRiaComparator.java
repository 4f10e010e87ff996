/*
 * Sorts SelveRiaEntry items by getDate(). Example: entries dated 5 and 9 give Long.compare(9, 5) =
 * 1, which puts the 9 entry ahead of the 5 entry.
 */
package app.content.data;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;
import app.util.AppUtilsKt;

import java.util.Comparator;

// Orders by date, newest first.
public final class SelveRiaComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        return Long.compare(((SelveRiaEntry) t1).getDate(), ((SelveRiaEntry) t).getDate());
    }
}
