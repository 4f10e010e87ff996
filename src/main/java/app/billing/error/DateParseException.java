/*
 * Checked error for a date string that failed to parse; the message names the string, the locale
 * used and the parser's own error text.
 */
package app.billing.error;

public final class DateParseException extends AppException {

    public DateParseException(String dateString, String parsingLocale, String parsingErrorMessage) {
        super("The date of " + dateString + " could not be parsed in the locale of " + parsingLocale + " because of the error message: " + parsingErrorMessage, null, 2);
    }

}
