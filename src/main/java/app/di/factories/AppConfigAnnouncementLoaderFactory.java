package app.di.factories;

import app.contract.Measurement;
import app.platform.AppConfigFetcher;
import app.content.data.UserSettingsRepository;

/**
 * Creates a new AppConfigAnnouncementLoader on every get() call, so callers never share one
 * instance through this factory.
 */
public final class AppConfigAnnouncementLoaderFactory implements javax.inject.Provider {
  public final javax.inject.Provider<AppConfigFetcher> appConfigFetcherProvider;

  public final javax.inject.Provider<Measurement> remoteConfigServiceProvider;

  public final javax.inject.Provider<UserSettingsRepository> announcementStatusRepositoryProvider;

  public AppConfigAnnouncementLoaderFactory(javax.inject.Provider<AppConfigFetcher> appConfigFetcherProvider,
      javax.inject.Provider<Measurement> remoteConfigServiceProvider,
      javax.inject.Provider<UserSettingsRepository> announcementStatusRepositoryProvider) {
    this.appConfigFetcherProvider = appConfigFetcherProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
  }

  @Override
  public Object get() {
    // Values are fetched at call time and passed in the loader's constructor order. The three
    // parameter types all differ, so a swap will not compile.
    return new AppConfigAnnouncementLoader(
        appConfigFetcherProvider.get(),
        remoteConfigServiceProvider.get(),
        announcementStatusRepositoryProvider.get());
  }
}
