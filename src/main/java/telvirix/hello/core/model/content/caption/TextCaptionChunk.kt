/*
 * Caption piece of plain text; type defaults to TEXT but stays a constructor argument.
 */
package telvirix.hello.core.model.content.caption

data class TextCaptionChunk(
    override val type: CaptionType = CaptionType.TEXT,
    val text: String
) : BaseCaptionChunk()
