/*
 * Checked error for a failed billing call, with the error code in its message.
 */
package app.billing.error;

public final class BillingErrorException extends AppException {
    public BillingErrorException(int errorCode) {
        super("Billing failed with error code = " + errorCode, null, 2);
    }

}
