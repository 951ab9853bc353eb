package telvirix.hello.core.model.content

import ap.g_2
import cb.c_2
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentSummaryModel
import telvirix.hello.core.model.feed.ReactionSummaryModel

/**
 * Carries only the shared base fields, so its copyBase branch keeps the id, type and creation date
 * and nothing else.
 */
data class BlankContentModel(
    @c_2("id")
    override val id: Long,
    @c_2("type")
    override val type: ContentType,
    @c_2("creation_date")
    override val creationDate: g_2,
    @c_2("comment_summary")
    override val commentSummary: CommentSummaryModel,
    @c_2("reaction_summary")
    override val reactionSummary: ReactionSummaryModel,
    @c_2("caption_chunks")
    override val captionChunks: List<BaseCaptionChunk>
) : BaseContentModel()
