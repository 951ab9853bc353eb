/*
 * Gson-mapped feed entry for one emoji reaction by a profile on the content identified by
 * targetContentId, with each SerializedName tying a property to its JSON key.
 */
package telvirix.hello.core.model.feed

import org.threeten.bp.LocalDateTime

import com.google.gson.annotations.SerializedName

import telvirix.hello.core.model.content.EmojiContentModel
import telvirix.hello.core.model.user.ReactionProfileModel

data class ReactionFeedItemModel(
    @SerializedName("guid") override val guid: String,
    @SerializedName("slice") override val slice: List<BaseFeedItemModel>?,
    @SerializedName("id") val id: Long,
    @SerializedName("creation_date") val creationDate: LocalDateTime,
    @SerializedName("modification_date") val modificationDate: LocalDateTime,
    @SerializedName("content") val content: EmojiContentModel,
    @SerializedName("author") val profile: ReactionProfileModel,
    @SerializedName("target_content_id") val targetContentId: Long
) : BaseContentFeedItemModel() {

    /**
     * Declared in the class body rather than as a constructor parameter, so every instance built
     * through the constructor reports REACTION.
     */
    override val type: FeedItemType = FeedItemType.REACTION
}
