/*
 * Checked error whose fixed message reports that several purchases were found.
 */
package app.billing.error;

public final class MultiplePurchasesException extends AppException {
    public MultiplePurchasesException() {
        super("Multiple purchases found. Only entitlements of first are handed", null, 2);
    }
}
