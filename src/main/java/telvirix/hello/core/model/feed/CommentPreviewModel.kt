/*
 * Compact comment view holding the author, caption chunks (which may be null rather than empty), a
 * reaction summary, creation time, reply nesting level and attached media.
 */
package telvirix.hello.core.model.feed

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.user.UserModel

data class CommentPreviewModel(
    val id: Long,
    val guid: String,
    val contentId: Long, //Идентификатор контента к которому относится коммент
    val author: UserModel,
    val chunks: List<BaseCaptionChunk>?,
    val reactions: ReactionSummaryModel,
    val created: LocalDateTime,
    val replyLevel: Int,
    val media: List<PostMediaModel>
)
