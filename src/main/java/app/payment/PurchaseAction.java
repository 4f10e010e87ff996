/*
 * Deferred purchase step that the scheduler runs from PaymentViewModel.onPaymentMethodSelected.
 * Invoking it passes the stored PaymentMethod to the view model's paymentUiFlows through onError
 * and returns Unit.
 */
package app.payment;

import app.payment.model.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseAction
extends Lambda
implements Function0 {
    public final PaymentMethod paymentMethod;
    public final PaymentViewModel presenter;

    @Override
    public Object invoke() {
        this.presenter.paymentUiFlows.onError(this.paymentMethod);
        return Unit.INSTANCE;
    }

    public PurchaseAction(PaymentViewModel presenter, PaymentMethod paymentMethod) {
        super(0);
        this.presenter = presenter;
        this.paymentMethod = paymentMethod;
    }
}
