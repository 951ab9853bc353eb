/*
 * Holds one video item of a content feed, as read from JSON by Gson, where the six overridden
 * properties carry the fields that BaseContentModel declares for every content type.
 */
package telvirix.hello.core.model.content

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentSummaryModel
import telvirix.hello.core.model.feed.ReactionSummaryModel
import telvirix.hello.core.model.feed.VideoCoverModel

/**
 * Every video-specific property is non-null. The JSON key cover_photo feeds the cover property as
 * a nested VideoCoverModel, and width and height arrive as plain Int values.
 */
data class VideoContentModel(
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
    override val captionChunks: List<BaseCaptionChunk>,

    @SerializedName("video_url")
    val videoUrl: String,

    @SerializedName("cover_photo")
    val cover: VideoCoverModel,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int
) : BaseContentModel()
