package app.billing.purchases

import app.settings3.LoadingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting re-runs source every time. Loading states and failures go on unchanged.
 */
internal class SubscriptionPurchaseFlow(
    private val source: Flow<LoadingResult<List<Purchase>>>,
    private val wrapper: SubscriptionManager
) : Flow<LoadingResult<List<Purchase>>> {

    override suspend fun collect(collector: FlowCollector<LoadingResult<List<Purchase>>>) {
        source.collect(Filter(collector = collector, flow = this))
    }

    internal class Filter(
        private val collector: FlowCollector<LoadingResult<List<Purchase>>>,
        private val flow: SubscriptionPurchaseFlow
    ) : FlowCollector<LoadingResult<List<Purchase>>> {
        override suspend fun emit(value: LoadingResult<List<Purchase>>) {
            collector.emit(
                if (value.isSuccess) {
                    // This checks each purchase's first SKU against the manager's current skuList and
                    // drops purchases for SKUs it no longer lists.
                    LoadingResult(value.getValue.filter { flow.wrapper.skuList.value.contains(it.skus[0]) })
                } else value // a loading state or a failure goes on as it is
            )
        }
    }
}
