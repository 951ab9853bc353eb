/*
 * Holds a shared post's data: author, thread, caption chunks, media, and comment and reaction
 * summaries. Every field except id and restricted is nullable, so readers must handle absent
 * parts.
 */
package telvirix.hello.core.model.feed

import org.threeten.bp.LocalDateTime

import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.thread.SimpleThreadModel
import telvirix.hello.core.model.user.UserModel

/**
 * Restricted is the only var, so it can change after construction, which also changes equals and
 * hashCode results.
 */
data class SharedPostModel(
    val id: Long,
    val contentId: Long?,
    val author: UserModel?,
    val created: LocalDateTime?,
    val thread: SimpleThreadModel?,
    val captionChunks: List<BaseCaptionChunk>?,
    val media: List<PostMediaModel>?,
    val comments: CommentSummaryModel?,
    val impressions: ReactionSummaryModel?,
    var restricted: Boolean
)
