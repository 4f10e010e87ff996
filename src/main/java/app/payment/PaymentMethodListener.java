/*
 * Callback for a chosen payment method, on top of TitleListener's events.
 */
package app.payment;

import app.payment.model.PaymentMethod;
import app.ui.state.TitleListener;

public interface PaymentMethodListener extends TitleListener {
  void onPaymentMethodSelected(PaymentMethod paymentMethod);
}
