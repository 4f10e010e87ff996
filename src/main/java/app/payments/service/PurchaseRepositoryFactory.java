package app.payments.service;

import app.billing.purchases.BillingManager;
import app.billing.purchases.SubscriptionManager;
import app.platform.AppConfigFetcher;

public final class PurchaseRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<PurchaseStore> storeProvider;
    public final javax.inject.Provider<PurchaseMapper> purchaseMapperProvider;
    public final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    public final javax.inject.Provider<BillingManager> billingManagerProvider;
    public final javax.inject.Provider<AppConfigFetcher> keyValueStoreProvider;

    public PurchaseRepositoryFactory(final javax.inject.Provider<PurchaseStore> storeProvider, final javax.inject.Provider<PurchaseMapper> purchaseMapperProvider, final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, final javax.inject.Provider<BillingManager> billingManagerProvider, final javax.inject.Provider<AppConfigFetcher> keyValueStoreProvider) {
        this.storeProvider = storeProvider;
        this.purchaseMapperProvider = purchaseMapperProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }

    @Override
    public Object get() {
        // Builds a new PaymentServiceImpl per call. Arguments are passed by position: store,
        // mapper, subscription manager, billing manager, config fetcher. A change to that
        // constructor's parameter order must be mirrored here.
        return new PaymentServiceImpl(this.storeProvider.get(), this.purchaseMapperProvider.get(),
                this.subscriptionManagerProvider.get(), this.billingManagerProvider.get(),
                this.keyValueStoreProvider.get());
    }
}
