/*
 * Views an untyped flow as a FlagPairA flow, collecting the source through a new filter on each
 * collection.
 */
package app.feed2

import app.model.FlagPairA
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshFlowWrapper(
    private val source: Flow<Any?>
) : Flow<FlagPairA> {
    
    override suspend fun collect(collector: FlowCollector<FlagPairA>) {
        source.collect(RefreshFlowFilter(collector))
    }
}
