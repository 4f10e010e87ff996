package app.announcements.ui;

import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

import app.billing.purchases.BillingResultMapper;
import app.platform.AppLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only the logger is kept as a field; the other two arguments are not stored.
 */
public final class DebugBillingWrapper {

    public final AppLogger logger;

    public DebugBillingWrapper(
            BillingClientProvider billingClientProvider,
            AppLogger logger,
            BillingResultMapper billingResultMapper
    ) {

        Intrinsics.checkNotNullParameter(billingClientProvider, "billingClientProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(billingResultMapper, "billingResultMapper");

        this.logger = logger;
    }
}
