/*
 * Queries SkuDetails through the billing client and suspends until the callback fires, then logs
 * the response code and turns a failed result into the mapper's exception. The BillingManager
 * extension passes in that manager's provider, params, logger and mapper.
 */
package app.billing.purchases

import app.platform.AppLogger
import app.util.isSuccess
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * skuDetailsParams is lazy, so its value is built at the first query.
 */
suspend fun fetchSkuDetails(
        billingClientProvider: BillingClientProvider,
        skuDetailsParams: Lazy<SkuDetailsParams>,
        logger: AppLogger,
        billingResultMapper: BillingResultMapper
    ) = suspendCoroutine<SkuDetailsResult> { continuation ->
        billingClientProvider.getBillingClient().querySkuDetailsAsync(skuDetailsParams.value) { billingResult, skuDetailsList ->
            continuation.resume(SkuDetailsResult(billingResult, skuDetailsList))
        }
    }.apply {
        logger.logDebug(null, "Skus received response code = ${billingResult.responseCode}")
    }.run {

        // A failed result throws the mapped exception, so the list is returned only on success.
        if (!billingResult.isSuccess()) throw billingResultMapper.toException(billingResult)!!
        skuDetailsList!!
    }

/**
 * Queries the SkuDetails of the manager's in-app SKUs.
 */
suspend fun BillingManager.querySkuDetails(): List<SkuDetails> =
    fetchSkuDetails(billingClientProvider, skuDetailsParams, logger, billingResultMapper)
