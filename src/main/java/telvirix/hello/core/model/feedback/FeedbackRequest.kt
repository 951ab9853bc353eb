package telvirix.hello.core.model.feedback

import cb.c_2

/**
 * Feedback text plus the guids of its photos. The list may be empty.
 */
data class FeedbackRequest(
    @c_2("content") val text: String,
    @c_2("photo_guids") val photos: List<String>
)
