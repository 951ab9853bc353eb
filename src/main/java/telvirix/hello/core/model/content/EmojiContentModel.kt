/*
 * Describes a content item that carries an emoji string next to the shared base fields, each bound
 * to the JSON key in its SerializedName annotation.
 */
package telvirix.hello.core.model.content

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentSummaryModel
import telvirix.hello.core.model.feed.ReactionSummaryModel

/**
 * emoji sits between type and creationDate, so positional constructor calls must follow this
 * order. copyBase keeps emoji and replaces only the summaries and captions.
 */
data class EmojiContentModel(
    @SerializedName("id")
    override val id: Long,
    @SerializedName("type")
    override val type: ContentType,
    @SerializedName("emoji")
    val emoji: String,
    @SerializedName("creation_date")
    override val creationDate: LocalDateTime,
    @SerializedName("comment_summary")
    override val commentSummary: CommentSummaryModel,
    @SerializedName("reaction_summary")
    override val reactionSummary: ReactionSummaryModel,
    @SerializedName("caption_chunks")
    override val captionChunks: List<BaseCaptionChunk>
) : BaseContentModel()
