/*
 * Filters an untyped upstream flow to CommentEvent values, wrapping each downstream collector in
 * RefreshFlowCollector when collection starts.
 */
package profile2

import app.feed.events.CommentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshFlow(
    private val flow: Flow<Any?>
) : Flow<CommentEvent> {

    override suspend fun collect(collector: FlowCollector<CommentEvent>) {
        flow.collect(
            collector = RefreshFlowCollector(collector)
        )
    }
}
