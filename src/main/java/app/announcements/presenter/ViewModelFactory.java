/*
 * Provider that builds a new AnnouncementViewStateMapper on every get() from the current string
 * resources and time formatter.
 */
package app.announcements.presenter;

import javax.inject.Provider;

import app.platform.StringResources;
import app.platform.TimeFormatter;

public final class ViewModelFactory
  implements Provider
{
  public final Provider<StringResources> resourceProvider;
  public final Provider<TimeFormatter> timeFormatter;
  
  public ViewModelFactory(Provider<StringResources> paramProvider1, Provider<TimeFormatter> paramProvider2)
  {
    resourceProvider = paramProvider1;
    timeFormatter = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    // Both inner providers are queried on each call and nothing is cached here, so each caller
    // gets its own mapper.
    StringResources localStringResources = (StringResources)resourceProvider.get();
    TimeFormatter localTimeFormatter = (TimeFormatter)timeFormatter.get();
    return new AnnouncementViewStateMapper(localStringResources, localTimeFormatter);
  }
}
