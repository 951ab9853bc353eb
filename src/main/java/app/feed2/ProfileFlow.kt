/*
 * Keeps only the PostUpdateEvent values from an untyped upstream and forwards them in order; any
 * other value, null included, is dropped without error.
 */
package app.feed2

import app.feed.events.PostUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFlow(
    private val upstream: Flow<Any?>
) : Flow<PostUpdateEvent> {

    override suspend fun collect(
        collector: FlowCollector<PostUpdateEvent>
    ) {
        upstream.collect {
            when (it) {
                is PostUpdateEvent -> collector.emit(it)
            }
        }
    }

}
