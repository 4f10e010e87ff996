package app.billing.purchases;

import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

public final class PurchaseStreamManagerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<BillingClientProvider> billingClientProvider;
    public final javax.inject.Provider<AppLogger> loggerProvider;
    public final javax.inject.Provider<AppScheduler> schedulerProvider;
    public final javax.inject.Provider<TimeWrapper> repositoryProvider;
    public final javax.inject.Provider<BillingResultMapper> resultMapperProvider;

    public PurchaseStreamManagerFactory(final javax.inject.Provider<BillingClientProvider> billingClientProvider, final javax.inject.Provider<AppLogger> loggerProvider, final javax.inject.Provider<AppScheduler> schedulerProvider, final javax.inject.Provider<TimeWrapper> repositoryProvider, final javax.inject.Provider<BillingResultMapper> resultMapperProvider) {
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
