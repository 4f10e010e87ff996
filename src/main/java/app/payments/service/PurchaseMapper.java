/*
 * Converts billing purchases into ActivePayment values, keeping only those in the purchased state.
 * The first SKU of each purchase decides the outcome. The full-unlock product gives one kind of
 * payment and any SubscriptionSku gives another. Any other SKU throws UnhandledPaymentException,
 * which sneakyThrow passes on unchanged, so the result list can be shorter than the input but
 * never longer.
 */
package app.payments.service;

import app.billing.purchases.SubscriptionManager;
import app.billing.error.UnhandledPaymentException;
import app.payment.model.ActivePayment;
import app.platform.AppLogger;
import app.util.AppUtilsKt;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import u.p.b.j;
import kotlin.jvm.internal.Intrinsics;

/** Transforms data class to the internal domain class. */
public final class PurchaseMapper {
    public final AppLogger logger;

    public PurchaseMapper(final AppLogger logger) {
        j.e(logger, "logger");
        this.logger = logger;
    }

    public final List<ActivePayment> toPurchaseResults(final List<? extends Purchase> list) {
        try {
            j.e(list, "entities");
            final ArrayList<ActivePayment> list2 = new ArrayList<ActivePayment>(q.a.a.u(list, 10));
            for (final Purchase purchase : list) {
                // Only completed purchases grant access; pending ones are skipped
                if (!AppUtilsKt.isPurchased(purchase)) {
                    continue;
                }
                // The subscription SKU strings are rebuilt for each purchased item, in
                // SubscriptionSku order.
                final SubscriptionManager.SubscriptionSku[] values = SubscriptionManager.SubscriptionSku.values();
                final ArrayList list3 = new ArrayList(values.length);
                for (int i = 0; i < values.length; ++i) {
                    list3.add(values[i].sku);
                }
                ActivePayment payment;
                // Only the first SKU of the purchase is checked; the literal matches
                // ProductSku.FULL_APP_UNLOCK's value.
                if (Intrinsics.areEqual(purchase.getSkus().get(0), "boundless.moodspace.inapp.full.unlock")) {
                    // The two flags here are the reverse of the subscription case, and the third
                    // argument is 1 here and 2 there.
                    payment = new ActivePayment(false, true, 1);
                }
                else {
                    if (!list3.contains(purchase.getSkus().get(0))) {
                        // A purchased SKU that matches neither the unlock product nor a
                        // subscription aborts the whole mapping, so no partial list is returned.
                        throw new UnhandledPaymentException(purchase.getSkus().get(0));
                    }
                    payment = new ActivePayment(true, false, 2);
                }
                list2.add(payment);
            }
            return list2;
        } catch (final Throwable thrown) {
            // Rethrows the original exception, including UnhandledPaymentException, without
            // wrapping or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
