/*
 * Maps each upstream value to the item list of the FeedContent it must be.
 */
package app.feed2

import app.core.FeedContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeedItemListFlow(
    private val upstream: Flow<Any?>
) : Flow<List<Any?>> {

    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        upstream.collect {
            // The cast throws on null or on any other type, which ends collection.
            collector.emit((it as FeedContent).items)
        }
    }

}
