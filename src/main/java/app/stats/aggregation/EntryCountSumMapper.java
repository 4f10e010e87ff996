/*
 * Reduces a map entry to one DailySchedule, keeping the entry's key as the time and summing the
 * counts of the DailySchedule items in the entry's value.
 */
package app.stats.aggregation;

import app.reminder.DailySchedule;

import java.util.Map;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryCountSumMapper extends k implements l {
  public static final EntryCountSumMapper INSTANCE = new EntryCountSumMapper();

  @Override
  public Object j(Object input) {
    Map.Entry entry = (Map.Entry) input;
    j.e(entry, "it");
    long time = ((Number) entry.getKey()).longValue();
    int count = 0;
    for (DailySchedule schedule : (Iterable<DailySchedule>) entry.getValue()) {
      count += schedule.count;
    }
    return new DailySchedule(time, count);
  }

  public EntryCountSumMapper() {
    super(1);
  }
}
