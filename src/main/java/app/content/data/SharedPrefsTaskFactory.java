/*
 * Builds a new SubscriptionPreferences on each get call from the Settings and AppScheduler that
 * its two providers return at that moment; nothing is kept between calls.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;

public final class SharedPrefsTaskFactory implements t.a.a {

    public final t.a.a<Settings> sharedPreferenceServiceProvider;
    public final t.a.a<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        // Settings is read from its provider before the scheduler.
        Settings sharedPreferenceService = sharedPreferenceServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new SubscriptionPreferences(sharedPreferenceService, ourScheduler);
    }

    public SharedPrefsTaskFactory(t.a.a<Settings> sharedPreferenceServiceProvider, t.a.a<AppScheduler> ourSchedulerProvider) {
        this.sharedPreferenceServiceProvider = sharedPreferenceServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
