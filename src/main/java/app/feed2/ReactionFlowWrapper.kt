/*
 * Presents an untyped flow as a ReportRequest flow by collecting the source through a new filter
 * each time.
 */
package app.feed2

import models.ReportRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReactionFlowWrapper(
    private val source: Flow<Any?>
) : Flow<ReportRequest> {
    
    override suspend fun collect(collector: FlowCollector<ReportRequest>) {
        source.collect(ReactionFlowFilter(collector))
    }
}
