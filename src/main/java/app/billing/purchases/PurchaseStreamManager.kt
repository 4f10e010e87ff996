package app.billing.purchases

import app.platform.AppLogger
import app.platform.AppScheduler
import app.platform.TimeWrapper
import app.settings3.LoadingResult
import app.util.isNotSuccess
import app.util.isPurchased
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchasesResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.*
import java.util.concurrent.TimeUnit

class PurchaseStreamManager(val billingClientProvider: BillingClientProvider,
                            val logger: AppLogger,
                            private val ourScheduler: AppScheduler,
                            private val timeWrapper: TimeWrapper,
                            private val billingResultMapper: BillingResultMapper) {

    /**
     * Last Purchase query, to only query from time to time.
     */
    private var lastQueryTime: Long = 0

    /**
     * Whether a refresh was requested, which allows the shorter refresh interval.
     */
    var refreshRequested = false

    /**
     * Last acknowledge request time
     */
    private var lastAckTime: Long = 0

    /**
     * Minimal query interval.
     */
    private val queryIntervalMs: Long = TimeUnit.MINUTES.toMillis(5)

    /**
     * Minimal refresh interval.
     */
    private val refreshIntervalMs: Long = TimeUnit.SECONDS.toMillis(30)

    /**
     * Minimal acknowledge interval.
     */
    private val ackIntervalMs: Long = TimeUnit.SECONDS.toMillis(20)

    private val purchasesChannel = MutableSharedFlow<LoadingResult<List<Purchase>>>(1, 0, BufferOverflow.DROP_OLDEST)

    fun emitQueryResult(result: LoadingResult<List<Purchase>>) {
        val purchases: List<Purchase>? = if (result.isError || result.isFailure) { null } else { result.getValue }
        logger.logInfo("Billing", "Queried purchases result emitted number of purchases = ${purchases?.size}")
        // The conflated flow keeps only this latest result for current and later collectors.
        purchasesChannel.tryEmit(result)
    }

    /**
     * Fetch purchases and acknowledge them, User can also call this
     * for refreshing as well.
     */
    fun purchaseStream(): Flow<LoadingResult<List<Purchase>>> {
        // `&&` binds tighter than `||`. A requested refresh may re-query after 30 s, and any call
        // re-queries after 5 min. Since lastQueryTime starts at 0, the first call always queries.
        if (refreshRequested && timeWrapper.now() > lastQueryTime + refreshIntervalMs
            || timeWrapper.now() > lastQueryTime + queryIntervalMs) {
            logger.logInfo("Billing", "Refreshing purchases")
            refreshRequested = false
            // The time is stamped before scheduling, so calls made while the query is still
            // running do not schedule it again.
            lastQueryTime = timeWrapper.now()
            ourScheduler.execute(RefreshPurchasesAction(this), PurchaseErrorHandler(this))
        }

        // combine emits only after both flows have produced a value. This placeholder NETWORK
        // error lets the stream emit before any query result arrives. After that, the conflated
        // flow supplies only its latest value.
        val queriedUpdate = purchasesChannel.onStart { emit(LoadingResult<List<Purchase>>(LoadingResult.ErrorType.NETWORK)) }
        // Null updates are dropped, so nothing is emitted until the provider delivers a non-null
        // list.
        val receivedUpdate = billingClientProvider.purchases.filterNotNull()

        val combinedWithAvailable = queriedUpdate.combine(receivedUpdate) { queriedPurchases, newPurchases ->
            when {
                queriedPurchases.isSuccess -> {
                    // Streamed updates are appended to the queried purchases, leaving out those
                    // the query already holds. For example, 2 queried plus 1 new update gives 3
                    // entries.
                    val purchases = queriedPurchases.getValue.toMutableList()
                    purchases.addAll(newPurchases.filter { it !in purchases })
                    LoadingResult(purchases)
                }
                // Error and failure results pass through unchanged, so streamed updates are not
                // visible until a query succeeds.
                queriedPurchases.isError || queriedPurchases.isFailure -> queriedPurchases
                else -> throw RuntimeException("Case not handled")
            }
        }


        return combinedWithAvailable
            // keep only purchases that are in the purchased state
            .map {
                if (it.isSuccess) {
                    LoadingResult(it.getValue.filter { purchase -> purchase.isPurchased })
                } else {
                    it
                }
            }
            .onEach {
                when {
                    it.isSuccess -> {
                        val value = it.getValue
                        // Acknowledging is throttled to once per 20 s. Successful results arriving
                        // inside that window do not schedule it.
                        if ( timeWrapper.now() > lastAckTime + ackIntervalMs ) {
                            logger.logInfo("Billing", "Maybe acknowledging purchases")
                            lastAckTime = timeWrapper.now()
                            ourScheduler.execute(AcknowledgePurchasesAction(this, value), null)
                        }
                    }
                }
            }
    }

    /**
     * Queries subscription and in-app purchases in parallel and merges them.
     * Throws the mapped exception when a billing result is not successful.
     */
    suspend fun fetchPurchases(): List<Purchase> = coroutineScope {
        val billingClient: BillingClient = billingClientProvider.getBillingClient()
        val taskSubscriptionPurchases: Deferred<PurchasesResult> = async {
            billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        }
        val taskInAppPurchases: Deferred<PurchasesResult> = async {
            billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        }
        // Both queries are started before either is awaited, so they run concurrently. A throw
        // cancels the other through coroutineScope.
        val purchasesResultSubscriptions = taskSubscriptionPurchases.await()
        val purchasesResultInApp = taskInAppPurchases.await()
        logger.logInfo("Billing", "Subscription purchases fetched response code = ${purchasesResultSubscriptions.billingResult.responseCode}")
        logger.logInfo("Billing", "In app purchases fetched response code = ${purchasesResultInApp.billingResult.responseCode}")

        if (purchasesResultSubscriptions.billingResult.isNotSuccess()) {
            val exception = billingResultMapper.toException(purchasesResultSubscriptions.billingResult)
            // When the mapper returns null, the failure is not thrown and the list, or an empty
            // list, is used.
            exception?.let {
                throw it
            }
        }

        if (purchasesResultInApp.billingResult.isNotSuccess()) {
            val exception = billingResultMapper.toException(purchasesResultInApp.billingResult)
            exception?.let {
                throw it
            }
        }

        // A null purchase list counts as empty.
        val purchasesSubscription = purchasesResultSubscriptions.purchasesList ?: emptyList()
        val purchases = purchasesSubscription.toMutableList()
        purchases.addAll(purchasesResultInApp.purchasesList ?: emptyList())
        purchases
    }

}
