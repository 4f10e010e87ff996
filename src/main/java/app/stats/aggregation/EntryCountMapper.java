/*
 * Reduces a map entry to one WeeklySchedule, keeping the entry's key as the time and summing the
 * counts of the WeeklySchedule items in the entry's value.
 */
package app.stats.aggregation;

import app.reminder.WeeklySchedule;

import java.util.Map;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryCountMapper extends k implements l {
  public static final EntryCountMapper INSTANCE = new EntryCountMapper();

  @Override
  public Object j(Object input) {
    Map.Entry entry = (Map.Entry) input;
    j.e(entry, "it");
    long time = ((Number) entry.getKey()).longValue();
    int count = 0;
    for (WeeklySchedule schedule : (Iterable<WeeklySchedule>) entry.getValue()) {
      count += schedule.count;
    }
    return new WeeklySchedule(time, count);
  }

  public EntryCountMapper() {
    super(1);
  }
}
