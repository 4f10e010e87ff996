/*
 * Decides whether the user has paid, either as a one-shot check of stored preferences or as a live
 * stream built from two payment service flows plus the debug controller. Both paths let a manually
 * set debug payment override the real purchase state. The stream also hands each new value to an
 * onEach action.
 */
package app.core.provider

import app.announcements.ui.DebugPaymentController
import app.billing.error.MultiplePurchasesException
import app.content.data.SubscriptionPreferences
import app.contract.ProgressSource
import app.payment.model.ActivePayment
import app.platform.AppLogger
import app.settings3.LoadingResult
import app.util.hasPaid
import app.util.logException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

public class PaymentManager(
    private val debugRepository: DebugPaymentController,
    val paymentsKeyValueRepository: SubscriptionPreferences,
    private val paymentService: ProgressSource,
    private val logger: AppLogger,
) {
    val isLocked: Boolean
        get() = !hasUnlockedAccess()

    internal fun showMultipleSubscriptionWarning(
        loadingResult: LoadingResult<List<ActivePayment>>
    ) = with(loadingResult) {
        // Only lists of two or more payments are logged; the exception goes to the logger rather
        // than being thrown, so mapping carries on.
        if (getValue.size > 1) {
            logger.logException(MultiplePurchasesException())
        }
    }

    fun hasPaidStream(): Flow<Boolean> = with(paymentService) {
        val paidUnlockFlow = PaidUnlockFlow(pagedProgress, this@PaymentManager)
            .onEach(FullAppUnlockPersister(this@PaymentManager))
            .onStart {
                // Emitting the stored value first lets combine produce a result before the payment
                // service responds.
                emit(paymentsKeyValueRepository.hasOneOffFullAppUnlock())
            }

        val subscriptionFlow = SubscriptionFlow(pagedTrend, this@PaymentManager)
            .onEach(SubscriptionStatusPersister(this@PaymentManager))
            .onStart {
                emit(paymentsKeyValueRepository.isUserSubscribed())
            }

        val debugPayments = debugRepository.activePaymentChannel

        // The array order must match the casts in CombinedPaidFlow: unlock, subscription, then
        // debug payment.
        CombinedPaidFlow(arrayOf(paidUnlockFlow, subscriptionFlow, debugPayments))
    }

    fun hasUnlockedAccess(): Boolean {
        return when (debugRepository.activePayment.isManuallySet) {
            true -> debugRepository.activePayment.hasPaid()
            false ->
                paymentsKeyValueRepository.isUserSubscribed()
                        || paymentsKeyValueRepository.hasOneOffFullAppUnlock()
        }
    }
}
