/*
 * Carries feedback text and attached photo identifiers, which Gson maps to the JSON keys "content"
 * and "photo_guids".
 */
package telvirix.hello.core.model.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("content") val text: String,
    @SerializedName("photo_guids") val photos: List<String>
)
