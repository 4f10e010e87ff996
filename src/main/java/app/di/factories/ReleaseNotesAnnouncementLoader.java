/*
 * Holds three collaborators, a LatestRankedItemTask, the UserSettingsRepository and an
 * AppConfigFetcher, as public final fields fixed at construction, with no methods that use them.
 */
package app.di.factories;

import app.platform.AppConfigFetcher;
import app.content.data.LatestRankedItemTask;
import app.content.data.UserSettingsRepository;

import u.p.b.j;

public final class ReleaseNotesAnnouncementLoader {

  public final LatestRankedItemTask releaseNotesRepository;

  public final UserSettingsRepository announcementStatusRepository;

  public final AppConfigFetcher appConfigFetcher;

  /**
   * This parameter order is the order in which ReleaseNotesAnnouncementLoaderFactory.get() passes
   * its values.
   */
  public ReleaseNotesAnnouncementLoader(
      LatestRankedItemTask releaseNotesRepository,
      UserSettingsRepository announcementStatusRepository,
      AppConfigFetcher appConfigFetcher) {
    j.e(releaseNotesRepository, "releaseNotesRepository");
    j.e(announcementStatusRepository, "announcementStatusRepository");
    j.e(appConfigFetcher, "appConfigFetcher");
    this.releaseNotesRepository = releaseNotesRepository;
    this.announcementStatusRepository = announcementStatusRepository;
    this.appConfigFetcher = appConfigFetcher;
  }
}
