package app.di.factories;

import app.contract.Measurement;
import app.platform.AppConfigFetcher;
import app.content.data.UserSettingsRepository;

import kotlin.jvm.internal.Intrinsics;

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
    Intrinsics.checkNotNullParameter(appConfigFetcher, "appConfigFetcher");
    Intrinsics.checkNotNullParameter(remoteConfigService, "remoteConfigService");
    Intrinsics.checkNotNullParameter(announcementStatusRepository, "announcementStatusRepository");
    this.appConfigFetcher = appConfigFetcher;
    this.remoteConfigService = remoteConfigService;
    this.announcementStatusRepository = announcementStatusRepository;
  }
}
