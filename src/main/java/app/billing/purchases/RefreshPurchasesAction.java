package app.billing.purchases;

import app.settings3.LoadingResult;

import java.util.List;

public final class RefreshPurchasesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PurchaseStreamManager purchaseStreamManager;

    public RefreshPurchasesAction(final PurchaseStreamManager purchaseStreamManager) {
        super(0);
        this.purchaseStreamManager = purchaseStreamManager;
    }

    @Override
    public final Object invoke() {
        final PurchaseStreamManager manager = this.purchaseStreamManager;
        // The query result is posted as a loaded state. Nothing here catches a failure from the
        // query, so it propagates to the caller.
        final List purchases = (List) q.a.a.u0(null, new QueryPurchasesCoroutine(manager, null), 1, null);
        manager.postNewState(new LoadingResult<>(purchases));
        return kotlin.Unit.INSTANCE;
    }
}
