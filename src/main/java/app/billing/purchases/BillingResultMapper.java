/*
 * Maps a BillingResult to an exception according to its response code.
 */
package app.billing.purchases;

import app.billing.error.BillingErrorException;
import app.billing.error.BillingUnavailableException;
import app.billing.error.GenericBillingException;
import app.billing.error.NoInternetException;
import app.platform.AppLogger;

public final class BillingResultMapper {
    /**
     * Not used inside this class; PurchaseUpdateListener reads it to log the exceptions this
     * mapper creates.
     */
    public final AppLogger logger;

    public BillingResultMapper(final AppLogger logger) {
        u.p.b.j.e(logger, "logger");
        this.logger = logger;
    }

    /**
     * Code 1 gives null, which means no exception, and callers must check for it. Code 2 gives
     * NoInternetException, 3 gives BillingUnavailableException and 6 gives
     * GenericBillingException. Any other code, for example 5, gives BillingErrorException carrying
     * that code.
     */
    public final Exception createException(final com.android.billingclient.api.BillingResult billingResult) {
        final int responseCode = billingResult.getResponseCode();
        if (responseCode == 1) {
            return null;
        }
        if (responseCode == 2) {
            return new NoInternetException();
        }
        if (responseCode == 3) {
            return new BillingUnavailableException();
        }
        if (responseCode != 6) {
            return new BillingErrorException(billingResult.getResponseCode());
        }
        return new GenericBillingException();
    }

    public final Exception toException(final com.android.billingclient.api.BillingResult billingResult) {
        u.p.b.j.e(billingResult, "billingResult");
        return createException(billingResult);
    }
}
