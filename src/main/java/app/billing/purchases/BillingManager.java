/*
 * Holds the billing dependencies and the product query for in-app items. The SKU strings come from
 * the ProductSku enum through SkuListProvider, and SkuDetailsParamsInitializer turns that list
 * into SkuDetailsParams of type "inapp". Both values are kotlin.Lazy fields built with those
 * initializers. Subscription SKUs are kept apart, in SubscriptionManager.
 */
package app.billing.purchases;

import app.action.Presenter;
import app.platform.AppLogger;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

import java.util.ArrayList;
import java.util.List;

public final class BillingManager {
    public final AppLogger logger;
    public final BillingClientProvider billingClientProvider;
    public final BillingResultMapper billingResultMapper;
    public final Presenter analyticsService;
    public final PurchaseStreamManager purchaseStreamManager;
    /**
     * SKU strings, one per ProductSku constant, in declaration order.
     */
    public final kotlin.Lazy<List<String>> skuList;
    /**
     * Depends on skuList: its initializer reads skuList.getValue(), so resolving the params also
     * resolves the SKU list.
     */
    public final kotlin.Lazy<com.android.billingclient.api.SkuDetailsParams> skuDetailsParams;

    public BillingManager(final BillingClientProvider billingClientProvider, final AppLogger logger, final BillingResultMapper billingResultMapper, final Presenter analyticsService, final PurchaseStreamManager purchaseStreamManager) {
        u.p.b.j.e(billingClientProvider, "billingClientProvider");
        u.p.b.j.e(logger, "logger");
        u.p.b.j.e(billingResultMapper, "billingResultMapper");
        u.p.b.j.e(analyticsService, "analyticsService");
        u.p.b.j.e(purchaseStreamManager, "purchaseStreamManager");
        this.billingClientProvider = billingClientProvider;
        this.logger = logger;
        this.billingResultMapper = billingResultMapper;
        this.analyticsService = analyticsService;
        this.purchaseStreamManager = purchaseStreamManager;
        this.skuList = q.a.a.i0(SkuListProvider.INSTANCE);
        this.skuDetailsParams = q.a.a.i0(new SkuDetailsParamsInitializer());
    }

    /**
     * Inner class so that it can read the enclosing manager's skuList.
     */
    private final class SkuDetailsParamsInitializer extends u.p.b.k implements u.p.a.a {
        SkuDetailsParamsInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            final List list = (List) BillingManager.this.skuList.getValue();
            // Copies the SKU list into a new ArrayList before handing it to the builder.
            final ArrayList list2 = new ArrayList<>(list);
            final com.android.billingclient.api.SkuDetailsParams params = com.android.billingclient.api.SkuDetailsParams.newBuilder().setType("inapp").setSkusList(list2).build();
            u.p.b.j.d(params, "SkuDetailsParams.newBuil\u2026\n                .build()");
            return params;
        }
    }

    public enum ProductSku {
        /**
         * This string is the identifier sent in product queries; PurchaseMapper compares a
         * purchase's first SKU with the same literal.
         */
        FULL_APP_UNLOCK("boundless.moodspace.inapp.full.unlock");

        public final String sku;

        private ProductSku(final String sku) {
            this.sku = sku;
        }
    }
}
