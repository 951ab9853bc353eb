package app.attachments

import app.list.StableIdItem

/**
 * A picture picked for a feedback message: the picked media's id and the file to upload.
 */
data class FeedbackAttachment(
    val id: Long?,
    val path: String
) : StableIdItem {
    override fun getStableId(): Long? = id
}
