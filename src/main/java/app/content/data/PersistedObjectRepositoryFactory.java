package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

/**
 * Each get call builds a new repository, so each one caches the config on its own.
 */
public final class PersistedObjectRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Settings> sharedPreferencesProvider;
    public final javax.inject.Provider<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        return new PersistedObjectRepository(sharedPreferencesProvider.get(), ourSchedulerProvider.get());
    }

    public PersistedObjectRepositoryFactory(javax.inject.Provider<Settings> provider, javax.inject.Provider<AppScheduler> provider2) {
        this.sharedPreferencesProvider = provider;
        this.ourSchedulerProvider = provider2;
    }
}
