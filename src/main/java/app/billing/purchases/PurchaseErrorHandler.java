package app.billing.purchases;

import app.util.AppUtilsKt;

public final class PurchaseErrorHandler extends u.p.b.k implements u.p.a.l {
    public final PurchaseStreamManager purchaseStreamManager;

    public PurchaseErrorHandler(final PurchaseStreamManager purchaseStreamManager) {
        super(1);
        this.purchaseStreamManager = purchaseStreamManager;
    }

    @Override
    public Object j(final Object argument) {
        final Exception ex = (Exception) argument;
        u.p.b.j.e(ex, "it");
        final PurchaseStreamManager manager = this.purchaseStreamManager;
        // Marks that a refresh is needed before publishing the exception as the current error
        // state.
        manager.refreshRequested = true;
        manager.postNewState(AppUtilsKt.asErrorResult(ex));
        return u.l.a;
    }
}
