package app.di.factories;

import app.platform.TimeWrapper;
import app.core.provider.AppTimeTracker;
import app.content.data.UserSettingsRepository;

/**
 * Creates a new AnnouncementTimeoutPolicy on every get() call.
 */
public final class AnnouncementTimeoutPolicyFactory implements javax.inject.Provider {
  public final javax.inject.Provider<UserSettingsRepository> announcementStatusRepositoryProvider;

  public final javax.inject.Provider<AppTimeTracker> appTimeTrackerProvider;

  public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

  public AnnouncementTimeoutPolicyFactory(
      javax.inject.Provider<UserSettingsRepository> announcementStatusRepositoryProvider,
      javax.inject.Provider<AppTimeTracker> appTimeTrackerProvider,
      javax.inject.Provider<TimeWrapper> timeWrapperProvider) {
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
    this.appTimeTrackerProvider = appTimeTrackerProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  @Override
  public Object get() {
    // The three parameter types all differ, so swapping two arguments would fail to compile rather
    // than wire the wrong dependency.
    return new AnnouncementTimeoutPolicy(
        announcementStatusRepositoryProvider.get(),
        appTimeTrackerProvider.get(),
        timeWrapperProvider.get());
  }
}
