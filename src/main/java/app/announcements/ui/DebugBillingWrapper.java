/*
 * Holds a logger for debug billing: the constructor receives a billing client provider, a logger
 * and a result mapper, passes each with its parameter name to j.e, and stores only the logger.
 */
package app.announcements.ui;

import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

import app.billing.purchases.BillingResultMapper;
import app.platform.AppLogger;

import u.p.b.j;

public final class DebugBillingWrapper {

    public final AppLogger logger;

    public DebugBillingWrapper(
            BillingClientProvider billingClientProvider,
            AppLogger logger,
            BillingResultMapper billingResultMapper
    ) {

        j.e(billingClientProvider, "billingClientProvider");
        j.e(logger, "logger");
        j.e(billingResultMapper, "billingResultMapper");

        this.logger = logger;
    }
}
