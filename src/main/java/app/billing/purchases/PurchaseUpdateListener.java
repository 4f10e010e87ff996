package app.billing.purchases;

import app.action.TrainingRoute;
import app.platform.AppLogger;
import app.util.AppUtilsKt;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseUpdateListener implements com.android.billingclient.api.PurchasesUpdatedListener {
    public final BillingClientProvider billingClientProvider;

    public PurchaseUpdateListener(final BillingClientProvider billingClientProvider) {
        this.billingClientProvider = billingClientProvider;
    }

    @Override
    public final void onPurchasesUpdated(final com.android.billingclient.api.BillingResult billingResult, final List<Purchase> list) {
        u.p.b.j.e(billingResult, "billingResult");
        // On success the first purchase's SKU is logged and the event tracked. The whole list,
        // which may be null, is offered to the purchases flow.
        if (AppUtilsKt.isSuccess(billingResult)) {
            final AppLogger logger = this.billingClientProvider.getLogger();
            final StringBuilder builder = new StringBuilder("New purchase received = ");
            Purchase purchase;
            String sku;
            // With a null list or no readable SKU, the log shows "Unknown" instead of failing.
            if (list == null || (purchase = kotlin.collections.CollectionsKt.firstOrNull(list)) == null || (sku = kotlin.collections.CollectionsKt.firstOrNull(purchase.getSkus())) == null) {
                sku = "Unknown";
            }
            logger.logInfo("Billing", builder.append(sku).toString());
            this.billingClientProvider.getAnalyticsService().navigate(TrainingRoute.INSTANCE);
            this.billingClientProvider.getPurchases().tryEmit(list);
        }
        else {
            // Failures are only logged and nothing is offered to the flow, so its collectors
            // see no update for a failed flow.
            final BillingResultMapper mapper = this.billingClientProvider.getBillingResultMapper();
            mapper.getClass();
            u.p.b.j.e(billingResult, "billingResult");
            final Exception exception = mapper.createException(billingResult);
            // Response code 1 maps to no exception and therefore is not logged.
            if (exception != null) {
                mapper.logger.logThrowable(exception, false, null);
            }
        }
    }
}
