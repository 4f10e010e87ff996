package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

/**
 * Each get call builds a new repository, so the in-memory preference cache is not shared between
 * instances.
 */
public final class AppPreferencesRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Settings> sharedPreferencesProvider;
    public final javax.inject.Provider<AppScheduler> ourSchedulerProvider;

    public AppPreferencesRepositoryFactory(javax.inject.Provider<Settings> provider, javax.inject.Provider<AppScheduler> provider2) {
        this.sharedPreferencesProvider = provider;
        this.ourSchedulerProvider = provider2;
    }

    @Override
    public Object get() {
        return new AppPreferencesRepository(sharedPreferencesProvider.get(), ourSchedulerProvider.get());
    }
}
