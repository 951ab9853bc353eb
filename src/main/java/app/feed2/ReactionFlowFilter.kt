/*
 * Forwards only ReportRequest values to the wrapped collector; every other value is dropped.
 */
package app.feed2

import kotlinx.coroutines.flow.FlowCollector
import models.ReportRequest

class ReactionFlowFilter(
    private val collector: FlowCollector<ReportRequest>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        if (value is ReportRequest) {
            collector.emit(value)
        }
    }
}
