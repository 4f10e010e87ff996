package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

/**
 * Each get() creates a new TrainingPrefsStore. Settings and scheduler are fetched from their
 * providers per call, not at construction.
 */
public final class TrainingPrefsStoreFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Settings> sharedPreferenceServiceProvider;
    public final javax.inject.Provider<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        Settings sharedPreferenceService = sharedPreferenceServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new TrainingPrefsStore(sharedPreferenceService, ourScheduler);
    }

    public TrainingPrefsStoreFactory(javax.inject.Provider<Settings> sharedPreferenceServiceProvider, javax.inject.Provider<AppScheduler> ourSchedulerProvider) {
        this.sharedPreferenceServiceProvider = sharedPreferenceServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
