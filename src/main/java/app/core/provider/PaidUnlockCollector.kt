/*
 * Maps each payment loading result to whether the one-off full app unlock is owned, and emits that
 * Boolean downstream. If loading failed, it falls back to the unlock flag stored in preferences.
 */
package app.core.provider

import app.payment.model.ActivePayment
import app.settings3.LoadingResult
import kotlinx.coroutines.flow.FlowCollector

public class PaidUnlockCollector(
    private val downstream: FlowCollector<Boolean>,
    private val owner: PaidUnlockFlow,
) : FlowCollector<LoadingResult<List<ActivePayment>>> {
    override suspend fun emit(value: LoadingResult<List<ActivePayment>>) {
        downstream.emit(owner.paymentManager.run {
            when {
                value.isSuccess && value.getValue.isEmpty() -> {
                    false
                }

                // Only the first payment is read; if there are two or more, a warning exception is
                // logged first.
                value.isSuccess -> {
                    showMultipleSubscriptionWarning(value)
                    value.getValue.first().hasOneOffFullAppUnlock
                }

                else -> {
                    paymentsKeyValueRepository.hasOneOffFullAppUnlock()
                }
            }
        })
    }
}
