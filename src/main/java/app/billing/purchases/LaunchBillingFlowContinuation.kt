package app.billing.purchases

import android.app.Activity
import app.platform.AppLogger
import app.util.isNotSuccess
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun launchBillingFlow(
        billingClientProvider: BillingClientProvider,
        logger: AppLogger,
        billingResultMapper: BillingResultMapper,
        activity: Activity,
        skuDetails: SkuDetails
    ) {
        // Resumed once the flow is shown, or with the mapped exception when launching it fails.
        // The purchase itself arrives later through PurchaseUpdateListener.
        suspendCancellableCoroutine<Unit> {
            val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            // This holds the whole BillingResult, not just its code. apply logs it and returns it
            // unchanged.
            val responseCode =
                billingClientProvider.getBillingClient().launchBillingFlow(activity, params).apply {
                    logger.logDebug(null, "Billing flow response code = ${this.responseCode}")
                }
            if (responseCode.isNotSuccess()) {
                // The mapper returns null for code 1 (user cancelled), which resumes normally.
                val exception = billingResultMapper.toException(responseCode)
                if (exception != null) it.resumeWithException(exception) else it.resume(Unit)
            } else {
                it.resume(Unit)
            }
        }
    }
