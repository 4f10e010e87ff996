/*
 * Reduces a map entry to one RangeSchedule: the key becomes the first constructor argument, and
 * the sum of the endTime fields of the RangeSchedule items in the value becomes the second.
 */
package app.stats.aggregation;

import app.reminder.RangeSchedule;

import java.util.Map;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryLongSumMapper extends k implements l {
  public static final EntryLongSumMapper INSTANCE = new EntryLongSumMapper();

  /**
   * Key 0 with end times 100 and 250 gives RangeSchedule(0, 350); the sum is a long, and an empty
   * list gives 0.
   */
  @Override
  public Object j(Object input) {
    Map.Entry entry = (Map.Entry) input;
    j.e(entry, "it");
    long startTime = ((Number) entry.getKey()).longValue();
    long total = 0L;
    for (RangeSchedule schedule : (Iterable<RangeSchedule>) entry.getValue()) {
      total += schedule.endTime;
    }
    return new RangeSchedule(startTime, total);
  }

  public EntryLongSumMapper() {
    super(1);
  }
}
