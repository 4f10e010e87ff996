/*
 * Checked error whose message asks for an openable uri that provides OpenableColumns.DISPLAY_NAME.
 */
package app.billing.error;

public final class UriNotOpenableException extends AppException {
    public UriNotOpenableException() {
        super("Ensure uri is openable and has at least OpenableColumns.DISPLAY_NAME", null, 2);
    }
}
