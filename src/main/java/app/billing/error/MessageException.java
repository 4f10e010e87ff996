/*
 * Checked error that carries any message the caller supplies, as it is.
 */
package app.billing.error;

public final class MessageException extends AppException {
    public MessageException(String message) {
        super(message, null, 2);
    }
}
