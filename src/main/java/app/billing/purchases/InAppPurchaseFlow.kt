package app.billing.purchases

import app.settings3.LoadingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects source. Error results pass through, and successful lists are filtered
 * by SKU.
 */
internal class InAppPurchaseFlow(
    private val source: Flow<LoadingResult<List<Purchase>>>,
    private val wrapper: BillingManager
) : Flow<LoadingResult<List<Purchase>>> {

    override suspend fun collect(collector: FlowCollector<LoadingResult<List<Purchase>>>) {
        source.collect(Filter(collector = collector, flow = this))
    }

    internal class Filter(
        private val collector: FlowCollector<LoadingResult<List<Purchase>>>,
        private val flow: InAppPurchaseFlow
    ) : FlowCollector<LoadingResult<List<Purchase>>> {
        override suspend fun emit(value: LoadingResult<List<Purchase>>) {
            collector.emit(
                if (value.isSuccess) {
                    // skuList is read for every emission, so later values see changes to the SKU
                    // set. A purchase stays only if its first SKU is in that set.
                    LoadingResult(value.getValue.filter { flow.wrapper.skuList.value.contains(it.skus[0]) })
                } else value // a loading state or a failure goes on as it is
            )
        }
    }
}
