/*
 * Checked error raised when billing is unavailable, with a fixed message.
 */
package app.billing.error;

public final class BillingUnavailableException extends AppException {
    public BillingUnavailableException() {
        super("Billing unavailable", null, 2);
    }
}
