/*
 * Checked error for a value that was found where a date was expected.
 */
package app.billing.error;

public final class InvalidDateException extends AppException {

    public InvalidDateException(String date) {
        super("Found " + date + " instead of an actual date", null, 2);
    }

}
