/*
 * Bundles the user settings repository, app time tracker and time wrapper with a fixed timeout,
 * all as public final fields set once in the constructor; the class has no methods, so callers
 * read the fields directly.
 */
package app.di.factories;

import app.platform.TimeWrapper;
import app.core.provider.AppTimeTracker;
import app.content.data.UserSettingsRepository;

import java.util.concurrent.TimeUnit;

import u.p.b.j;

public final class AnnouncementTimeoutPolicy {

  public final UserSettingsRepository announcementStatusRepository;

  public final AppTimeTracker appTimeTracker;

  public final TimeWrapper timeWrapper;

  /**
   * Computed per instance as 40 × 60 × 1000 = 2,400,000 ms.
   */
  public final long timeoutMillis = TimeUnit.MINUTES.toMillis(40);

  public AnnouncementTimeoutPolicy(
      UserSettingsRepository announcementStatusRepository,
      AppTimeTracker appTimeTracker,
      TimeWrapper timeWrapper) {
    j.e(announcementStatusRepository, "announcementStatusRepository");
    j.e(appTimeTracker, "appTimeTracker");
    j.e(timeWrapper, "timeWrapper");
    this.announcementStatusRepository = announcementStatusRepository;
    this.appTimeTracker = appTimeTracker;
    this.timeWrapper = timeWrapper;
  }
}
