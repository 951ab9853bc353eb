/*
 * Holds one link-preview item of a content feed, as read from JSON by Gson. Each @SerializedName
 * key maps a snake_case JSON field onto a property, and the six overridden properties supply the
 * fields that BaseContentModel declares for every content type.
 */
package telvirix.hello.core.model.content

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.feed.CommentSummaryModel
import telvirix.hello.core.model.feed.ReactionSummaryModel

/**
 * The properties after captionChunks describe the linked page. Image, title and description are
 * nullable so a preview can lack them, while url and domain are declared non-null; equality and
 * copy cover all of these.
 */
data class UrlPreviewContentModel(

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


    @SerializedName("url")
    val url: String,

    @SerializedName("image")
    val image: String?,


    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("domain")
    val domain: String

) : BaseContentModel()
