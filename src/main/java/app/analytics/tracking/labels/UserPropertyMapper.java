package app.analytics.tracking.labels;

import app.platform.TimeWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the TimeWrapper that setUserProperties uses to split the first-open time.
 */
public final class UserPropertyMapper
{
  public final TimeWrapper timeWrapper;
  
  public UserPropertyMapper(TimeWrapper timeWrapper)
  {
    Intrinsics.checkNotNullParameter(timeWrapper, "timeWrapper");
    this.timeWrapper = timeWrapper;
  }
}
