package app.di.factories;

import app.settings3.AnnouncementStatus;
import app.contract.Measurement;
import app.platform.AppConfigFetcher;
import app.content.data.UserSettingsRepository;

import u.p.b.j;

/**
 * Holds the app config fetcher, the Measurement kept as remoteConfigService, and the announcement
 * settings repository. All three are final and set once.
 */
public final class AppConfigAnnouncementLoader {

  public final AppConfigFetcher appConfigFetcher;

  public final Measurement remoteConfigService;

  public final UserSettingsRepository announcementStatusRepository;

  public AppConfigAnnouncementLoader(
      AppConfigFetcher appConfigFetcher,
      Measurement remoteConfigService,
      UserSettingsRepository announcementStatusRepository) {
    j.e(appConfigFetcher, "appConfigFetcher");
    j.e(remoteConfigService, "remoteConfigService");
    j.e(announcementStatusRepository, "announcementStatusRepository");
    this.appConfigFetcher = appConfigFetcher;
    this.remoteConfigService = remoteConfigService;
    this.announcementStatusRepository = announcementStatusRepository;
  }

  /**
   * Stores the remote latest version as the handled update, so the update card stays away until a
   * newer version is published.
   */
  public final void handled() {
    AnnouncementStatus current = (AnnouncementStatus) announcementStatusRepository.getCachedValue();
    // Mask 255 keeps every field but the handled update version.
    announcementStatusRepository.update(AnnouncementStatus.copy$default(current, 0L, false, false, false, false, false, false, null, remoteConfigService.getAvailableAppVersion(), 255));
  }
}
