/*
 * Carries a GIF's URL, thumbnail and pixel width and height.
 */
package telvirix.hello.core.model.messenger

data class GiphyModel(
    val height: Int,
    val url: String,
    val thumbnail: String,
    val width: Int
)
