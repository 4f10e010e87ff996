package app.data.objectbox;

import app.platform.TimeWrapper;

/**
 * Builds a new PlannedActivityMapper on each get, resolving both providers every time.
 */
public final class PlannedActivityMapperProvider implements javax.inject.Provider {
  public final javax.inject.Provider<ReminderMapper> reminderMapperProvider;
  public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;
  
  @Override
  public Object get() {
    ReminderMapper reminderMapper = reminderMapperProvider.get();
    TimeWrapper timeWrapper = timeWrapperProvider.get();
    return new PlannedActivityMapper(reminderMapper, timeWrapper);
  }
  
  /**
   * Stores the providers only; nothing is resolved here.
   */
  public PlannedActivityMapperProvider(javax.inject.Provider<ReminderMapper> reminderMapperProvider2,
  javax.inject.Provider<TimeWrapper> timeWrapperProvider2) {
    reminderMapperProvider = reminderMapperProvider2;
    timeWrapperProvider = timeWrapperProvider2;
  }
}
