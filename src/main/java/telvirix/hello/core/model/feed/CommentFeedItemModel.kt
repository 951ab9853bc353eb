/*
 * Feed item for a single comment, holding author, content, media and a status of OK, DELETED or
 * HIDDEN; slice can nest further feed items or be null.
 */
package telvirix.hello.core.model.feed

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.content.BaseContentModel
import telvirix.hello.core.model.user.UserModel

data class CommentFeedItemModel(
    override val guid: String,
    override val slice: List<BaseFeedItemModel>?,
    val id: Long,
    val created: LocalDateTime,
    val author: UserModel,
    val content: BaseContentModel,
    val media: List<PostMediaModel>,
    val status: Status,
    val showDeletedOfBlockedAuthor: Boolean = false
) : BaseContentFeedItemModel() {

    /**
     * Set in the body, so it is always COMMENT and takes no part in equals, hashCode or copy.
     */
    override val type: FeedItemType = FeedItemType.COMMENT

    enum class Status {
        OK, DELETED, HIDDEN
    }
}
