/*
 * Declares one error callback whose only argument is a PaymentMethod.
 */
package ui.contract;

import app.payment.model.PaymentMethod;

public interface ErrorListener {

    void onError(PaymentMethod reporter);
}
