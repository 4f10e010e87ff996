/*
 * Provides ReleaseNotesAnnouncementLoader instances from three stored sources; the constructor
 * only keeps the sources, and they are read only when get() runs, once each per call.
 */
package app.di.factories;

import app.platform.AppConfigFetcher;
import app.content.data.LatestRankedItemTask;
import app.content.data.UserSettingsRepository;

public final class ReleaseNotesAnnouncementLoaderFactory implements t.a.a {
  public final t.a.a<LatestRankedItemTask> releaseNotesRepositoryProvider;

  public final t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider;

  public final t.a.a<AppConfigFetcher> appConfigFetcherProvider;

  public ReleaseNotesAnnouncementLoaderFactory(
      t.a.a<LatestRankedItemTask> releaseNotesRepositoryProvider,
      t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider,
      t.a.a<AppConfigFetcher> appConfigFetcherProvider) {
    this.releaseNotesRepositoryProvider = releaseNotesRepositoryProvider;
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
    this.appConfigFetcherProvider = appConfigFetcherProvider;
  }

  /**
   * Reads the sources in the loader's parameter order, LatestRankedItemTask,
   * UserSettingsRepository, AppConfigFetcher, and returns a new loader typed as Object.
   */
  @Override
  public Object get() {
    return new ReleaseNotesAnnouncementLoader(
        releaseNotesRepositoryProvider.get(),
        announcementStatusRepositoryProvider.get(),
        appConfigFetcherProvider.get());
  }
}
