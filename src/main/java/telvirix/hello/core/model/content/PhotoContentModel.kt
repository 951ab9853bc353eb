package telvirix.hello.core.model.content

import ap.g_2
import cb.c_2
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentSummaryModel
import telvirix.hello.core.model.feed.ReactionSummaryModel

/**
 * Data object of photo content.
 */
data class PhotoContentModel(
        @field:c_2("id") override val id: Long,
        @field:c_2("type") override val type: ContentType,
        @field:c_2("creation_date") override val creationDate: g_2,
        @field:c_2("comment_summary") override val commentSummary: CommentSummaryModel,
        @field:c_2("reaction_summary") override val reactionSummary: ReactionSummaryModel,
        @field:c_2("caption_chunks") override val captionChunks: List<BaseCaptionChunk>,
        @field:c_2("photo_url") val photoUrl: String,
        @field:c_2("thumbnail_url") val thumbnailUrl: String,
        @field:c_2("width") val width: Int,
        @field:c_2("height") val height: Int
) : BaseContentModel()
