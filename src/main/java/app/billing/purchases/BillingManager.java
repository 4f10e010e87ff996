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
    public final kotlin.Lazy<List<String>> skuList;
    public final kotlin.Lazy<com.android.billingclient.api.SkuDetailsParams> skuDetailsParams;

    public BillingManager(final BillingClientProvider billingClientProvider, final AppLogger logger, final BillingResultMapper billingResultMapper, final Presenter analyticsService, final PurchaseStreamManager purchaseStreamManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingClientProvider, "billingClientProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResultMapper, "billingResultMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseStreamManager, "purchaseStreamManager");
        this.billingClientProvider = billingClientProvider;
        this.logger = logger;
        this.billingResultMapper = billingResultMapper;
        this.analyticsService = analyticsService;
        this.purchaseStreamManager = purchaseStreamManager;
        // The params initializer reads skuList, so skuList is assigned first.
        this.skuList = kotlin.LazyKt.lazy(SkuListProvider.INSTANCE);
        this.skuDetailsParams = kotlin.LazyKt.lazy(new SkuDetailsParamsInitializer());
    }

    /**
     * Builds "inapp" query parameters for every ProductSku; subscription SKUs are not part of this
     * query.
     */
    private final class SkuDetailsParamsInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        SkuDetailsParamsInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            final List list = (List) BillingManager.this.skuList.getValue();
            // Copied into a new list, so the params do not share the list held by skuList.
            final ArrayList list2 = new ArrayList<>(list);
            final com.android.billingclient.api.SkuDetailsParams params = com.android.billingclient.api.SkuDetailsParams.newBuilder().setType("inapp").setSkusList(list2).build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(params, "SkuDetailsParams.newBuil\u2026\n                .build()");
            return params;
        }
    }

    /**
     * Each sku string is the product id sent to billing. PurchaseMapper compares purchases against
     * the same literal, so both must change together.
     */
    public enum ProductSku {
        FULL_APP_UNLOCK("boundless.moodspace.inapp.full.unlock");

        public final String sku;

        private ProductSku(final String sku) {
            this.sku = sku;
        }
    }
}
