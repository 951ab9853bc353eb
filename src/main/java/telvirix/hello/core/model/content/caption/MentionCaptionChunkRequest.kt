/*
 * Mention chunk that names the user only by personId and nickname; type defaults to MENTION.
 */
package telvirix.hello.core.model.content.caption

data class MentionCaptionChunkRequest(
    override val type: CaptionType = CaptionType.MENTION,
    val personId: Long,
    val nickname: String
) : BaseCaptionChunk()
