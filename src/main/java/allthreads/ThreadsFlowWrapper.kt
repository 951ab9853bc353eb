/*
 * Exposes only the ItemsLoadedEvent values of an untyped flow by wrapping each collector in a
 * FilteringCollector.
 */
package allthreads

import app.feed.events.ItemsLoadedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThreadsFlowWrapper(private val flow: Flow<Any?>) : Flow<ItemsLoadedEvent> {

    override suspend fun collect(collector: FlowCollector<ItemsLoadedEvent>) {
        flow.collect(FilteringCollector(collector))
    }
}
