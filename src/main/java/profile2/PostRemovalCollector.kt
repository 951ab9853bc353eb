/*
 * For each item id event, asks the view model to fetch that post again by its id.
 */
package profile2

import app.feed.events.ItemIdEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostRemovalCollector(
    private val viewModel: ProfileFeedViewModel
) : FlowCollector<ItemIdEvent> {

    override suspend fun emit(value: ItemIdEvent) {
        viewModel.fetchPost(value.itemId)
    }
}
