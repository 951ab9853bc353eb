/*
 * Exposes only PostIdEvent values from an untyped upstream flow, using SaveFlowCollector to filter
 * each emission during collection.
 */
package profile2

import app.feed.events.PostIdEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveFlow(
    private val flow: Flow<Any?>
) : Flow<PostIdEvent> {

    override suspend fun collect(collector: FlowCollector<PostIdEvent>) {
        flow.collect(
            collector = SaveFlowCollector(collector)
        )
    }
}
