/*
 * Sorts MeditationProgress items by their date field; any other element type throws
 * ClassCastException. Example: dates 100 and 200 give Long.compare(200, 100) = 1, so the 200 item
 * comes first.
 */
package app.content.data;

import meditation.MeditationProgress;
import app.util.AppUtilsKt;

import java.util.Comparator;

// Orders by date, newest first.
public final class ExampleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        return Long.compare(((MeditationProgress) t1).date, ((MeditationProgress) t).date);
    }
}
