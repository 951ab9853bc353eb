/*
 * Passes through only the ReactionEvent values from an untyped upstream, in their original order,
 * and ignores everything else, so the collector receives a typed stream.
 */
package app.feed2

import app.feed.events.ReactionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReactionFlow(
    private val upstream: Flow<Any?>
) : Flow<ReactionEvent> {

    override suspend fun collect(
        collector: FlowCollector<ReactionEvent>
    ) {
        upstream.collect {
            when (it) {
                is ReactionEvent -> collector.emit(it)
            }
        }
    }

}
