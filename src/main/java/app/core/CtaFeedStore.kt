/*
 * Holds one feed slice as a FeedContent state (Blank, Empty or Content) and loads it from
 * FeedService, either as an initial slice under a parent or as a continuation below a DOWN CTA.
 * Failed continuations fall back to Empty, and updateItems never publishes an empty Content.
 */
package app.core

import telvirix.hello.core.model.common.CtaDirectionType
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.CtaType
import telvirix.hello.core.model.feed.FeedItemType
import app.remote.FeedService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.atomic.AtomicBoolean

class CtaFeedStore(
    private val containerApi: FeedService
) {
    private val items = MutableStateFlow<FeedContent>(FeedContent.Blank.INSTANCE)
    private val loading = AtomicBoolean(false)

    fun getItemsFlow(): StateFlow<FeedContent> = items

    fun getItems(): List<BaseFeedItemModel> = items.value.getItems()

    suspend fun updateItems(action: (List<BaseFeedItemModel>) -> List<BaseFeedItemModel>) {
        // An edit that leaves no items publishes a single FIND_FRIENDS CTA instead.
        val model = action(getItems()).ifEmpty {
            listOf(
                CtaModel(
                    ctaType = CtaType.FIND_FRIENDS
                )
            )
        }

        items.emit(FeedContent.Content(model))
    }

    suspend fun loadAnchoredCtas(isNext: Boolean): List<BaseFeedItemModel> {
        val ctaDown = items.value.getCtaDown() ?: return emptyList()
        val anchorGuid = ctaDown.anchor ?: return emptyList()

        // While another load runs, no request is made and an empty list is returned.
        if (!loading.compareAndSet(false, true)) return emptyList()

        return try {
            val items = containerApi.getFeedSliceBySibling(
                currentFeedItemGuid = anchorGuid,
                type = CtaDirectionType.DOWN,
                withCurrent = isNext
            )

            // Drops the CTA that triggered the load and appends the fetched items after the rest.
            val newList = getItems().filterNot {
                it is CtaModel && it.anchor == anchorGuid
            }

            this.items.emit(FeedContent.Content(newList + items))

            loading.set(false)
            items
        } catch (e: Exception) {
            // On failure, observers see Empty instead of the old content, and the exception still
            // reaches the caller.
            this.items.emit(FeedContent.Empty.INSTANCE)
            loading.set(false)
            throw e
        }
    }

    suspend fun loadItems(parentGuid: String, itemsType: FeedItemType): List<BaseFeedItemModel> {
        loading.set(true)
        // Blank is published first, so observers see the old content cleared while the request
        // runs.
        items.emit(FeedContent.Blank.INSTANCE)

        try {
            val items = containerApi.getInitialFeedSliceByParent(
                parentGuid = parentGuid,
                type = itemsType
            )

            this.items.emit(FeedContent.Content(items))

            return items
        } finally {
            loading.set(false)
        }
    }

    suspend fun clearItems() {
        items.emit(FeedContent.Blank.INSTANCE)
    }
}
