package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;
import javax.inject.Provider;

/**
 * Builds a new GuidedMeditationRepository on every get from the current settings and scheduler.
 */
public final class GuidedMeditationRepositoryFactory implements Provider {
  public final Provider<Settings> settingsProvider;
  public final Provider<AppScheduler> schedulerProvider;

  @Override
  public GuidedMeditationRepository get() {
    Settings settings = this.settingsProvider.get();
    AppScheduler scheduler = this.schedulerProvider.get();
    return new GuidedMeditationRepository(settings, scheduler);
  }

  public GuidedMeditationRepositoryFactory(Provider<Settings> settingsProvider, Provider<AppScheduler> schedulerProvider) {
    super();
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
