package app.media.model

import android.net.Uri
import java.io.File

/**
 * A gallery folder (MediaStore bucket): its item count, the path of its cover item and the date
 * of its newest item. Id 0 is the folder of all media.
 */
data class FolderItem(
    val id: Int,
    val name: String,
    val count: Int,
    val path: String?,
    val date: Int
) {

    val previewUri: Uri
        get() = if (path == null) Uri.EMPTY else Uri.fromFile(File(path))

    companion object {

        /**
         * The all-media folder, counting its first item. Its date is the largest, so it heads the
         * folders sorted newest first.
         */
        fun create(name: String, path: String? = null): FolderItem =
            FolderItem(0, name, 1, path, Int.MAX_VALUE)
    }
}
