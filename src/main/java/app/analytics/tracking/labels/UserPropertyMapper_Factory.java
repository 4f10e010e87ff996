package app.analytics.tracking.labels;

import app.platform.TimeWrapper;

/**
 * Supplies UserPropertyMapper from a TimeWrapper provider.
 */
public final class UserPropertyMapper_Factory
  implements javax.inject.Provider
{
  public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;
  
  public UserPropertyMapper_Factory(javax.inject.Provider<TimeWrapper> timeWrapperProvider)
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
