/*
 * Assembles a RatePrompt from eight stored sources typed GeneralPreferences,
 * UserSettingsRepository, AppTimeTracker, TimeWrapper, ExerciseStore, SelveRiaRepository,
 * IsLegacyUserRepository and SubscriptionPreferences. The constructor stores the sources without
 * reading them, so no dependency is resolved until get() runs. Each get() call reads every source
 * once, in field order, passes the values positionally to the RatePrompt constructor and returns
 * the new object typed as Object.
 */
package app.di.factories;

import app.platform.TimeWrapper;
import app.core.provider.AppTimeTracker;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.SubscriptionPreferences;
import app.content.data.SelveRiaRepository;
import app.content.data.UserSettingsRepository;

public final class MainComponentFactory implements t.a.a {
  public final t.a.a<GeneralPreferences> moodSpaceRepositoryProvider;

  public final t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider;

  public final t.a.a<AppTimeTracker> appTimeTrackerProvider;

  public final t.a.a<TimeWrapper> timeWrapperProvider;

  public final t.a.a<ExerciseStore> daysOfCloudsRepositoryProvider;

  public final t.a.a<SelveRiaRepository> selveRiaEntryRepositoryProvider;

  public final t.a.a<IsLegacyUserRepository> isLegacyUserRepositoryProvider;

  public final t.a.a<SubscriptionPreferences> subscriptionPreferencesProvider;

  public MainComponentFactory(t.a.a<GeneralPreferences> moodSpaceRepositoryProvider,
      t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider,
      t.a.a<AppTimeTracker> appTimeTrackerProvider, t.a.a<TimeWrapper> timeWrapperProvider,
      t.a.a<ExerciseStore> daysOfCloudsRepositoryProvider,
      t.a.a<SelveRiaRepository> selveRiaEntryRepositoryProvider,
      t.a.a<IsLegacyUserRepository> isLegacyUserRepositoryProvider,
      t.a.a<SubscriptionPreferences> subscriptionPreferencesProvider) {
    this.moodSpaceRepositoryProvider = moodSpaceRepositoryProvider;
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
    this.appTimeTrackerProvider = appTimeTrackerProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.daysOfCloudsRepositoryProvider = daysOfCloudsRepositoryProvider;
    this.selveRiaEntryRepositoryProvider = selveRiaEntryRepositoryProvider;
    this.isLegacyUserRepositoryProvider = isLegacyUserRepositoryProvider;
    this.subscriptionPreferencesProvider = subscriptionPreferencesProvider;
  }

  /**
   * Argument order matters here: the values go to RatePrompt in exactly this sequence, so adding
   * or reordering a source means changing the fields, the constructor and this call together,
   * keeping each value in the position its type requires.
   */
  @Override
  public Object get() {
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
