/*
 * Turns an exception into an error result on the purchase stream. It sets the manager's
 * refresh-requested flag before emitting, so the flag is already set when the error result is
 * emitted.
 */
package app.billing.purchases;

import app.util.AppUtilsKt;

public final class PurchaseErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Exception, kotlin.Unit> {
    public final PurchaseStreamManager purchaseStreamManager;

    public PurchaseErrorHandler(final PurchaseStreamManager purchaseStreamManager) {
        super(1);
        this.purchaseStreamManager = purchaseStreamManager;
    }

    @Override
    public kotlin.Unit invoke(final Exception ex) {
        u.p.b.j.e(ex, "it");
        final PurchaseStreamManager manager = this.purchaseStreamManager;
        manager.setRefreshRequested(true);
        manager.emitQueryResult(AppUtilsKt.asErrorResult(ex));
        return u.l.a;
    }
}
