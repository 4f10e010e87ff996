package app.di.factories;

import app.core.provider.PaymentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the PaymentManager it is given. It holds no other state.
 */
public final class PaymentWatcher {
    public final PaymentManager paymentManager;

    public PaymentWatcher(PaymentManager paymentManager) {
        Intrinsics.checkNotNullParameter(paymentManager, "paymentManager");
        this.paymentManager = paymentManager;
    }
}
