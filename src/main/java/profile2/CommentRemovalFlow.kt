/*
 * Narrows an untyped event flow to its PostUpdateEvent values by passing each upstream value
 * through CommentRemovalFlowCollector before it reaches the given collector.
 */
package profile2

import app.feed.events.PostUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentRemovalFlow(
    private val flow: Flow<Any?>
) : Flow<PostUpdateEvent> {

    override suspend fun collect(collector: FlowCollector<PostUpdateEvent>) {
        flow.collect(
            collector = CommentRemovalFlowCollector(collector)
        )
    }
}
