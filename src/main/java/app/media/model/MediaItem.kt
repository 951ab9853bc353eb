package app.media.model

import app.list.StableIdItem
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import java.io.File

/**
 * One photo or video of the device gallery (a MediaStore row) and, as a gallery cell, its
 * selection state: whether the picker selects several items and this item's place in the
 * selection (1-based, 0 when unselected).
 */
data class MediaItem(
    val id: Long,
    val name: String,
    val path: String,
    val type: MediaType2,
    val dateModified: Int,
    val duration: Long = 0L,
    val bucketId: Int = 0,
    val bucketName: String = "",
    val isChecked: Boolean = false,
    val isSelectionMode: Boolean = false,
    val selectionNumber: Int = 0
) : StableIdItem {

    enum class MediaType2 { IMAGE, VIDEO }

    val isVideo: Boolean
        get() = type == MediaType2.VIDEO

    val imageUrl: String
        get() = path

    override fun getStableId(): Long = id

    companion object {

        fun fromGalleryMedia(
            media: MediaItem,
            isSelected: Boolean,
            isMultiPicker: Boolean,
            selectionPosition: Int
        ): MediaItem = media.copy(
            isChecked = isSelected,
            isSelectionMode = isMultiPicker,
            selectionNumber = selectionPosition
        )

        /**
         * A pending media that came from the gallery keeps its MediaStore id; others (camera
         * captures, edited files) have none and give null.
         */
        fun fromPendingMedia(media: PendingModel.Media): MediaItem? {
            val id = media.id ?: return null
            return MediaItem(
                id = id,
                name = File(media.filePath).name,
                path = media.filePath,
                type = if (media.type == MediaType.VIDEO) MediaType2.VIDEO else MediaType2.IMAGE,
                dateModified = 0
            )
        }
    }
}
