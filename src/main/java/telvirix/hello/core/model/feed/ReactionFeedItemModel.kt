package telvirix.hello.core.model.feed

import ap.g_2

import cb.c_2

import telvirix.hello.core.model.content.EmojiContentModel
import telvirix.hello.core.model.user.ReactionProfileModel

data class ReactionFeedItemModel(
    @c_2("guid") override val guid: String,
    @c_2("slice") override val slice: List<BaseFeedItemModel>?,
    @c_2("id") val id: Long,
    @c_2("creation_date") val creationDate: g_2,
    @c_2("modification_date") val modificationDate: g_2,
    @c_2("content") val content: EmojiContentModel,
    @c_2("author") val profile: ReactionProfileModel,
    @c_2("target_content_id") val targetContentId: Long
) : BaseContentFeedItemModel() {

    /**
     * Declared in the body, not the constructor, so it is always REACTION and is left out of
     * equals, hashCode, toString and copy.
     */
    override val type: FeedItemType = FeedItemType.REACTION
}
