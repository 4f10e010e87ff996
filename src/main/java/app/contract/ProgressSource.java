/*
 * Contract that exposes two coroutine Flows of payment lists wrapped in LoadingResult, plus a
 * plain list of payment methods that does not stream.
 */
package app.contract;

import app.settings3.LoadingResult;
import app.payment.model.ActivePayment;
import app.payment.model.PaymentMethod;

import java.util.List;

public interface ProgressSource {

    kotlinx.coroutines.flow.Flow<LoadingResult<List<ActivePayment>>> getPagedProgress();

    kotlinx.coroutines.flow.Flow<LoadingResult<List<ActivePayment>>> getPagedTrend();

    List<PaymentMethod> getSummaries();
}
