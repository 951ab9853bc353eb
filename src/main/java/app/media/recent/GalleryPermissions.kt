package app.media.recent

import android.Manifest
import android.os.Build
import app.media.model.FolderItem
import app.media.model.MediaItem
import kotlinx.coroutines.flow.Flow

/**
 * The device gallery: its folders and its media, all of it, photos only or screenshots only.
 * Reading it needs the permissions listed in the companion.
 */
interface GalleryPermissions {

    fun albums(): Flow<List<FolderItem>>

    fun allMedia(): Flow<List<MediaItem>>

    fun images(): Flow<List<MediaItem>>

    fun screenshots(): Flow<List<MediaItem>>

    companion object {
        val permissions: Array<String>
            get() = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }
}
