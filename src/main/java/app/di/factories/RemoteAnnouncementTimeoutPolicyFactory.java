/*
 * Creates RemoteAnnouncementTimeoutPolicy objects from four stored sources; nothing is read at
 * construction, and each get() call reads all four once and builds a new policy.
 */
package app.di.factories;

import app.contract.Measurement;
import app.platform.TimeWrapper;
import app.core.provider.AppTimeTracker;
import app.content.data.UserSettingsRepository;

public final class RemoteAnnouncementTimeoutPolicyFactory implements t.a.a {
  public final t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider;

  public final t.a.a<AppTimeTracker> appTimeTrackerProvider;

  public final t.a.a<TimeWrapper> timeWrapperProvider;

  public final t.a.a<Measurement> remoteConfigServiceProvider;

  public RemoteAnnouncementTimeoutPolicyFactory(
      t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider,
      t.a.a<AppTimeTracker> appTimeTrackerProvider,
      t.a.a<TimeWrapper> timeWrapperProvider,
      t.a.a<Measurement> remoteConfigServiceProvider) {
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
    this.appTimeTrackerProvider = appTimeTrackerProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Sources are read in the policy's parameter order (settings repository, time tracker, time
   * wrapper, Measurement) and the result is returned as Object, so callers cast it.
   */
  @Override
  public Object get() {
    return new RemoteAnnouncementTimeoutPolicy(
        announcementStatusRepositoryProvider.get(),
        appTimeTrackerProvider.get(),
        timeWrapperProvider.get(),
        remoteConfigServiceProvider.get());
  }
}
