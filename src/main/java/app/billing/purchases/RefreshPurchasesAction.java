/*
 * Fetches the current purchases by blocking on the manager's fetchPurchases and emits them,
 * wrapped in a LoadingResult, on the same manager's stream.
 */
package app.billing.purchases;

import app.settings3.LoadingResult;

import java.util.List;

public final class RefreshPurchasesAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PurchaseStreamManager purchaseStreamManager;

    public RefreshPurchasesAction(final PurchaseStreamManager purchaseStreamManager) {
        super(0);
        this.purchaseStreamManager = purchaseStreamManager;
    }

    @Override
    public final kotlin.Unit invoke() {
        final PurchaseStreamManager manager = this.purchaseStreamManager;
        final List purchases;
        try {
            // runBlocking holds the calling thread until fetchPurchases completes. An interruption
            // is wrapped in RuntimeException, so invoke() declares no checked exception and
            // nothing is emitted.
            purchases = (List) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> manager.fetchPurchases(continuation));
        } catch (final InterruptedException e) {
            throw new RuntimeException(e);
        }
        manager.emitQueryResult(new LoadingResult<>(purchases));
        return u.l.a;
    }
}
