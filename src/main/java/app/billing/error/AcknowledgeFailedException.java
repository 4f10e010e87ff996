/*
 * Checked error for a failed purchase acknowledgement; its message includes the given error code.
 */
package app.billing.error;

public final class AcknowledgeFailedException extends AppException {
    public AcknowledgeFailedException(int errorCode) {
        super("Error whilst acknowledging purchase = " + errorCode, null, 2);
    }
}
