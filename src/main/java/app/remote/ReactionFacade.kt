/*
 * Adds, removes and lists emoji reactions on a piece of content by calling the reaction
 * controller. Replies are mapped into reaction feed item models.
 */
package app.remote

import com.ellania.core.controller.ReactionController
import com.ellania.core.controller.dto.EmojiContentWrapperRequestDto
import com.ellania.core.controller.dto.type.EmojiTypeDto
import telvirix.hello.core.model.content.EmojiType
import telvirix.hello.core.model.feed.ReactionFeedItemModel

class ReactionFacade(
    private val controller: ReactionController,
) {

    /**
     * The emoji goes across by toString() name into EmojiTypeDto, so a type with no matching DTO
     * constant throws IllegalArgumentException.
     */
    suspend fun addReaction(contentId: Long, emojiType: EmojiType): ReactionFeedItemModel {
        return FeedMappers.toReactionFeedItemModel(controller.addReactionToContent(
            id = contentId,
            request = EmojiContentWrapperRequestDto(
                emoji = EmojiTypeDto.valueOf(emojiType.toString()),
            )
        ))
    }

    suspend fun deleteMyReactions(contentId: Long) {
        controller.deleteMyContentReactions(id = contentId)
    }

    /**
     * page is passed unchanged as skip, and any mapped items that are not reactions are dropped,
     * so the list can be shorter than pageSize.
     */
    suspend fun findReactions(contentId: Long, page: Int, pageSize: Int): List<ReactionFeedItemModel> {
        return FeedMappers.toContentModels(controller.findReactionsToContent(
            id = contentId,
            skip = page,
            pageSize = pageSize,
        )).filterIsInstance<ReactionFeedItemModel>()
    }
}
