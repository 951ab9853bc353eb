/*
 * Applies a user's reaction to a post or comment in the local cache first, then syncs it with the
 * server. Each request passes through runExclusively, which lets only one request per contentId
 * run at a time. applyReaction then writes the new reaction to reactionsCache and posts a
 * ReactionEvent at once, after which the remote add or delete runs. On success, updateReaction
 * reloads the container, reports analytics and settles the cache. On failure, dispatchRemoval
 * posts the stored earlier reaction back so listeners can restore it.
 */
package app.reactions3

import app.analytics.AnalyticsEventBus
import app.explore.comment.CommentItem
import app.feed.events.PostHiddenEvent
import app.feed.events.ReactionEvent
import app.reactions.ReactionCache
import app.remote.ContentService
import app.remote.FeedService
import app.remote.ReactionFacade
import analytics.ReactionAnalytics
import logging.Logger
import telvirix.hello.core.model.content.ContentType
import telvirix.hello.core.model.content.EmojiType
import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.feed.FeedItemType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.feed.ReactionImmediatelyItem
import java.util.Locale
import kotlin.KotlinNullPointerException

internal class ReactionManager(
    private val contentApi: ContentService,
    private val reactionApi: ReactionFacade,
    private val containerApi: FeedService,
    private val reactionsAnalytics: ReactionAnalytics,
    private val eventBus: AnalyticsEventBus,
    private val reactionsCache: ReactionCache
) : ReactionRepository {

    /**
     * Holders whose request is running; membership is checked by contentId, not by holder
     * equality.
     */
    private val inFlight = mutableSetOf<ReactionHolder>()

    /**
     * Sets the reaction to none: applies null locally, then calls deleteMyReactions. A
     * KotlinNullPointerException from the delete still leads to updateReaction, while any other
     * exception rolls back through dispatchRemoval.
     */
    override suspend fun submitReaction(holder: ReactionHolder) {
        runExclusively(holder) {
            applyReaction(holder, null)
            try {
                reactionApi.deleteMyReactions(holder.contentId)
            } catch (e: KotlinNullPointerException) {
                updateReaction(holder, null)
                return@runExclusively
            } catch (e: Exception) {
                dispatchRemoval(holder, null)
                return@runExclusively
            }
            try {
                updateReaction(holder, null)
            } catch (e: KotlinNullPointerException) {
                updateReaction(holder, null)
            } catch (e: Exception) {
                dispatchRemoval(holder, null)
            }
        }
    }

    override suspend fun submitReactionForContent(
        holder: ReactionHolder,
        contentType: ContentType,
        guid: String,
        parentGuid: String
    ) {
        runExclusively(holder) {
            // The guid is uppercased for both the local item and EmojiType.valueOf, so "like"
            // becomes "LIKE"; a name with no matching constant makes valueOf throw, which the
            // catch below turns into a rollback.
            applyReaction(holder, guid.uppercase(Locale.getDefault()))
            try {
                reactionApi.addReaction(holder.contentId, EmojiType.valueOf(guid.uppercase(Locale.getDefault())))
            } catch (e: Exception) {
                Logger.error(e)
                dispatchRemoval(holder, guid)
                return@runExclusively
            }
            try {
                updateReaction(holder, guid)
            } catch (e: Exception) {
                Logger.error(e)
                dispatchRemoval(holder, guid)
            }
        }
    }

    /**
     * True when the cache holds an entity reaction and either guid is null or it equals that
     * reaction's key ignoring case; with a cached ("LIKE", 1), both "like" and null match, while
     * "LOVE" does not.
     */
    private fun matchesReaction(entityId: Long, guid: String?): Boolean {
        return reactionsCache.containsEntityReaction(entityId) &&
            (guid == null || guid.equals(reactionsCache.getEntityReaction(entityId)?.first, ignoreCase = true))
    }

    // Skips the block while another request for the same content is still running.
    private suspend fun runExclusively(holder: ReactionHolder, block: suspend () -> Unit) {
        if (inFlight.any { it.contentId == holder.contentId }) return
        inFlight += holder
        try {
            block()
        } finally {
            // Runs in finally, so an exception or an early return@runExclusively still frees the
            // contentId for later requests.
            inFlight -= holder
        }
    }

    /**
     * The container is cast to the expected model; a wrong type throws ClassCastException, which
     * the callers' generic catch routes to dispatchRemoval.
     */
    private suspend fun updateReaction(holder: ReactionHolder, guid: String?) {
        when (val type = holder.type) {
            is ReactionHolder.ReactionType.PostReactionType -> {
                val cached = contentApi.getContainerByContentId(holder.contentId) as PostFeedItemModel
                // A null guid is reported as EmojiType.NONE; a thread id of -2 reports "FRIENDS",
                // and anything else, including a missing thread, reports "PRIVATE".
                reactionsAnalytics.react(
                    "post",
                    guid?.uppercase(Locale.getDefault()) ?: EmojiType.NONE.name,
                    if (cached.thread?.id == -2L) "FRIENDS" else "PRIVATE"
                )
                // If the cached entity reaction still matches, both cache entries are cleared and
                // an event is posted. Otherwise the server's first "mine" entry becomes the stored
                // reaction, or null when there is none.
                if (matchesReaction(holder.entityId, guid)) {
                    eventBus.postEvent(PostHiddenEvent(cached))
                    reactionsCache.removeReaction(holder.entityId)
                    reactionsCache.removeEntityReaction(holder.entityId)
                } else {
                    val mine = cached.impressions.mine.entries.firstOrNull()
                    reactionsCache.putReaction(holder.entityId, ReactionImmediatelyItem.Type.POST, mine?.let { Pair(it.key, it.value) })
                }
            }
            is ReactionHolder.ReactionType.CommentReactionType -> {
                val comment = contentApi.getContainerByContentId(holder.contentId) as CommentFeedItemModel
                // Comment analytics take the thread from the top-level post that owns the comment,
                // not from the comment itself.
                val post = containerApi.getTopLevelContentByChildGuid(comment.guid, FeedItemType.POST.toString()) as PostFeedItemModel
                reactionsAnalytics.react(
                    if (type.replyLevel == 0) "comment" else "replies",
                    guid?.uppercase(Locale.getDefault()) ?: EmojiType.NONE.name,
                    if (post.thread?.id == -2L) "FRIENDS" else "PRIVATE"
                )
                if (matchesReaction(holder.entityId, guid)) {
                    eventBus.postEvent(CommentItem(comment))
                    reactionsCache.removeReaction(holder.entityId)
                    reactionsCache.removeEntityReaction(holder.entityId)
                } else {
                    val mine = comment.content.reactionSummary.mine.entries.firstOrNull()
                    reactionsCache.putReaction(holder.entityId, ReactionImmediatelyItem.Type.COMMENT, mine?.let { Pair(it.key, it.value) })
                }
            }
        }
    }

    private fun applyReaction(holder: ReactionHolder, guid: String?) {
        val entityType = if (holder.type is ReactionHolder.ReactionType.PostReactionType)
            ReactionImmediatelyItem.Type.POST else ReactionImmediatelyItem.Type.COMMENT
        // A null guid produces an item with no reaction; otherwise the item is (guid, 1).
        val item = if (guid == null)
            ReactionImmediatelyItem(holder.entityId, entityType, null)
        else
            ReactionImmediatelyItem(holder.entityId, entityType, guid to 1)
        reactionsCache.putEntityReaction(holder.entityId, entityType, item.reaction)
        // The earlier reaction is stored only when none is cached yet, so repeated taps keep the
        // first baseline for rollback.
        if (!reactionsCache.containsReaction(holder.entityId)) {
            val prev = holder.previousReaction?.entries?.firstOrNull()
            reactionsCache.putReaction(holder.entityId, entityType, prev?.let { Pair(it.key, it.value) })
        }
        eventBus.postEvent(ReactionEvent(item))
    }

    private fun dispatchRemoval(holder: ReactionHolder, guid: String?) {
        // Does nothing when no baseline is stored. Otherwise it posts that baseline so listeners
        // restore it, and then drops it.
        val reaction = reactionsCache.getReaction(holder.entityId) ?: return
        val entityType = if (holder.type is ReactionHolder.ReactionType.PostReactionType)
            ReactionImmediatelyItem.Type.POST else ReactionImmediatelyItem.Type.COMMENT
        eventBus.postEvent(ReactionEvent(ReactionImmediatelyItem(holder.entityId, entityType, reaction)))
        reactionsCache.removeReaction(holder.entityId)
        // The entity reaction is removed only when it still matches guid, so with a null guid any
        // cached entity reaction is cleared.
        if (matchesReaction(holder.entityId, guid)) {
            reactionsCache.removeEntityReaction(holder.entityId)
        }
    }
}
