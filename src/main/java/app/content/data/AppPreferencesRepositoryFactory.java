/*
 * Builds an AppPreferencesRepository from a settings source and a scheduler source. Each get()
 * call asks both sources again and returns a new repository, so no cache is shared between calls.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

public final class AppPreferencesRepositoryFactory implements t.a.a {
    public final t.a.a<Settings> sharedPreferencesProvider;
    public final t.a.a<AppScheduler> ourSchedulerProvider;

    public AppPreferencesRepositoryFactory(t.a.a<Settings> provider, t.a.a<AppScheduler> provider2) {
        this.sharedPreferencesProvider = provider;
        this.ourSchedulerProvider = provider2;
    }

    @Override
    public Object get() {
        return new AppPreferencesRepository(sharedPreferencesProvider.get(), ourSchedulerProvider.get());
    }
}
