/*
 * Serves a fixed list of photo files as MediaStore rows through a ContentProvider. A query whose
 * URI contains "video" gets an empty cursor. Any other query gets one row per photo, in list
 * order, with only the requested columns. Writes and type lookups do nothing.
 */
package telvirix.hello

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** The phone's MediaStore holding [photos] (PNGs, newest first) in one bucket and no videos; register it under MediaStore.AUTHORITY. */
class Gallery(private val photos: List<File>, private val bucketId: Long = 7L, private val bucket: String = "Camera") : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        if (uri.toString().contains("video")) return cursor
        photos.forEachIndexed { i, photo ->
            val row = mapOf(MediaStore.MediaColumns._ID to i + 1L, MediaStore.MediaColumns.DISPLAY_NAME to photo.name,
                MediaStore.MediaColumns.DATA to photo.path, MediaStore.MediaColumns.DATE_MODIFIED to 1700000000L - i,
                MediaStore.MediaColumns.BUCKET_ID to bucketId, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to bucket,
                MediaStore.MediaColumns.MIME_TYPE to "image/png")
            // Columns missing from the map get null, and callers must pass a projection.
            cursor.addRow(projection!!.map { row[it] })
        }
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
