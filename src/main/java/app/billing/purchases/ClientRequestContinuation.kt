package app.billing.purchases

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Suspends until the acknowledge callback fires. This is not cancellable, so only that callback
 * ends the wait.
 */
internal suspend fun BillingClientRequestAction<Ref.ObjectRef<AcknowledgePurchaseParams>>.acknowledgePurchase(
        request: Ref.ObjectRef<AcknowledgePurchaseParams>
    ) = suspendCoroutine<BillingResult> { continuation ->
        purchaseStreamManager.clientProvider.billingClient.acknowledgePurchase(request.element) { billingResult ->
            continuation.resume(billingResult)
        }
    }
