/*
 * Produces the subscription SKU strings, one per SubscriptionSku constant in declaration order,
 * which gives four entries. SubscriptionManager uses the shared INSTANCE as its skuList
 * initializer, and each invoke() builds a new list.
 */
package app.billing.purchases;

import java.util.ArrayList;

public final class SubscriptionSkuListProvider extends u.p.b.k implements u.p.a.a {
    public static final SubscriptionSkuListProvider INSTANCE;

    static {
        INSTANCE = new SubscriptionSkuListProvider();
    }

    public SubscriptionSkuListProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        final SubscriptionManager.SubscriptionSku[] values = SubscriptionManager.SubscriptionSku.values();
        final ArrayList list = new ArrayList(values.length);
        for (int i = 0; i < values.length; ++i) {
            list.add(values[i].sku);
        }
        return list;
    }
}
