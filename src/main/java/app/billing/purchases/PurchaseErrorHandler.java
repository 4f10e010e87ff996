package app.billing.purchases;

import app.util.AppUtilsKt;

public final class PurchaseErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseStreamManager purchaseStreamManager;

    public PurchaseErrorHandler(final PurchaseStreamManager purchaseStreamManager) {
        super(1);
        this.purchaseStreamManager = purchaseStreamManager;
    }

    @Override
    public Object j(final Object argument) {
        final Exception ex = (Exception) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "it");
        final PurchaseStreamManager manager = this.purchaseStreamManager;
        // Marks that a refresh is needed before publishing the exception as the current error
        // state.
        manager.refreshRequested = true;
        manager.postNewState(AppUtilsKt.asErrorResult(ex));
        return kotlin.Unit.INSTANCE;
    }
}
