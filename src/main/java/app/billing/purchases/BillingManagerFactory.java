/*
 * Builds a new BillingManager on each get() call from five suppliers: billing client provider,
 * logger, result mapper, analytics presenter and purchase stream manager.
 */
package app.billing.purchases;

import app.action.Presenter;
import app.platform.AppLogger;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

public final class BillingManagerFactory implements t.a.a {
    public final t.a.a<BillingClientProvider> billingClientProvider;
    public final t.a.a<AppLogger> loggerProvider;
    public final t.a.a<BillingResultMapper> resultMapperProvider;
    public final t.a.a<Presenter> analyticsProvider;
    public final t.a.a<PurchaseStreamManager> purchaseStreamManagerProvider;

    public BillingManagerFactory(final t.a.a<BillingClientProvider> billingClientProvider, final t.a.a<AppLogger> loggerProvider, final t.a.a<BillingResultMapper> resultMapperProvider, final t.a.a<Presenter> analyticsProvider, final t.a.a<PurchaseStreamManager> purchaseStreamManagerProvider) {
        this.billingClientProvider = billingClientProvider;
        this.loggerProvider = loggerProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.purchaseStreamManagerProvider = purchaseStreamManagerProvider;
    }

    @Override
    public Object get() {
        // Arguments are positional and must follow the BillingManager constructor order, with the
        // client provider first; each supplier's get() runs once per call.
        return new BillingManager(this.billingClientProvider.get(), this.loggerProvider.get(),
                this.resultMapperProvider.get(), this.analyticsProvider.get(),
                this.purchaseStreamManagerProvider.get());
    }
}
