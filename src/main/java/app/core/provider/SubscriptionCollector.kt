/*
 * Maps each payment loading result to whether a subscription is held, and emits that Boolean
 * downstream. If loading failed, it falls back to the subscription flag stored in preferences.
 */
package app.core.provider

import app.payment.model.ActivePayment
import app.settings3.LoadingResult
import kotlinx.coroutines.flow.FlowCollector

public class SubscriptionCollector(
    private val downstream: FlowCollector<Boolean>,
    private val owner: SubscriptionFlow,
) : FlowCollector<LoadingResult<List<ActivePayment>>> {
    override suspend fun emit(value: LoadingResult<List<ActivePayment>>) {
        downstream.emit(owner.paymentManager.run {
            when {
                value.isSuccess && value.getValue.isEmpty() -> {
                    false
                }

                // Only the first payment is read; if there are more, the manager logs a warning
                // first.
                value.isSuccess -> {
                    showMultipleSubscriptionWarning(value)
                    value.getValue.first().hasSubscription
                }

                else -> {
                    paymentsKeyValueRepository.isUserSubscribed()
                }
            }
        })
    }
}
