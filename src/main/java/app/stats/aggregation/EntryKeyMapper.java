/*
 * Turns a map entry into an ImmediateSchedule built from the entry's key alone; the value is never
 * read, so the group's size and contents do not reach the result.
 */
package app.stats.aggregation;

import app.reminder.ImmediateSchedule;

import java.util.Map;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryKeyMapper extends k implements l {
  public static final EntryKeyMapper INSTANCE = new EntryKeyMapper();

  @Override
  public Object j(Object input) {
    Map.Entry entry = (Map.Entry) input;
    j.e(entry, "it");
    return new ImmediateSchedule(((Number) entry.getKey()).longValue());
  }

  public EntryKeyMapper() {
    super(1);
  }
}
