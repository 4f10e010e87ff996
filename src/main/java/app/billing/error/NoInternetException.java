/*
 * Checked error with a fixed message reporting that there is no internet connection.
 */
package app.billing.error;

public final class NoInternetException extends AppException {
    public NoInternetException() {
        super("No internet connection", null, 2);
    }
}
