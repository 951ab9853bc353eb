/*
 * Filters an untyped upstream down to PostEvent values and forwards each one in order; any other
 * value, null included, is silently dropped.
 */
package app.feed2

import app.feed.events.PostEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentFlow(
    private val upstream: Flow<Any?>
) : Flow<PostEvent> {

    override suspend fun collect(
        collector: FlowCollector<PostEvent>
    ) {
        upstream.collect {
            when (it) {
                is PostEvent -> collector.emit(it)
            }
        }
    }

}
