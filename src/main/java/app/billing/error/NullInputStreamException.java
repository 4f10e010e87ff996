/*
 * Checked error for when opening an input stream from the content resolver returned null.
 */
package app.billing.error;

public final class NullInputStreamException extends AppException {
    public NullInputStreamException() {
        super("openInputStream on content resolver returned null", null, 2);
    }
}
