/*
 * Orders DayOfClouds items newest date first by comparing v2 to v1; any other T fails its cast.
 */
package app.clouds.selection;

import app.planning.model.DayOfClouds;
import java.util.Comparator;

/** @noinspection CompareObjects*/
public final class CloudsComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T v1, T v2) {
    return kotlin.comparisons.ComparisonsKt.compareValues(((DayOfClouds) v2).date, ((DayOfClouds) v1).date);
  }
}
