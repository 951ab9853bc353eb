package telvirix.hello.core.model.content

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentSummaryModel
import telvirix.hello.core.model.feed.ReactionSummaryModel

/**
 * Data object of GIF content.
 */
data class GifContentModel(
        @field:SerializedName("id") override val id: Long,
        @field:SerializedName("type") override val type: ContentType,
        @field:SerializedName("creation_date") override val creationDate: LocalDateTime,
        @field:SerializedName("comment_summary") override val commentSummary: CommentSummaryModel,
        @field:SerializedName("reaction_summary") override val reactionSummary: ReactionSummaryModel,
        @field:SerializedName("caption_chunks") override val captionChunks: List<BaseCaptionChunk>,
        @field:SerializedName("gif_url") val gifUrl: String,
        @field:SerializedName("thumbnail_url") val thumbnailUrl: String,
        @field:SerializedName("width") val width: Int,
        @field:SerializedName("height") val height: Int
) : BaseContentModel()
