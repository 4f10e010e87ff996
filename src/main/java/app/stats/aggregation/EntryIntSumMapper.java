/*
 * Reduces a map entry to one MonthlySchedule, keeping the entry's key as the time and summing the
 * counts of the MonthlySchedule items in the entry's value.
 */
package app.stats.aggregation;

import app.reminder.MonthlySchedule;

import java.util.Map;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryIntSumMapper extends k implements l {
  public static final EntryIntSumMapper INSTANCE = new EntryIntSumMapper();

  @Override
  public Object j(Object input) {
    Map.Entry entry = (Map.Entry) input;
    j.e(entry, "it");
    long time = ((Number) entry.getKey()).longValue();
    int count = 0;
    for (MonthlySchedule schedule : (Iterable<MonthlySchedule>) entry.getValue()) {
      count += schedule.count;
    }
    return new MonthlySchedule(time, count);
  }

  public EntryIntSumMapper() {
    super(1);
  }
}
