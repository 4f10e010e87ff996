package app.billing.purchases;

import app.action.Presenter;
import app.platform.AppLogger;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

public final class BillingManagerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<BillingClientProvider> billingClientProvider;
    public final javax.inject.Provider<AppLogger> loggerProvider;
    public final javax.inject.Provider<BillingResultMapper> resultMapperProvider;
    public final javax.inject.Provider<Presenter> analyticsProvider;
    public final javax.inject.Provider<PurchaseStreamManager> purchaseStreamManagerProvider;

    public BillingManagerFactory(final javax.inject.Provider<BillingClientProvider> billingClientProvider, final javax.inject.Provider<AppLogger> loggerProvider, final javax.inject.Provider<BillingResultMapper> resultMapperProvider, final javax.inject.Provider<Presenter> analyticsProvider, final javax.inject.Provider<PurchaseStreamManager> purchaseStreamManagerProvider) {
        this.billingClientProvider = billingClientProvider;
        this.loggerProvider = loggerProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.purchaseStreamManagerProvider = purchaseStreamManagerProvider;
    }

    @Override
    public Object get() {
        // Builds a new BillingManager per call. The five dependencies are passed by position
        // (client provider, logger, result mapper, analytics, stream manager) and must follow the
        // constructor's parameter order.
        return new BillingManager(this.billingClientProvider.get(), this.loggerProvider.get(),
                this.resultMapperProvider.get(), this.analyticsProvider.get(),
                this.purchaseStreamManagerProvider.get());
    }
}
