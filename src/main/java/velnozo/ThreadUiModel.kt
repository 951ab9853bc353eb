package velnozo

import app.list.StableIdItem

/**
 * A public thread row of the our-picks list: cover image, title, creator name, post and member
 * counts. The thread id is its key and the value handed to the row's button.
 */
data class ThreadUiModel(
    val threadId: String,
    val imageUrl: String?,
    val title: String,
    val creatorName: String,
    val postCount: Long,
    val memberCount: Long
) : StableIdItem {
    override fun getStableId(): Long = threadId.hashCode().toLong()
}
