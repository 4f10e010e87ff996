/*
 * Builds a PaymentServiceImpl on each get() call from five suppliers: purchase store, purchase
 * mapper, subscription manager, billing manager and config fetcher. Each supplier's get() runs
 * once per call.
 */
package app.payments.service;

import app.billing.purchases.BillingManager;
import app.billing.purchases.SubscriptionManager;
import app.platform.AppConfigFetcher;

public final class PurchaseRepositoryFactory implements t.a.a {
    public final t.a.a<PurchaseStore> storeProvider;
    public final t.a.a<PurchaseMapper> purchaseMapperProvider;
    public final t.a.a<SubscriptionManager> subscriptionManagerProvider;
    public final t.a.a<BillingManager> billingManagerProvider;
    /**
     * Supplies the AppConfigFetcher, which goes last in the PaymentServiceImpl arguments.
     */
    public final t.a.a<AppConfigFetcher> keyValueStoreProvider;

    public PurchaseRepositoryFactory(final t.a.a<PurchaseStore> storeProvider, final t.a.a<PurchaseMapper> purchaseMapperProvider, final t.a.a<SubscriptionManager> subscriptionManagerProvider, final t.a.a<BillingManager> billingManagerProvider, final t.a.a<AppConfigFetcher> keyValueStoreProvider) {
        this.storeProvider = storeProvider;
        this.purchaseMapperProvider = purchaseMapperProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }

    @Override
    public Object get() {
        // The object built is a PaymentServiceImpl, and its arguments follow that constructor's
        // positional order.
        return new PaymentServiceImpl(this.storeProvider.get(), this.purchaseMapperProvider.get(),
                this.subscriptionManagerProvider.get(), this.billingManagerProvider.get(),
                this.keyValueStoreProvider.get());
    }
}
