/*
 * Same shape as AnnouncementTimeoutPolicy plus a Measurement service: it bundles the settings
 * repository, time tracker, time wrapper and Measurement as public final fields set in the
 * constructor, together with a fixed timeout, and defines no methods that read them.
 */
package app.di.factories;

import app.contract.Measurement;
import app.platform.TimeWrapper;
import app.core.provider.AppTimeTracker;
import app.content.data.UserSettingsRepository;

import java.util.concurrent.TimeUnit;

import u.p.b.j;

public final class RemoteAnnouncementTimeoutPolicy {

  public final UserSettingsRepository announcementStatusRepository;

  public final AppTimeTracker appTimeTracker;

  public final TimeWrapper timeWrapper;

  public final Measurement remoteConfigService;

  /**
   * Half of AnnouncementTimeoutPolicy's timeout: 20 × 60 × 1000 = 1,200,000 ms, computed per
   * instance.
   */
  public final long timeoutMillis = TimeUnit.MINUTES.toMillis(20);

  public RemoteAnnouncementTimeoutPolicy(
      UserSettingsRepository announcementStatusRepository,
      AppTimeTracker appTimeTracker,
      TimeWrapper timeWrapper,
      Measurement remoteConfigService) {
    j.e(announcementStatusRepository, "announcementStatusRepository");
    j.e(appTimeTracker, "appTimeTracker");
    j.e(timeWrapper, "timeWrapper");
    j.e(remoteConfigService, "remoteConfigService");
    this.announcementStatusRepository = announcementStatusRepository;
    this.appTimeTracker = appTimeTracker;
    this.timeWrapper = timeWrapper;
    this.remoteConfigService = remoteConfigService;
  }
}
