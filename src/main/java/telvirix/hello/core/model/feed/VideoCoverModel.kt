package telvirix.hello.core.model.feed

import cb.c_2

/**
 * Either URL may be null, so callers must handle both being absent.
 */
data class VideoCoverModel(
    @field:c_2("photo_url")
    val photoUrl: String?,
    @field:c_2("thumbnail_url")
    val thumbnailUrl: String?
)
