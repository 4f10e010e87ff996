/*
 * Builds a new UserPropertyMapper on each get call from the TimeWrapper returned by its single
 * stored t.a.a source; nothing is cached.
 */
package app.analytics.tracking.labels;

import app.platform.TimeWrapper;

public final class UserPropertyMapper_Factory
  implements t.a.a
{
  public final t.a.a<TimeWrapper> timeWrapperProvider;
  
  public UserPropertyMapper_Factory(t.a.a<TimeWrapper> timeWrapperProvider)
  {
    this.timeWrapperProvider = timeWrapperProvider;
  }
  
  @Override
  public Object get()
  {
    TimeWrapper timeWrapper = timeWrapperProvider.get();
    return new UserPropertyMapper(timeWrapper);
  }
}
