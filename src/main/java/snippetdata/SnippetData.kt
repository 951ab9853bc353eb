package snippetdata

import telvirix.hello.core.model.feed.PostMediaModel
import telvirix.hello.core.model.post.PendingModel

/**
 * What a link preview shows: the page's title, description, domain and image, from a posted URL
 * media or from a URL pending in the post editor.
 */
data class SnippetData(
    val url: String?,
    val title: String?,
    val description: String?,
    val domain: String?,
    val image: String?
) {
    companion object {
        fun fromMedia(media: PostMediaModel) =
            SnippetData(media.url, media.title, media.description, media.domain, media.image)

        fun fromUrl(url: PendingModel.Url) =
            SnippetData(url.url, url.title, url.description, url.domain, url.image)
    }
}
