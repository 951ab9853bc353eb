/*
 * Presents an untyped flow as a flow of post-hidden events, collecting the source through a new
 * filter on each collection.
 */
package app.feed2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReactionFlowWrapper2(
    private val source: Flow<Any?>
) : Flow<app.feed.events.PostHiddenEvent> {
    
    override suspend fun collect(collector: FlowCollector<app.feed.events.PostHiddenEvent>) {
        source.collect(ReactionFlowFilter2(collector))
    }
}
