/*
 * Builds a new PrimarySettingsStore on each get call, fetching Settings and then AppScheduler from
 * its two providers, so each store gets whatever instances they return at that time.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

public final class PrimarySettingsStoreFactory implements t.a.a {

    public final t.a.a<Settings> sharedPreferenceServiceProvider;
    public final t.a.a<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        Settings sharedPreferenceService = sharedPreferenceServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new PrimarySettingsStore(sharedPreferenceService, ourScheduler);
    }

    public PrimarySettingsStoreFactory(t.a.a<Settings> sharedPreferenceServiceProvider, t.a.a<AppScheduler> ourSchedulerProvider) {
        this.sharedPreferenceServiceProvider = sharedPreferenceServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
