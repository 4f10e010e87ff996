/*
 * Builds a new PlannedActivityMapper on each get, asking first the reminder-mapper provider and
 * then the time-wrapper provider for a value. Whether mappers share a ReminderMapper depends on
 * reminderMapperProvider; ReminderMapperProvider as shown returns a new one each time.
 */
package app.data.objectbox;

import app.platform.TimeWrapper;

public final class PlannedActivityMapperProvider implements t.a.a {
  public final t.a.a<ReminderMapper> reminderMapperProvider;
  public final t.a.a<TimeWrapper> timeWrapperProvider;
  
  @Override
  public Object get() {
    ReminderMapper reminderMapper = reminderMapperProvider.get();
    TimeWrapper timeWrapper = timeWrapperProvider.get();
    return new PlannedActivityMapper(reminderMapper, timeWrapper);
  }
  
  public PlannedActivityMapperProvider(t.a.a<ReminderMapper> reminderMapperProvider2,
  t.a.a<TimeWrapper> timeWrapperProvider2) {
    reminderMapperProvider = reminderMapperProvider2;
    timeWrapperProvider = timeWrapperProvider2;
  }
}
