package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

/**
 * Each get() creates a new SubscriptionPreferences. Settings and scheduler are fetched from their
 * providers per call; the constructor only stores the providers.
 */
public final class SharedPrefsTaskFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Settings> sharedPreferenceServiceProvider;
    public final javax.inject.Provider<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        Settings sharedPreferenceService = sharedPreferenceServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new SubscriptionPreferences(sharedPreferenceService, ourScheduler);
    }

    public SharedPrefsTaskFactory(javax.inject.Provider<Settings> sharedPreferenceServiceProvider, javax.inject.Provider<AppScheduler> ourSchedulerProvider) {
        this.sharedPreferenceServiceProvider = sharedPreferenceServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
