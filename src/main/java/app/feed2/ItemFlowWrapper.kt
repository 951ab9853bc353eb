/*
 * Exposes an untyped flow as a TimeoutSetting flow by collecting the source through a new filter
 * on each collection.
 */
package app.feed2

import models.TimeoutSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemFlowWrapper(
    private val source: Flow<Any?>
) : Flow<TimeoutSetting> {
    
    override suspend fun collect(collector: FlowCollector<TimeoutSetting>) {
        source.collect(ItemFlowFilter(collector))
    }
}
