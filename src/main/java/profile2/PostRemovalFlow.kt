/*
 * Narrows an untyped upstream flow to ItemIdEvent values, leaving the type check to
 * PostRemovalFlowCollector each time it is collected.
 */
package profile2

import app.feed.events.ItemIdEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostRemovalFlow(
    private val flow: Flow<Any?>
) : Flow<ItemIdEvent> {

    override suspend fun collect(collector: FlowCollector<ItemIdEvent>) {
        flow.collect(
            collector = PostRemovalFlowCollector(collector)
        )
    }
}
