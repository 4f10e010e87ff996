/*
 * Builds PurchaseStreamManager instances from five suppliers: billing client provider, logger,
 * scheduler, time wrapper and result mapper. Each call to get() builds a separate manager.
 */
package app.billing.purchases;

import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

public final class PurchaseStreamManagerFactory implements t.a.a {
    public final t.a.a<BillingClientProvider> billingClientProvider;
    public final t.a.a<AppLogger> loggerProvider;
    public final javax.inject.Provider<AppScheduler> schedulerProvider;
    /**
     * Supplies the TimeWrapper, which is passed fourth to the PurchaseStreamManager constructor;
     * go by its type, not the field name.
     */
    public final t.a.a<TimeWrapper> repositoryProvider;
    public final t.a.a<BillingResultMapper> resultMapperProvider;

    /**
     * Only stores the suppliers; no manager and no dependency is created until get() is called.
     */
    public PurchaseStreamManagerFactory(final t.a.a<BillingClientProvider> billingClientProvider, final t.a.a<AppLogger> loggerProvider, final t.a.a<AppScheduler> schedulerProvider, final t.a.a<TimeWrapper> repositoryProvider, final t.a.a<BillingResultMapper> resultMapperProvider) {
        this.billingClientProvider = billingClientProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.resultMapperProvider = resultMapperProvider;
    }

    @Override
    public Object get() {
        // Builds a new PurchaseStreamManager per call. Arguments are positional (client provider,
        // logger, scheduler, time wrapper, result mapper) and must follow the constructor's
        // parameter order.
        return new PurchaseStreamManager(this.billingClientProvider.get(), this.loggerProvider.get(),
                this.schedulerProvider.get(), this.repositoryProvider.get(), this.resultMapperProvider.get());
    }
}
