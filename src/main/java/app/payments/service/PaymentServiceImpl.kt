/*
 * Exposes the in-app billing catalogue and the user's in-app and subscription purchases as
 * PaymentMethod and ActivePayment values. Each of the three entry points first asks
 * AppConfigFetcher whether the full package name is set and, if so, refuses: getSummaries throws
 * InternalVersionException, and the flow methods return it as an error result. getSummaries blocks
 * while it queries SKU details, while the two flow methods wrap a purchase stream in a custom Flow
 * whose collector maps each successful page through purchaseResultMapper.
 */
package app.payments.service

import app.billing.error.InternalVersionException
import app.billing.purchases.BillingManager
import app.billing.purchases.InAppPurchaseFlow
import app.billing.purchases.SubscriptionManager
import app.billing.purchases.SubscriptionPurchaseFlow
import app.billing.purchases.querySkuDetails
import app.contract.ProgressSource
import app.payment.model.ActivePayment
import app.payment.model.PaymentMethod
import app.platform.AppConfigFetcher
import app.settings3.LoadingResult
import app.util.asErrorResult
import com.android.billingclient.api.Purchase
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

class PaymentServiceImpl(
    private val skuDetailMapper: PurchaseStore,
    private val purchaseResultMapper: PurchaseMapper,
    private val billingSubscriptionWrapper: SubscriptionManager,
    private val billingInAppPaymentsWrapper: BillingManager,
    private val appConfigFetcher: AppConfigFetcher
) : ProgressSource {

    override fun getSummaries(): List<PaymentMethod> {
        if (appConfigFetcher.getHasFullPackageName()) throw InternalVersionException()
        // runBlocking makes the calling thread wait, so a call from the main thread stalls the UI
        // until the query answers.
        val skuDetails = runBlocking { billingInAppPaymentsWrapper.querySkuDetails() }

        return skuDetails.map { details ->
            val productId = details.sku

            // Prices arrive in micros: 4990000 divided by 1e6 gives 4.99.
            val rawPrice = details.priceAmountMicros
            val currencyCode = details.priceCurrencyCode
            val localizedPrice = NumberFormat.getCurrencyInstance()
                .apply {
                    // Currency.getInstance throws IllegalArgumentException for a code it does not
                    // support.
                    currency = Currency.getInstance(currencyCode)
                    // FLOOR cuts to the currency's fraction digits, so 4.995 shows as 4.99 in a
                    // two-digit currency and never rounds up.
                    roundingMode = RoundingMode.FLOOR
                }.format(rawPrice / 1e6)

            // The raw micros travel beside the formatted text.
            PaymentMethod(productId, localizedPrice, details.priceAmountMicros)
        }
    }

    override fun getPagedProgress(): Flow<LoadingResult<List<ActivePayment>>> {
        if (appConfigFetcher.getHasFullPackageName()) {
            // The check runs at call time, so the returned flow emits one error result and
            // completes without touching billing.
            return flowOf(asErrorResult(InternalVersionException()))
        }

        // The purchase stream is obtained now, but mapping starts only when the returned flow is
        // collected.
        return ActiveInAppPaymentsFlow(
            source = InAppPurchaseFlow(billingInAppPaymentsWrapper
                .purchaseStreamManager.purchaseStream(), billingInAppPaymentsWrapper),
            paymentService = this
        )
    }

    override fun getPagedTrend(): Flow<LoadingResult<List<ActivePayment>>> {
        if (appConfigFetcher.getHasFullPackageName()) {
            return flowOf(asErrorResult(InternalVersionException()))
        }
    return ActiveSubscriptionsFlow(
        source = SubscriptionPurchaseFlow(billingSubscriptionWrapper
            .purchaseStreamManager.purchaseStream(), billingSubscriptionWrapper),

        paymentService = this
    )
}

/**
 * Each collection of this flow collects the source once, through a collector that rewrites every
 * value before the downstream sees it.
 */
private class ActiveInAppPaymentsFlow(
    private val source: Flow<LoadingResult<List<Purchase>>>,
    private val paymentService: PaymentServiceImpl
) : Flow<LoadingResult<List<ActivePayment>>> {

    override suspend fun collect(
        collector: FlowCollector<LoadingResult<List<ActivePayment>>>
    ) = source.collect(InAppPaymentsCollector(collector, flow = this))
    private class InAppPaymentsCollector(
        val downstream: FlowCollector<LoadingResult<List<ActivePayment>>>,
        val flow: ActiveInAppPaymentsFlow
    ) : FlowCollector<LoadingResult<List<Purchase>>> {

        // A loading state or a failed page is passed on as it is, and later pages still come
        // through.
        override suspend fun emit(
            value: LoadingResult<List<Purchase>>
        ) = downstream.emit(
            if (value.isSuccess) LoadingResult(
                value = flow.paymentService
                    .purchaseResultMapper
                    .toPurchaseResults(value.getValue)
            ) else LoadingResult(value.value) // a loading state or a failure, as it is
        )
    }
}
/**
 * Same shape as ActiveInAppPaymentsFlow, but fed by the subscription purchase stream.
 */
private class ActiveSubscriptionsFlow(
    private val source: Flow<LoadingResult<List<Purchase>>>,
    private val paymentService: PaymentServiceImpl
) : Flow<LoadingResult<List<ActivePayment>>> {

    override suspend fun collect(
        collector: FlowCollector<LoadingResult<List<ActivePayment>>>
    ) = source.collect(SubscriptionsCollector(collector, flow = this))
    private class SubscriptionsCollector(
        val downstream: FlowCollector<LoadingResult<List<ActivePayment>>>,
        val flow: ActiveSubscriptionsFlow
    ) : FlowCollector<LoadingResult<List<Purchase>>> {

        // Mapping runs inside the source's emit, so a slow or throwing mapper holds up or aborts
        // the whole subscription stream.
        override suspend fun emit(
            value: LoadingResult<List<Purchase>>
        ) = downstream.emit(
            if (value.isSuccess) LoadingResult(
                value = flow.paymentService
                    .purchaseResultMapper
                    .toPurchaseResults(value.getValue)
            ) else LoadingResult(value.value) // a loading state or a failure, as it is
        )
    }
}
}
