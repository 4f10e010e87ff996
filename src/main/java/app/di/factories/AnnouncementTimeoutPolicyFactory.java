/*
 * Builds an AnnouncementTimeoutPolicy on demand from three stored sources: the constructor only
 * keeps them, and each get() call asks every source for its value, in the policy's parameter
 * order, and passes the results to a new policy.
 */
package app.di.factories;

import app.platform.TimeWrapper;
import app.core.provider.AppTimeTracker;
import app.content.data.UserSettingsRepository;

public final class AnnouncementTimeoutPolicyFactory implements t.a.a {
  public final t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider;

  public final t.a.a<AppTimeTracker> appTimeTrackerProvider;

  public final t.a.a<TimeWrapper> timeWrapperProvider;

  public AnnouncementTimeoutPolicyFactory(
      t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider,
      t.a.a<AppTimeTracker> appTimeTrackerProvider,
      t.a.a<TimeWrapper> timeWrapperProvider) {
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
    this.appTimeTrackerProvider = appTimeTrackerProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  /**
   * Returns Object rather than the policy type, so callers cast it; every call constructs a
   * separate policy object.
   */
  @Override
  public Object get() {
    return new AnnouncementTimeoutPolicy(
        announcementStatusRepositoryProvider.get(),
        appTimeTrackerProvider.get(),
        timeWrapperProvider.get());
  }
}
