/*
 * Creates AppConfigAnnouncementLoader instances: the constructor only stores the three sources,
 * and each get() call pulls one value from each of them and hands the three to the loader's
 * constructor.
 */
package app.di.factories;

import app.contract.Measurement;
import app.platform.AppConfigFetcher;
import app.content.data.UserSettingsRepository;

public final class AppConfigAnnouncementLoaderFactory implements t.a.a {
  public final t.a.a<AppConfigFetcher> appConfigFetcherProvider;

  public final t.a.a<Measurement> remoteConfigServiceProvider;

  public final t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider;

  public AppConfigAnnouncementLoaderFactory(t.a.a<AppConfigFetcher> appConfigFetcherProvider,
      t.a.a<Measurement> remoteConfigServiceProvider,
      t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider) {
    this.appConfigFetcherProvider = appConfigFetcherProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
  }

  /**
   * Sources are read in the loader's parameter order (fetcher, Measurement, settings repository);
   * every call returns a distinct loader typed as Object, so the caller casts it.
   */
  @Override
  public Object get() {
    return new AppConfigAnnouncementLoader(
        appConfigFetcherProvider.get(),
        remoteConfigServiceProvider.get(),
        announcementStatusRepositoryProvider.get());
  }
}
