/*
 * Base checked exception for these errors. The constructor keeps the message in a field, and
 * getMessage returns that field in place of the superclass message.
 */
package app.billing.error;

public abstract class AppException extends Exception {
    public final String message;

    public AppException(String message, StackTraceElement[] stackTrace, int i) {
        int i2 = i & 2;
        this.message = message;
    }

    @Override
    public String getMessage() { return this.message; }
}
