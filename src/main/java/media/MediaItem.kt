package media

import app.list.StableIdItem
import telvirix.hello.core.model.post.PendingModel

/**
 * A row of the post editor's media list: one pending photo or video.
 */
data class MediaItem(val media: PendingModel.Media) : StableIdItem {

    /** Rows have no stable id, so they are told apart by content alone. */
    override fun getStableId(): Long? = null
}
