/*
 * Produces the product SKU strings, one per ProductSku constant in declaration order.
 * BillingManager uses the shared INSTANCE as its skuList initializer, and each invoke() builds a
 * new list.
 */
package app.billing.purchases;

import java.util.ArrayList;

public final class SkuListProvider extends u.p.b.k implements u.p.a.a {
    public static final SkuListProvider INSTANCE;

    static {
        INSTANCE = new SkuListProvider();
    }

    public SkuListProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        final BillingManager.ProductSku[] values = BillingManager.ProductSku.values();
        final ArrayList list = new ArrayList(values.length);
        for (int i = 0; i < values.length; ++i) {
            list.add(values[i].sku);
        }
        return list;
    }
}
