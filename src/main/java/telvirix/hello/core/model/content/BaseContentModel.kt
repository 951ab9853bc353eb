/*
 * Describes a feed content item by the fields every content kind shares, including its comment and
 * reaction summaries and its caption chunks. Each concrete data class overrides these fields.
 * copyBase lets callers swap those three fields without knowing which subtype they hold, by
 * sending the call to that subtype's generated copy.
 */
package telvirix.hello.core.model.content

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentSummaryModel
import telvirix.hello.core.model.feed.ReactionSummaryModel

abstract class BaseContentModel {
    abstract val id: Long

    abstract val type: ContentType

    abstract val creationDate: LocalDateTime

    abstract val commentSummary: CommentSummaryModel

    abstract val reactionSummary: ReactionSummaryModel

    abstract val captionChunks: List<BaseCaptionChunk>

    /**
     * Returns a new instance of the same concrete class with the given summaries and captions,
     * keeping every other field. For example, copyBase(reactionSummary = r) on an
     * EmojiContentModel keeps its id, emoji and date and sets r. The result's static type is
     * BaseContentModel. A subclass not named in the when falls to else and comes back as the same
     * object, ignoring the arguments.
     */
    fun copyBase(
        commentSummary: CommentSummaryModel = this.commentSummary,
        reactionSummary: ReactionSummaryModel = this.reactionSummary,
        captionChunks: List<BaseCaptionChunk> = this.captionChunks
    ) = when (this) {
        is PhotoContentModel -> copy(
            commentSummary = commentSummary,
            reactionSummary = reactionSummary,
            captionChunks = captionChunks
        )
        is VideoContentModel -> copy(
            commentSummary = commentSummary,
            reactionSummary = reactionSummary,
            captionChunks = captionChunks
        )
        is EmojiContentModel -> copy(
            commentSummary = commentSummary,
            reactionSummary = reactionSummary,
            captionChunks = captionChunks
        )
        is GifContentModel -> copy(
            commentSummary = commentSummary,
            reactionSummary = reactionSummary,
            captionChunks = captionChunks
        )
        is CompositeContentModel -> copy(
            commentSummary = commentSummary,
            reactionSummary = reactionSummary,
            captionChunks = captionChunks
        )
        is BlankContentModel -> copy(
            commentSummary = commentSummary,
            reactionSummary = reactionSummary,
            captionChunks = captionChunks
        )

        else -> this
    }
}
