/*
 * Builds a new ExamplePrefsStore on each get call from the Settings and AppScheduler that its two
 * providers return at that moment; the store passes the scheduler on to its PreferenceRepository
 * base.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

public final class ExamplePrefsStoreFactory implements t.a.a {

    public final t.a.a<Settings> sharedPreferenceServiceProvider;
    public final t.a.a<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        // Settings is fetched before the scheduler, and both providers are queried again on every
        // call.
        Settings sharedPreferenceService = sharedPreferenceServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new ExamplePrefsStore(sharedPreferenceService, ourScheduler);
    }

    public ExamplePrefsStoreFactory(t.a.a<Settings> sharedPreferenceServiceProvider, t.a.a<AppScheduler> ourSchedulerProvider) {
        this.sharedPreferenceServiceProvider = sharedPreferenceServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
