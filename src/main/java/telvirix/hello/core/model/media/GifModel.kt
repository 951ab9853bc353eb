/*
 * Describes one GIF; tag defaults to null, so callers may omit it.
 */
package telvirix.hello.core.model.media

data class GifModel(
    val guid: String,
    val url: String,
    val thumbnailUrl: String,
    val width: Int,
    val height: Int,
    val tag: String? = null
)
