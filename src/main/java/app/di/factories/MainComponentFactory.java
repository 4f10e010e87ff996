package app.di.factories;

import app.platform.TimeWrapper;
import app.core.provider.AppTimeTracker;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.SubscriptionPreferences;
import app.content.data.SelveRiaRepository;
import app.content.data.UserSettingsRepository;

/**
 * Builds a RatePrompt from eight dependencies. Each get() call creates a new instance, so this
 * factory never hands out a shared one.
 */
public final class MainComponentFactory implements javax.inject.Provider {
  public final javax.inject.Provider<GeneralPreferences> moodSpaceRepositoryProvider;

  public final javax.inject.Provider<UserSettingsRepository> announcementStatusRepositoryProvider;

  public final javax.inject.Provider<AppTimeTracker> appTimeTrackerProvider;

  public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

  public final javax.inject.Provider<ExerciseStore> daysOfCloudsRepositoryProvider;

  public final javax.inject.Provider<SelveRiaRepository> selveRiaEntryRepositoryProvider;

  public final javax.inject.Provider<IsLegacyUserRepository> isLegacyUserRepositoryProvider;

  public final javax.inject.Provider<SubscriptionPreferences> subscriptionPreferencesProvider;

  /**
   * The field names are kept as they stand even where they differ from the held types. The wiring
   * follows the types.
   */
  public MainComponentFactory(javax.inject.Provider<GeneralPreferences> moodSpaceRepositoryProvider,
      javax.inject.Provider<UserSettingsRepository> announcementStatusRepositoryProvider,
      javax.inject.Provider<AppTimeTracker> appTimeTrackerProvider, javax.inject.Provider<TimeWrapper> timeWrapperProvider,
      javax.inject.Provider<ExerciseStore> daysOfCloudsRepositoryProvider,
      javax.inject.Provider<SelveRiaRepository> selveRiaEntryRepositoryProvider,
      javax.inject.Provider<IsLegacyUserRepository> isLegacyUserRepositoryProvider,
      javax.inject.Provider<SubscriptionPreferences> subscriptionPreferencesProvider) {
    this.moodSpaceRepositoryProvider = moodSpaceRepositoryProvider;
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
    this.appTimeTrackerProvider = appTimeTrackerProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.daysOfCloudsRepositoryProvider = daysOfCloudsRepositoryProvider;
    this.selveRiaEntryRepositoryProvider = selveRiaEntryRepositoryProvider;
    this.isLegacyUserRepositoryProvider = isLegacyUserRepositoryProvider;
    this.subscriptionPreferencesProvider = subscriptionPreferencesProvider;
  }

  @Override
  public Object get() {
    // Each value is fetched here and passed in RatePrompt's constructor order. The prompt receives
    // the values themselves, not the sources they came from.
    return new RatePrompt(
        moodSpaceRepositoryProvider.get(),
        announcementStatusRepositoryProvider.get(),
        appTimeTrackerProvider.get(),
        timeWrapperProvider.get(),
        daysOfCloudsRepositoryProvider.get(),
        selveRiaEntryRepositoryProvider.get(),
        isLegacyUserRepositoryProvider.get(),
        subscriptionPreferencesProvider.get());
  }
}
