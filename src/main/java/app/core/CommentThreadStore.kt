/*
 * Keeps a comment thread as a StateFlow list of feed items and grows it from FeedService:
 * loadComment fetches the first slice under a comment, and loadDirection fetches sibling items
 * next to a CTA anchor. A CommentFeedItemModel can hold its own nested slice, so fetched items go
 * either into the top-level list or into the slice of the comment that owns them. Every change
 * emits a new list instead of editing the old one. An AtomicBoolean marks a load in flight, and
 * loadDirection will not start while it is set.
 */
package app.core

import telvirix.hello.core.model.common.CtaDirectionType
import telvirix.hello.core.model.feed.BaseContentFeedItemModel
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.FeedItemType
import app.remote.FeedService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.atomic.AtomicBoolean

class CommentThreadStore(
    private val containerApi: FeedService
) {
    /**
     * Top-level thread items. A CommentFeedItemModel here may hold a slice of child items, which
     * the helpers below search and rebuild.
     */
    private val items = MutableStateFlow<List<BaseFeedItemModel>>(emptyList())
    /**
     * Both loaders clear this in every exit path, including when they throw.
     */
    private val loading = AtomicBoolean(false)

    fun getItemsFlow(): StateFlow<List<BaseFeedItemModel>> = items

    fun getItems(): List<BaseFeedItemModel> = items.value

    suspend fun emitItems(newItems: List<BaseFeedItemModel>) = items.emit(newItems)

    suspend fun updateItems(action: (List<BaseFeedItemModel>) -> List<BaseFeedItemModel>) =
        items.emit(action(items.value))

    suspend fun loadComment(commentGuid: String): List<BaseFeedItemModel> {
        loading.set(true)

        try {
            // This is checked before the request. If the comment is already listed, the fetched
            // items become its slice; otherwise they replace the whole list.
            val isBoomerang = getItems().any { it is CommentFeedItemModel && it.guid == commentGuid }

            val result = containerApi.getInitialFeedSliceByParent(
                parentGuid = commentGuid,
                type = FeedItemType.COMMENT
            )

            if (!isBoomerang) {
                emitItems(result)
            } else {
                replaceComment(result, commentGuid)
            }

            return result
        } finally {
            loading.set(false)
        }
    }

    suspend fun loadDirection(
        guid: String,
        direction: CtaDirectionType
    ): List<BaseFeedItemModel> {
        // If any load is already running, no request is made and the caller gets an empty list,
        // the same result as an empty slice.
        if (!loading.compareAndSet(false, true)) return emptyList()

        return try {
            val items = containerApi.getFeedSliceBySibling(
                currentFeedItemGuid = guid,
                type = direction
            )

            insertSliceItems(items, direction, guid)

            loading.set(false)
            items
        } catch (e: Exception) {
            loading.set(false)
            throw e
        }
    }

    /**
     * With no guid, this looks for a DOWN CTA in the top-level list. With a guid, it looks in that
     * comment's slice, and a guid not found at top level gives false.
     */
    fun hasDownCtaFor(guid: String? = null): Boolean {
        return hasDirectionalCta(getItems(), CtaDirectionType.DOWN, guid)
    }

    private fun hasDirectionalCta(
        comments: List<BaseFeedItemModel>,
        direction: CtaDirectionType,
        guid: String? = null
    ): Boolean {
        if (guid == null) {
            return comments.any { it is CtaModel && it.direction == direction }
        }

        val model = comments.firstOrNull { it is CommentFeedItemModel && it.guid == guid }
                as? CommentFeedItemModel ?: return false

        // Once the comment has a slice, the answer comes from that slice. A null slice gives
        // false.
        model.slice?.let { return hasDirectionalCta(it, direction) }

        return false
    }

    private suspend fun replaceComment(comments: List<BaseFeedItemModel>, commentGuid: String) {
        // The cast relies on the comment being present, which loadComment checked before calling.
        val commentModel = getItems()
            .firstOrNull { it is CommentFeedItemModel && it.guid == commentGuid } as CommentFeedItemModel

        val newModel = commentModel.copy(
            slice = comments
        )

        items.emit(
            getItems().map {
                if (it is CommentFeedItemModel && it.guid == commentGuid) newModel
                else it
            }
        )
    }

    /**
     * Removes the CTA anchored at anchorGuid and puts the fetched items before the remaining items
     * for UP, or after them for any other direction. For example, [A, CTA(anchor A)] with DOWN
     * items [B, C] becomes [A, B, C].
     */
    private suspend fun insertSliceItems(
        sliceItems: List<BaseFeedItemModel>,
        direction: CtaDirectionType,
        anchorGuid: String
    ) {
        val parentGuid = findParentGuid(getItems(), anchorGuid)

        if (parentGuid == null) {
            val newList = getItems().filterNot { it is CtaModel && it.anchor == anchorGuid }

            if (direction == CtaDirectionType.UP) {
                emitItems(sliceItems + newList)
            } else {
                emitItems(newList + sliceItems)
            }

            return
        }

        // The owning comment is looked up among top-level items only.
        val parentModel = getItems()
            .firstOrNull { it is CommentFeedItemModel && it.guid == parentGuid } as CommentFeedItemModel

        // A null slice counts as empty, so the new slice is just sliceItems.
        val oldSlice = parentModel.slice?.filterNot {
            it is CtaModel && it.anchor == anchorGuid
        } ?: emptyList()

        val newModel = if (direction == CtaDirectionType.UP) {
            parentModel.copy(slice = sliceItems + oldSlice)
        } else {
            parentModel.copy(slice = oldSlice + sliceItems)
        }

        items.emit(
            getItems().map {
                if (it is CommentFeedItemModel && it.guid == parentGuid) newModel
                else it
            }
        )
    }

    // Returns the guid of the item whose slice holds the CTA anchored at anchorGuid,
    // or null when that CTA lies in the top-level list or is not found.
    private fun findParentGuid(
        items: List<BaseFeedItemModel>,
        anchorGuid: String,
        parentGuid: String? = null
    ): String? {
        if (items.any { it is CtaModel && it.anchor == anchorGuid }) return parentGuid

        // The search goes depth-first through BaseContentFeedItemModel items. The first nested
        // slice holding the CTA wins, and the owner's guid is passed down as parentGuid.
        items.forEach { item ->
            if (item !is BaseContentFeedItemModel) return@forEach

            val parent = item.slice?.let { findParentGuid(it, anchorGuid, item.guid) }
            if (parent != null) return parent
        }

        return null
    }
}
