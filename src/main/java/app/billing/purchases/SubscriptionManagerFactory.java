/*
 * Creates a new SubscriptionManager on each get() call; managers share a PurchaseStreamManager
 * only when that supplier returns the same instance.
 */
package app.billing.purchases;

public final class SubscriptionManagerFactory implements t.a.a {
    public final t.a.a<PurchaseStreamManager> purchaseStreamManagerProvider;

    public SubscriptionManagerFactory(final t.a.a<PurchaseStreamManager> purchaseStreamManagerProvider) {
        this.purchaseStreamManagerProvider = purchaseStreamManagerProvider;
    }

    @Override
    public Object get() {
        return new SubscriptionManager(this.purchaseStreamManagerProvider.get());
    }
}
