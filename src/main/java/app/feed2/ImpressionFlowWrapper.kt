package app.feed2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImpressionFlowWrapper(
    private val source: Flow<Any?>
) : Flow<Any?> {
    
    /**
     * Each collection wraps the downstream collector in a fresh filter.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ImpressionFlowFilter(collector))
    }
}
