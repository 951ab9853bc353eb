/*
 * Holds a video cover's photo and thumbnail URLs, read by Gson from snake_case keys.
 */
package telvirix.hello.core.model.feed

import com.google.gson.annotations.SerializedName

data class VideoCoverModel(
    @field:SerializedName("photo_url")
    val photoUrl: String?,
    @field:SerializedName("thumbnail_url")
    val thumbnailUrl: String?
)
