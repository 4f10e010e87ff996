/*
 * Acknowledges each purchase in a list that is in the purchased state but not yet acknowledged,
 * calling the billing client one purchase at a time. The action is a no-argument function object
 * built around a PurchaseStreamManager and a purchase list; the manager's logger records each
 * response code. A missing token raises IllegalArgumentException and a non-success result raises
 * AcknowledgeFailedException. Either one ends the loop, so later purchases in the list stay
 * unacknowledged, and both reach the caller unchanged through sneakyThrow.
 */
package app.billing.purchases;

import app.billing.error.AcknowledgeFailedException;
import app.util.AppUtilsKt;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class AcknowledgePurchasesAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PurchaseStreamManager purchaseStreamManager;
    /**
     * Raw list that invoke() casts to List<Purchase>, so an element that is not a Purchase fails
     * with ClassCastException when the loop reaches it.
     */
    public final List purchases;

    public AcknowledgePurchasesAction(final PurchaseStreamManager purchaseStreamManager, final List purchases) {
        super(0);
        this.purchaseStreamManager = purchaseStreamManager;
        this.purchases = purchases;
    }

    @Override
    public final kotlin.Unit invoke() {
        try {
            for (final Purchase purchase : (List<Purchase>) this.purchases) {
                // Only purchased items that are not yet acknowledged
                if (AppUtilsKt.isPurchased(purchase) && !purchase.isAcknowledged()) {
                    // Holder for the params so the blocking lambda can read them;
                    // acknowledgePurchase receives this action together with the holder.
                    final kotlin.jvm.internal.Ref.ObjectRef<com.android.billingclient.api.AcknowledgePurchaseParams> ref = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    final String token = purchase.getPurchaseToken();
                    if (token != null) {
                        final com.android.billingclient.api.AcknowledgePurchaseParams params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                        u.p.b.j.d(params, "AcknowledgePurchaseParam\u2026                 .build()");
                        ref.element = params;
                        // runBlocking holds the calling thread until this purchase's acknowledge
                        // request returns, so purchases are acknowledged strictly one after
                        // another.
                        final com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ClientRequestContinuationKt.acknowledgePurchase(this, ref, continuation));
                        this.purchaseStreamManager.getLogger().logInfo("Billing", "Acknowledging purchase response code = " + result.getResponseCode());
                        // A success result moves on to the next purchase; any other code throws
                        // and stops the loop.
                        if (!AppUtilsKt.isNotSuccess(result)) {
                            continue;
                        }
                        throw new AcknowledgeFailedException(result.getResponseCode());
                    }
                    else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
            }
            return u.l.a;
        } catch (final Throwable thrown) {
            // Rethrows the original throwable as is, so callers see its real type even though
            // invoke() declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
