/*
 * Checked error with a fixed message for a requested product id that does not exist.
 */
package app.billing.error;

public final class UnknownProductException extends AppException {
    public UnknownProductException() {
        super("The requested product id does not exist", null, 2);
    }

}
