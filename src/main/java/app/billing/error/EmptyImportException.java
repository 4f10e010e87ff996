/*
 * Checked error used when an imported file yields no data.
 */
package app.billing.error;

public final class EmptyImportException extends AppException {
    public EmptyImportException() {
        super("No data found in imported file", null, 2);
    }
}
