/*
 * Wraps the payments flow so that each result passes through a PaidUnlockCollector, which uses
 * this manager to produce the unlock Boolean.
 */
package app.core.provider

import app.payment.model.ActivePayment
import app.settings3.LoadingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PaidUnlockFlow(
    private val upstream: Flow<LoadingResult<List<ActivePayment>>>,
    val paymentManager: PaymentManager,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PaidUnlockCollector(collector, this))
    }
}
