/*
 * Feed item for a post that gathers its author, media, caption chunks, comment and reaction
 * summaries, an optional shared post and a ManageOptionsModel, and reports its type as POST.
 */
package telvirix.hello.core.model.feed

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.post.PostStatus
import telvirix.hello.core.model.thread.SimpleThreadModel
import telvirix.hello.core.model.user.UserModel

data class PostFeedItemModel(
    override val guid: String,
    val id: Long,
    val options: ManageOptionsModel,
    val contentId: Long,
    val author: UserModel,
    val created: LocalDateTime,
    val thread: SimpleThreadModel?,
    val captionChunks: List<BaseCaptionChunk>?,
    val media: List<PostMediaModel>,
    val comments: CommentSummaryModel,
    val impressions: ReactionSummaryModel,
    val sharedPost: SharedPostModel?,
    var restricted: Boolean,
    val status: PostStatus,
    val isHidden: Boolean,
    val isPublic: Boolean,
    override val slice: List<BaseFeedItemModel>? = null
) : BaseContentFeedItemModel() {
    override val type = FeedItemType.POST
}
