/*
 * Wraps a single PaymentManager in a public final field, passing it to Intrinsics.e before storing
 * it.
 */
package app.di.factories;

import app.core.provider.PaymentManager;
import u.p.b.Intrinsics;

public final class PaymentWatcher {
    public final PaymentManager paymentManager;

    public PaymentWatcher(PaymentManager paymentManager) {
        Intrinsics.e(paymentManager, "paymentManager");
        this.paymentManager = paymentManager;
    }
}
