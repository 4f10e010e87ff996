/*
 * Builds DebugBillingWrapper instances from three injected providers, storing the providers at
 * construction and resolving them only when get is called.
 */
package app.announcements.ui;

import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

import javax.inject.Provider;

import app.billing.purchases.BillingResultMapper;
import app.platform.AppLogger;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * DebugBillingWrapper.
 */
public final class DebugBillingWrapperFactory implements Provider {
    public final Provider<BillingClientProvider> billingClientProviderFactory;

    public final Provider<AppLogger> loggerProvider;

    public final Provider<BillingResultMapper> billingResultMapperProvider;

    public DebugBillingWrapperFactory(
            Provider<BillingClientProvider> billingClientProviderFactory,
            Provider<AppLogger> loggerProvider,
            Provider<BillingResultMapper> billingResultMapperProvider
    ) {

                    this.billingClientProviderFactory =
                    billingClientProviderFactory;

            this.loggerProvider =
                    loggerProvider;

            this.billingResultMapperProvider =
                    billingResultMapperProvider;
    }

    @Override
    public Object get() {
        // Every call creates a new wrapper and calls each provider's get once, in argument order;
        // whether the dependencies themselves are shared depends on those providers.
        return
                new DebugBillingWrapper(
                        billingClientProviderFactory.get(),
                        loggerProvider.get(),
                        billingResultMapperProvider.get()
        );
    }
}
