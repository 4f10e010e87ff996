/*
 * Creates a new GuidedMeditationRepository on each get, reading Settings and AppScheduler from
 * their provider fields at that moment; nothing is built when the factory itself is constructed.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;
import t.a.a;
import javax.inject.Provider;

public final class GuidedMeditationRepositoryFactory implements a {
  public final a<Settings> settingsProvider;
  public final a<AppScheduler> schedulerProvider;

  @Override
  public GuidedMeditationRepository get() {
    Settings settings = this.settingsProvider.get();
    AppScheduler scheduler = this.schedulerProvider.get();
    return new GuidedMeditationRepository(settings, scheduler);
  }

  public GuidedMeditationRepositoryFactory(a<Settings> settingsProvider, a<AppScheduler> schedulerProvider) {
    super();
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
