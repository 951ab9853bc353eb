/*
 * Builds a list transform for the cache that rebuilds a post with counts taken from a reaction
 * event, then swaps that post into the list.
 */
package app.feed2

import telvirix.hello.core.model.feed.BaseFeedItemModel
import app.feed.events.ReactionEvent
import telvirix.hello.core.model.feed.PostFeedItemModel

internal class ImpressionSummaryUpdater(
    private val manager: ThreadSyncManager,
    private val model: PostFeedItemModel,
    private val event: ReactionEvent
) : Function1<List<BaseFeedItemModel>, List<BaseFeedItemModel>> {
    
    override fun invoke(items: List<BaseFeedItemModel>): List<BaseFeedItemModel> {
        return applyImpressionSummary(items)
    }
    
    fun applyImpressionSummary(items: List<BaseFeedItemModel>): List<BaseFeedItemModel> {
        val impression = model.impressions
        val reaction = event.item.reaction
        // A null reaction yields empty counts; otherwise the single pair becomes a one-entry map.
        val reactionMap = if (reaction == null) {
            emptyMap()
        } else {
            mapOf(reaction)
        }
        
        // Counts are replaced, not merged, so any earlier counts on the post are dropped.
        val updatedImpression = impression.copy(counts = reactionMap)
        val updatedPost = model.copy(impressions = updatedImpression)
        
        return manager.postFinder.replacePost(items, updatedPost)
    }
}
