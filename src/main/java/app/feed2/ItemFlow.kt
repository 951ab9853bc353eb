/*
 * Narrows an untyped upstream to PostIdEvent values and forwards them in order; other values, null
 * included, never reach the collector.
 */
package app.feed2

import app.feed.events.PostIdEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ItemFlow(
    private val upstream: Flow<Any?>
) : Flow<PostIdEvent> {

    override suspend fun collect(
        collector: FlowCollector<PostIdEvent>
    ) {
        upstream.collect {
            when (it) {
                is PostIdEvent -> collector.emit(it)
            }
        }
    }

}
