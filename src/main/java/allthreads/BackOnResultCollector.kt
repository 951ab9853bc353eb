/*
 * Navigates the router back once for every ItemsLoadedEvent it receives, ignoring the event's
 * contents.
 */
package allthreads

import app.feed.events.ItemsLoadedEvent
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.flow.FlowCollector

class BackOnResultCollector(
    private val router: AppRouter
) : FlowCollector<ItemsLoadedEvent> {

    override suspend fun emit(event: ItemsLoadedEvent) {
        router.back()
    }
}
