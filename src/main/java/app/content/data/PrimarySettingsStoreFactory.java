package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

/**
 * Each get() creates a new PrimarySettingsStore. Settings and scheduler are resolved from their
 * providers at call time; the constructor only stores the providers.
 */
public final class PrimarySettingsStoreFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Settings> sharedPreferenceServiceProvider;
    public final javax.inject.Provider<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        Settings sharedPreferenceService = sharedPreferenceServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new PrimarySettingsStore(sharedPreferenceService, ourScheduler);
    }

    public PrimarySettingsStoreFactory(javax.inject.Provider<Settings> sharedPreferenceServiceProvider, javax.inject.Provider<AppScheduler> ourSchedulerProvider) {
        this.sharedPreferenceServiceProvider = sharedPreferenceServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
