/*
 * Holds the purchase stream manager and the subscription SKU list, which
 * SubscriptionSkuListProvider builds from the SubscriptionSku constants.
 */
package app.billing.purchases;

public final class SubscriptionManager {
    public final PurchaseStreamManager purchaseStreamManager;
    public final kotlin.Lazy<java.util.List<String>> skuList;

    public SubscriptionManager(final PurchaseStreamManager purchaseStreamManager) {
        u.p.b.j.e(purchaseStreamManager, "purchaseStreamManager");
        this.purchaseStreamManager = purchaseStreamManager;
        this.skuList = q.a.a.i0(SubscriptionSkuListProvider.INSTANCE);
    }

    /**
     * PurchaseMapper treats a SKU from any of these constants as a subscription, so a new plan
     * must be added here before its purchases are recognised.
     */
    public enum SubscriptionSku {
        FREE_TRIAL("boundless.moodspace.subscription.one.month.with.free.trial"),
        ONE_MONTH("boundless.moodspace.subscription.one.month"),
        THREE_MONTH("boundless.moodspace.subscription.three.month"),
        SIX_MONTH("boundless.moodspace.subscription.six.month");

        public final String sku;

        private SubscriptionSku(final String sku) {
            this.sku = sku;
        }
    }
}
