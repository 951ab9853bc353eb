/*
 * Reads images, screenshots and MP4 videos from the device media store through the content
 * resolver and exposes them as flows that re-query whenever the store reports a change. Each
 * public flow registers content observers, emits one query result at once, then emits a fresh full
 * result on each change until the collector cancels. The image and all-media queries also rebuild
 * a shared folder map, with one entry per bucket plus an aggregate entry under key 0. They publish
 * that map, sorted newest first, to the album state flow, so the album flow only fills once an
 * image or all-media flow has been collected.
 */
package app.media.recent

import android.app.Application
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.SparseArray
import app.di3.StringRes
import app.locale.ResourceProvider
import logging.Logger
import app.media.model.FolderItem
import app.media.model.MediaItem
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Every query first checks runtime permissions and returns an empty list when any is missing.
 * Query and cursor errors are logged, and whatever rows were read before the failure are still
 * returned.
 */
class MediaRepository constructor(
    private val application: Application,
    private val resourceProvider: ResourceProvider
) : GalleryPermissions {

    companion object {
        /**
         * Below API 29 the literal folder name is used in place of the platform constant.
         */
        private val SCREENSHOTS_DIR = if (Build.VERSION.SDK_INT >= 29) Environment.DIRECTORY_SCREENSHOTS else "Screenshots"
        /**
         * Matches the bucket name case-insensitively, so a bucket called "screenshots" or
         * "SCREENSHOTS" is included too.
         */
        private val SCREENSHOT_SELECTION = MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + " IS '$SCREENSHOTS_DIR' COLLATE NOCASE"

        /**
         * Columns read for each image row; the readers look up indices by column name, so the
         * order here does not matter.
         */
        private val IMAGE_PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
        )

        /**
         * Same as the image columns plus duration, which only the video rows read.
         */
        private val VIDEO_PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
        )
    }

    /**
     * Folder entries keyed by bucket id, with key 0 reserved for the aggregate entry. Both
     * queryImages and queryAllMedia clear and refill it, so whichever ran last decides what
     * albumsState holds.
     */
    private val folders = SparseArray<FolderItem>()

    /**
     * Holds the last sorted folder list; as a StateFlow it hands new collectors the latest list at
     * once and does not re-emit an equal list.
     */
    private val albumsState = MutableStateFlow<List<FolderItem>>(emptyList())

    /**
     * Returns JPEG and PNG images newest first and, as a side effect, republishes the folder list
     * built from them.
     */
    private fun queryImages(): List<MediaItem> {
        // Cleared before the permission check so that, without permissions, an empty folder list
        // is still published at the end.
        folders.clear()
        val photos = ArrayList<MediaItem>()

        if (hasPermissions()) {
            var cursor: Cursor? = null

            try {
                // Sorted DATE_MODIFIED DESC so the first row seen for each bucket is its newest
                // image, which addToFolders keeps as the cover.
                cursor = application.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    "${MediaStore.Files.FileColumns.MIME_TYPE} IN ('image/jpeg','image/png')",
                    null,
                    "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
                )
                // A null cursor or an empty result (moveToFirst false) skips the column lookups
                // and leaves the list empty.
                cursor?.also { cursor ->
                    if (cursor.moveToFirst()) {
                        val idColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                        val displayNameColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        val dataColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val dateModifiedColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                        val bucketIdColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID)
                        val bucketDisplayNameColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)

                        do {
                            val photo = MediaItem(
                                id = cursor.getLong(idColumn),
                                name = cursor.getString(displayNameColumn),
                                path = cursor.getString(dataColumn),
                                type = MediaItem.MediaType2.IMAGE,
                                dateModified = cursor.getInt(dateModifiedColumn),
                                bucketId = cursor.getInt(bucketIdColumn),
                                bucketName = cursor.getString(bucketDisplayNameColumn)
                            )
                            // Must run for each row before publishing, since folder counts are
                            // built only here.
                            addToFolders(photo)
                            photos.add(photo)
                        } while (cursor.moveToNext())
                    }
                }
            } catch (ex: Exception) {
                // Rows already added stay in the list and in folders, so a failure partway through
                // the cursor yields a partial result that is still published.
                Logger.error("Content resolving error: $ex")
            } finally {
                // Closing in finally releases the cursor even after a read error; a failing close
                // is only logged and does not change the returned list.
                cursor?.run {
                    try {
                        close()
                    } catch (ex: Exception) {
                        Logger.error("Cursor closing error: $ex")
                    }
                }
            }
        }
        // Published even when permissions were missing or the query failed, replacing any earlier
        // albums.
        albumsState.value = sortedFolders(folders)
        return photos
    }

    /**
     * Combines JPEG/PNG images and MP4 videos into one list sorted newest first, and republishes
     * the folder list counted over both kinds.
     */
    private fun queryAllMedia(): List<MediaItem> {
        folders.clear()
        val result = ArrayList<MediaItem>()

        if (hasPermissions()) {
            var cursor: Cursor? = null

            try {
                // Images are read before videos, so the aggregate entry, and any bucket holding
                // both kinds, takes its cover from the newest image rather than the newest video.
                cursor = application.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    "${MediaStore.Files.FileColumns.MIME_TYPE} IN ('image/jpeg','image/png')",
                    null,
                    "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
                )
                cursor?.also { cursor ->
                    if (cursor.moveToFirst()) {
                        val idColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                        val displayNameColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        val dataColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val dateModifiedColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                        val bucketIdColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID)
                        val bucketDisplayNameColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)

                        do {
                            val media = MediaItem(
                                id = cursor.getLong(idColumn),
                                name = cursor.getString(displayNameColumn),
                                path = cursor.getString(dataColumn),
                                type = MediaItem.MediaType2.IMAGE,
                                dateModified = cursor.getInt(dateModifiedColumn),
                                bucketId = cursor.getInt(bucketIdColumn),
                                bucketName = cursor.getString(bucketDisplayNameColumn)
                            )
                            addToFolders(media)
                            result.add(media)
                        } while (cursor.moveToNext())
                    }
                }
            } catch (ex: Exception) {
                Logger.error("Content resolving error: $ex")
            } finally {
                cursor?.run {
                    try {
                        close()
                    } catch (ex: Exception) {
                        Logger.error("Cursor closing error: $ex")
                    }
                }
            }

            // Runs in its own try block, so a failed image query still lets videos load and the
            // reverse; the cursor variable is reused after the first cursor was closed.
            try {
                cursor = application.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_PROJECTION,
                    "${MediaStore.Files.FileColumns.MIME_TYPE} IS 'video/mp4'",
                    null,
                    "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
                )
                cursor?.also { cursor ->
                    if (cursor.moveToFirst()) {
                        val idColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                        val displayNameColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        val dataColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val dateModifiedColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                        val durationColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION)
                        val bucketIdColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID)
                        val bucketDisplayNameColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)

                        do {
                            // Only video rows carry a duration; image rows omit that argument.
                            val media = MediaItem(
                                id = cursor.getLong(idColumn),
                                name = cursor.getString(displayNameColumn),
                                path = cursor.getString(dataColumn),
                                type = MediaItem.MediaType2.VIDEO,
                                dateModified = cursor.getInt(dateModifiedColumn),
                                duration = cursor.getLong(durationColumn),
                                bucketId = cursor.getInt(bucketIdColumn),
                                bucketName = cursor.getString(bucketDisplayNameColumn)
                            )
                            addToFolders(media)
                            result.add(media)
                        } while (cursor.moveToNext())
                    }
                }
            } catch (ex: Exception) {
                Logger.error("Content resolving error: $ex")
            } finally {
                cursor?.run {
                    try {
                        close()
                    } catch (ex: Exception) {
                        Logger.error("Cursor closing error: $ex")
                    }
                }
            }
        }
        // Folder counts now cover both images and videos.
        albumsState.value = sortedFolders(folders)
        // Each query was ordered on its own, but the two lists are concatenated, so a re-sort is
        // needed. sortedWith is stable, so an image and a video with the same timestamp keep
        // image-first order.
        return result.sortedWith(MediaDateComparator())
    }

    /**
     * Reads only the screenshot bucket and, unlike the other two queries, neither touches the
     * folder map nor publishes albums.
     */
    private fun queryScreenshots(): List<MediaItem> {
        val photos = ArrayList<MediaItem>()

        if (hasPermissions()) {
            var cursor: Cursor? = null

            try {
                // Uses the image projection but no MIME filter, so any image type stored in the
                // screenshot bucket is returned.
                cursor = application.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    SCREENSHOT_SELECTION,
                    null,
                    "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
                )
                cursor?.also { cursor ->
                    if (cursor.moveToFirst()) {
                        val idColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                        val displayNameColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        val dataColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val dateModifiedColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                        val bucketIdColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID)
                        val bucketDisplayNameColumn: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)

                        do {
                            val photo = MediaItem(
                                id = cursor.getLong(idColumn),
                                name = cursor.getString(displayNameColumn),
                                path = cursor.getString(dataColumn),
                                type = MediaItem.MediaType2.IMAGE,
                                dateModified = cursor.getInt(dateModifiedColumn),
                                bucketId = cursor.getInt(bucketIdColumn),
                                bucketName = cursor.getString(bucketDisplayNameColumn)
                            )
                            photos.add(photo)
                        } while (cursor.moveToNext())
                    }
                }
            } catch (ex: Exception) {
                Logger.error("Content resolving error: $ex")
            } finally {
                cursor?.run {
                    try {
                        close()
                    } catch (ex: Exception) {
                        Logger.error("Cursor closing error: $ex")
                    }
                }
            }
        }
        return photos
    }

    /**
     * Requires every permission listed by GalleryPermissions; all returns true for an empty list.
     */
    private fun hasPermissions(): Boolean {
        return GalleryPermissions.permissions.all {
            application.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Copies the SparseArray values into a list and orders them newest first with
     * AlbumDateComparator.
     */
    private fun sortedFolders(array: SparseArray<FolderItem>): List<FolderItem> = buildList {
        for (index in 0 until array.size()) array.keyAt(index).also { add(array.valueAt(index)) }
    }.sortedWith(AlbumDateComparator())

    /**
     * Example: images A (bucket 7), B (bucket 7) and C (bucket 9), in that order, create key 0
     * from A and then copy it twice with a raised count. Key 7 is created from A and copied once,
     * and key 9 is created from C.
     */
    private fun addToFolders(mediaItem: MediaItem) {
        // Folder 0 counts every item, the others count their own bucket
        folders.get(0).also { folder ->
            if (folder == null) {
                // Key 0 is created from the first item seen, with the localized all-media title
                // and that item's path.
                folders.put(0, FolderItem.create(resourceProvider.getString(StringRes.allMedia), mediaItem.path))
            } else {
                folders.put(0, folder.copy(count = folder.count + 1))
            }
        }
        // copy changes only the count, so the first item seen for a bucket keeps its path and date
        // as the folder's cover and date.
        folders.get(mediaItem.bucketId).also { folder ->
            if (folder == null) {
                // A new bucket entry starts with a count of 1, taking this item's bucket id, name,
                // path and modification date.
                folders.put(mediaItem.bucketId, FolderItem(mediaItem.bucketId, mediaItem.bucketName, 1, mediaItem.path, mediaItem.dateModified))
            } else {
                folders.put(mediaItem.bucketId, folder.copy(count = folder.count + 1))
            }
        }
    }

    /**
     * Two observers are needed because images and videos live under separate content URIs; a
     * change under either one triggers a full re-query of both.
     */
    override fun allMedia(): Flow<List<MediaItem>> = callbackFlow {
        // The handler on the main looper delivers onChange on the main thread, so each re-query
        // runs there. trySend is used because onChange cannot suspend, and a result is dropped if
        // the channel cannot take it.
        val imageObserver = object : ContentObserver(Handler(application.mainLooper)) {
            override fun onChange(selfChange: Boolean) {
                trySend(queryAllMedia())
            }
        }
        val videoObserver = object : ContentObserver(Handler(application.mainLooper)) {
            override fun onChange(selfChange: Boolean) {
                trySend(queryAllMedia())
            }
        }

        // Passing true registers for descendant URIs as well, so a change to a single item URI
        // also fires the observer.
        application.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver)
        application.contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoObserver)

        // The initial load runs after registration, so a change arriving during this first query
        // still leads to a later emission.
        send(queryAllMedia())

        // Keeps the producer alive until the collector cancels, then unregisters both observers so
        // no callbacks outlive the flow.
        awaitClose {
            application.contentResolver.unregisterContentObserver(imageObserver)
            application.contentResolver.unregisterContentObserver(videoObserver)
        }
    }

    /**
     * Uses a single observer on the image URI; each emission also refreshes albumsState through
     * queryImages.
     */
    override fun images(): Flow<List<MediaItem>> = callbackFlow {
        val imageObserver = object : ContentObserver(Handler(application.mainLooper)) {
            override fun onChange(selfChange: Boolean) {
                trySend(queryImages())
            }
        }

        application.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver)

        send(queryImages())

        awaitClose {
            application.contentResolver.unregisterContentObserver(imageObserver)
        }
    }

    /**
     * Observes the whole image URI, so any image change, not just a screenshot, re-runs the
     * screenshot query.
     */
    override fun screenshots(): Flow<List<MediaItem>> = callbackFlow {
        val imageObserver = object : ContentObserver(Handler(application.mainLooper)) {
            override fun onChange(selfChange: Boolean) {
                trySend(queryScreenshots())
            }
        }

        application.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver)

        send(queryScreenshots())

        awaitClose {
            application.contentResolver.unregisterContentObserver(imageObserver)
        }
    }

    /**
     * Exposes the shared state directly; it stays empty until images() or allMedia() has run a
     * query.
     */
    override fun albums(): Flow<List<FolderItem>> = albumsState

    /**
     * Orders items newest first: for dates 100 and 200, compareValues(200, 100) is positive, so
     * the item dated 100 goes after. compareValues treats null as smallest, so with the reversed
     * arguments a null date or item sorts last.
     */
    class MediaDateComparator : Comparator<MediaItem> {
        override fun compare(lhs: MediaItem?, rhs: MediaItem?): Int {
            return compareValues(rhs?.dateModified, lhs?.dateModified)
        }
    }

    /**
     * Applies the same newest-first rule to folder dates, so the aggregate entry's place depends
     * on the date it was created with.
     */
    class AlbumDateComparator : Comparator<FolderItem> {
        override fun compare(lhs: FolderItem?, rhs: FolderItem?): Int {
            return compareValues(rhs?.date, lhs?.date)
        }
    }

}
