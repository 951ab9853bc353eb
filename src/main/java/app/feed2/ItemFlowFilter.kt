/*
 * Forwards only TimeoutSetting instances to the wrapped collector and silently drops all other
 * values.
 */
package app.feed2

import kotlinx.coroutines.flow.FlowCollector
import models.TimeoutSetting

class ItemFlowFilter(
    private val collector: FlowCollector<TimeoutSetting>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        if (value is TimeoutSetting) {
            collector.emit(value)
        }
    }
}
