/*
 * Merges the latest values of three flows into one paid/unpaid Boolean. A manually set debug
 * payment decides on its own; otherwise the result is true if either purchase source reports true.
 */
package app.core.provider

import app.announcements.ui.DebugActivePayment
import app.util.hasPaid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

public class CombinedPaidFlow(
    private val flows: Array<Flow<Any>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // combine emits nothing until every flow has produced a value. The casts below depend on
        // the array order: two Booleans, then a DebugActivePayment.
        combine(flows.asList()) { array ->
            with(array) {
                val thirdPartyPaidSource: Boolean = get(0) as Boolean
                val paidViaSubscriptionStatus: Boolean = get(1) as Boolean
                val activePayment: DebugActivePayment = get(2) as DebugActivePayment

                // A manually set debug payment overrides the real purchase state
                when {
                    activePayment.isManuallySet -> activePayment.hasPaid()
                    thirdPartyPaidSource || paidViaSubscriptionStatus -> true
                    else -> false
                }
            }
        }.collect(collector)
    }
}
