/*
 * Exposes only the PostEvent values of an untyped upstream flow, using EventFlowCollector to
 * filter each emission on collection.
 */
package profile2

import app.feed.events.PostEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventFlow(
    private val flow: Flow<Any?>
) : Flow<PostEvent> {

    override suspend fun collect(collector: FlowCollector<PostEvent>) {
        flow.collect(
            collector = EventFlowCollector(collector)
        )
    }
}
