/*
 * Caption piece holding link text; type defaults to LINK but callers can override it.
 */
package telvirix.hello.core.model.content.caption

data class LinkCaptionChunk(
    override val type: CaptionType = CaptionType.LINK,
    val text: String
) : BaseCaptionChunk()
