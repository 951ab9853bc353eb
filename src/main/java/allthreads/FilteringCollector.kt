/*
 * Forwards only ItemsLoadedEvent values to the wrapped collector and drops every other value,
 * including null.
 */
package allthreads

import app.feed.events.ItemsLoadedEvent
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val collector: FlowCollector<ItemsLoadedEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(event: Any?) {
        if (event is ItemsLoadedEvent) {
            collector.emit(event)
        }
    }
}
