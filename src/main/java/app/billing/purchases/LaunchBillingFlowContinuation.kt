package app.billing.purchases

import android.app.Activity
import app.util.isNotSuccess
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun launchBillingFlow(
        billingClientProvider: BillingClientProvider,
        logger: Logger,
        billingResultMapper: BillingResultMapper,
        activity: Activity,
        skuDetails: SkuDetails
    ) {
        // Resumed only when launching the flow fails.
        suspendCancellableCoroutine<Unit> {
            val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            // This holds the whole BillingResult, not just its code. apply logs it and returns it
            // unchanged.
            val responseCode =
                billingClientProvider.billingClient.launchBillingFlow(activity, params).apply {
                    logger.logDebug(null, "Billing flow response code = ${this.responseCode}")
                }
            if (isNotSuccess(responseCode)) {
                run {
                    // If the mapper returns null, nothing resumes. The coroutine then stays
                    // suspended until it is cancelled, as it does on success.
                    billingResultMapper.toException(responseCode)?.run { it.resumeWithException(this) }
                }
            }
        }
    }
