/*
 * Turns the billing client's callback-based purchase acknowledgement into a suspending call that
 * returns its BillingResult.
 */
package app.billing.purchases

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Nothing is thrown here, so callers must check the returned result for failure.
 */
internal suspend fun AcknowledgePurchasesAction.acknowledgePurchase(
        request: Ref.ObjectRef<AcknowledgePurchaseParams>
    ) = suspendCoroutine<BillingResult> { continuation ->
        purchaseStreamManager.billingClientProvider.getBillingClient().acknowledgePurchase(request.element) { billingResult ->
            continuation.resume(billingResult)
        }
    }
