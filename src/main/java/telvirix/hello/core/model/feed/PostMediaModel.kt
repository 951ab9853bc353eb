/*
 * Immutable description of one media attachment on a post, with width and height defaulting to 0
 * and every URL, cover and link-preview text field nullable and defaulting to null.
 */
package telvirix.hello.core.model.feed

data class PostMediaModel(
    val type: MediaType,
    val id: Long,
    val width: Int = 0,
    val height: Int = 0,
    val thumbnailUrl: String? = null,
    val photoUrl: String? = null,
    val videoUrl: String? = null,
    val cover: VideoCoverModel? = null,
    val gifUrl: String? = null,

    val url: String? = null,
    val image: String? = null,
    val title: String? = null,
    val description: String? = null,
    val domain: String? = null
)
