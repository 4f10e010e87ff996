/*
 * Holds the TimeWrapper that AmplitudeTracker uses to split the first-open time into date parts.
 */
package app.analytics.tracking.labels;

import app.platform.TimeWrapper;

import u.p.b.j;

public final class UserPropertyMapper
{
  public final TimeWrapper timeWrapper;
  
  public UserPropertyMapper(TimeWrapper timeWrapper)
  {
    j.e(timeWrapper, "timeWrapper");
    this.timeWrapper = timeWrapper;
  }
}
