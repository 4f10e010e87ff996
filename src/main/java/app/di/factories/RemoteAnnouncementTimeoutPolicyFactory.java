package app.di.factories;

import app.contract.Measurement;
import app.platform.TimeWrapper;
import app.core.provider.AppTimeTracker;
import app.content.data.UserSettingsRepository;

/**
 * Creates a new RemoteAnnouncementTimeoutPolicy on each get() call. No instance is kept between
 * calls.
 */
public final class RemoteAnnouncementTimeoutPolicyFactory implements javax.inject.Provider {
  public final javax.inject.Provider<UserSettingsRepository> announcementStatusRepositoryProvider;

  public final javax.inject.Provider<AppTimeTracker> appTimeTrackerProvider;

  public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

  public final javax.inject.Provider<Measurement> remoteConfigServiceProvider;

  public RemoteAnnouncementTimeoutPolicyFactory(
      javax.inject.Provider<UserSettingsRepository> announcementStatusRepositoryProvider,
      javax.inject.Provider<AppTimeTracker> appTimeTrackerProvider,
      javax.inject.Provider<TimeWrapper> timeWrapperProvider,
      javax.inject.Provider<Measurement> remoteConfigServiceProvider) {
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
    this.appTimeTrackerProvider = appTimeTrackerProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public Object get() {
    // All four values are fetched here and passed in constructor order. Because the parameter
    // types differ, a swapped argument is a compile error.
    return new RemoteAnnouncementTimeoutPolicy(
        announcementStatusRepositoryProvider.get(),
        appTimeTrackerProvider.get(),
        timeWrapperProvider.get(),
        remoteConfigServiceProvider.get());
  }
}
