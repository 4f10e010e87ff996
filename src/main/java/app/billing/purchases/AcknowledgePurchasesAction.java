package app.billing.purchases;

import app.billing.error.AcknowledgeFailedException;
import app.util.AppUtilsKt;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;

public final class AcknowledgePurchasesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PurchaseStreamManager purchaseStreamManager;
    public final List purchases;

    public AcknowledgePurchasesAction(final PurchaseStreamManager purchaseStreamManager, final List purchases) {
        super(0);
        this.purchaseStreamManager = purchaseStreamManager;
        this.purchases = purchases;
    }

    /**
     * Acknowledges eligible purchases one at a time and stops at the first failure. Purchases
     * handled before it remain acknowledged, and later ones are not attempted.
     */
    @Override
    public final Object invoke() {
        try {
            for (final Purchase purchase : (List<Purchase>) this.purchases) {
                // Only purchased items that are not yet acknowledged
                if (AppUtilsKt.isPurchased(purchase) && !purchase.c.optBoolean("acknowledged", true)) {
                    final kotlin.jvm.internal.Ref.ObjectRef<p.c.a.a.a> ref = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    final JSONObject json = purchase.c;
                    // "token" takes precedence; "purchaseToken" is read only when "token" is
                    // absent.
                    final String token = json.optString("token", json.optString("purchaseToken"));
                    if (token != null) {
                        final p.c.a.a.a params = new p.c.a.a.a(null);
                        params.a = token;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(params, "AcknowledgePurchaseParam\u2026                 .build()");
                        ref.g = params;
                        final com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) q.a.a.u0(null, new AcknowledgePurchaseCoroutine(ref, null, this), 1, null);
                        this.purchaseStreamManager.logger.log("Acknowledging purchase response code = " + result.a, "Billing");
                        if (!AppUtilsKt.isNotSuccess(result)) {
                            continue;
                        }
                        // A non-success response aborts the loop and carries the response code.
                        throw new AcknowledgeFailedException(result.a);
                    }
                    else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (final Throwable thrown) {
            // Rethrown as is, so AcknowledgeFailedException and IllegalArgumentException reach the
            // caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
