/*
 * Creates a new PersistedObjectRepository on each get() call from the settings and scheduler the
 * held sources return, so separate calls hold separate cached configs.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

public final class PersistedObjectRepositoryFactory implements t.a.a {
    public final t.a.a<Settings> sharedPreferencesProvider;
    public final t.a.a<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        return new PersistedObjectRepository(sharedPreferencesProvider.get(), ourSchedulerProvider.get());
    }

    public PersistedObjectRepositoryFactory(t.a.a<Settings> provider, t.a.a<AppScheduler> provider2) {
        this.sharedPreferencesProvider = provider;
        this.ourSchedulerProvider = provider2;
    }
}
