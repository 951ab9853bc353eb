/*
 * Forwards only FlagPairA values to the wrapped collector; values of other types are dropped.
 */
package app.feed2

import app.model.FlagPairA
import kotlinx.coroutines.flow.FlowCollector

class RefreshFlowFilter(
    private val collector: FlowCollector<FlagPairA>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        if (value is FlagPairA) {
            collector.emit(value)
        }
    }
}
