package app.billing.purchases;

public final class SubscriptionManagerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<PurchaseStreamManager> purchaseStreamManagerProvider;

    public SubscriptionManagerFactory(final javax.inject.Provider<PurchaseStreamManager> purchaseStreamManagerProvider) {
        this.purchaseStreamManagerProvider = purchaseStreamManagerProvider;
    }

    @Override
    public Object get() {
        // Creates a new SubscriptionManager per call from the provided stream manager.
        return new SubscriptionManager(this.purchaseStreamManagerProvider.get());
    }
}
