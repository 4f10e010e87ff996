/*
 * Checked error for a payment type that is not handled; the sku is named in the message.
 */
package app.billing.error;

public final class UnhandledPaymentException extends AppException {
    public UnhandledPaymentException(String sku) {
        super("Payment type is unhandled, sku = " + sku, null, 2);
    }
}
