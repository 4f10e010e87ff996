/*
 * Checked error that refuses a request made on an internal app version.
 */
package app.billing.error;

public final class InternalVersionException extends AppException {
    public InternalVersionException() {
        super("Can't do this request on an internal app version", null, 2);
    }
}
