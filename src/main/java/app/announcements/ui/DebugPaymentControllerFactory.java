/*
 * Builds a new DebugPaymentController on every get from four stored providers (data generator,
 * settings, billing wrapper and scheduler), resolved in that order.
 */
package app.announcements.ui;

import javax.inject.Provider;

import app.contract.Settings;
import app.platform.AppScheduler;

public final class DebugPaymentControllerFactory implements Provider {
    public final Provider<DebugDataGenerator> debugDataGeneratorProvider;

    public final Provider<Settings> sharedPreferenceServiceProvider;

    public final Provider<DebugBillingWrapper> debugBillingWrapperProvider;


    public final Provider<AppScheduler> schedulerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public DebugPaymentControllerFactory(
            Provider<DebugDataGenerator> debugDataGeneratorProvider,
            Provider<Settings> sharedPreferenceServiceProvider,
            Provider<DebugBillingWrapper> debugBillingWrapperProvider,
            Provider<AppScheduler> schedulerProvider
    ) {

        this.debugDataGeneratorProvider =
                debugDataGeneratorProvider;

        this.sharedPreferenceServiceProvider =
                sharedPreferenceServiceProvider;

        this.debugBillingWrapperProvider =
                debugBillingWrapperProvider;


        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Each get calls every provider again, so two calls give two controllers, each with its
        // own channels and activePayment; the return type is Object, so callers must cast.
        return
                new DebugPaymentController(
                        debugDataGeneratorProvider.get(),
                        sharedPreferenceServiceProvider.get(),
                        debugBillingWrapperProvider.get(),

                        schedulerProvider.get()
                );
    }
}
