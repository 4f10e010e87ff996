/*
 * Checked error for an unspecified fatal billing failure, with a fixed message suggesting a
 * declined payment method.
 */
package app.billing.error;

public final class GenericBillingException extends AppException {
    public GenericBillingException() {
        super("Generic fatal billing error. This can often be caused by a payment method being declined", null, 2);
    }
}
