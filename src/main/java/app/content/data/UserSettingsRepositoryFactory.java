/*
 * Returns a new UserSettingsRepository on every get, reading Settings and AppScheduler from their
 * provider fields at that moment; the constructor itself only stores the providers.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;
import t.a.a;
import javax.inject.Provider;

public final class UserSettingsRepositoryFactory implements a {
  public final a<Settings> settingsProvider;
  public final a<AppScheduler> schedulerProvider;

  @Override
  public UserSettingsRepository get() {
    Settings settings = this.settingsProvider.get();
    AppScheduler scheduler = this.schedulerProvider.get();
    return new UserSettingsRepository(settings, scheduler);
  }

  public UserSettingsRepositoryFactory(a<Settings> settingsProvider, a<AppScheduler> schedulerProvider) {
    super();
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
