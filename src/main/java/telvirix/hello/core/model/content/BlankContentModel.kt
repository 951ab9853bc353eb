/*
 * Describes a content item with only the shared base fields, each tied by its SerializedName to a
 * snake_case JSON key such as creation_date.
 */
package telvirix.hello.core.model.content

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentSummaryModel
import telvirix.hello.core.model.feed.ReactionSummaryModel

/**
 * copyBase has a branch for this class, so summary or caption updates return a new
 * BlankContentModel.
 */
data class BlankContentModel(
    @SerializedName("id")
    override val id: Long,
    @SerializedName("type")
    override val type: ContentType,
    @SerializedName("creation_date")
    override val creationDate: LocalDateTime,
    @SerializedName("comment_summary")
    override val commentSummary: CommentSummaryModel,
    @SerializedName("reaction_summary")
    override val reactionSummary: ReactionSummaryModel,
    @SerializedName("caption_chunks")
    override val captionChunks: List<BaseCaptionChunk>
) : BaseContentModel()
