/*
 * Turns data shared into the app into post content: text items are joined and published on
 * plainText, and media URIs become PendingModel.Media entries added to the current selection. The
 * constructor's list, later ItemsLoadedEvent lists and a replay on LogoutMarker all go through
 * handleUris, which splits media from text. Media first passes a gallery-permission gate. If it
 * stops there, the URIs are kept in receivedMediaUris and the permission screen opens. Otherwise
 * an IO coroutine resolves each URI with createMedia and posts a MediaSelectionItem that merges
 * the new media with mediaSelector's selection.
 */
package app.postcreate

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.core.database.getLongOrNull
import androidx.core.database.getStringOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.feed.events.ItemsLoadedEvent
import app.locale.MediaUtilsKt
import app.media.gallery.StoragePermissionFragment
import app.media.recent.GalleryPermissions
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import logging.Logger
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.OuterDataModel
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.core.util.event.media.MediaTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import media.picker.MediaSelectionItem
import models.LogoutMarker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class SharingViewModel(
    private val app: Application,
    private val interactor: PostCreateViewModel,
    private val mediaSelector: SelectionStore,
    private val eventBus: AnalyticsEventBus,
    mediaUris: List<OuterDataModel>?
) : BaseViewModel() {

    /**
     * Posted on errors: TOO_LARGE_POST when the media limit is hit, INAPPROPRIATE_DATA when the
     * selection already holds a GIF, and UNSUPPORTED_DATA when a MIME type is not JPEG, PNG or
     * MP4.
     */
    enum class SharingError {
        INAPPROPRIATE_DATA,
        TOO_LARGE_POST,
        UNSUPPORTED_DATA
    }

    /**
     * Written with postValue because values are produced inside the IO coroutine in
     * handleMediaUris.
     */
    private val _errors = SingleLiveEvent<SharingError>()
    val errors: LiveData<SharingError> get() = _errors

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _plainText = SingleLiveEvent<String>()
    val plainText: LiveData<String> = _plainText

    /**
     * Cache copies made by createMedia. Additions are synchronized because they happen on IO
     * threads.
     */
    private val tempFiles = ArrayList<File>()
    /**
     * Holds the media URIs parked while the permission screen is shown. Each parking replaces the
     * whole list, and the LogoutMarker collector replays it.
     */
    private val receivedMediaUris = ArrayList<OuterDataModel.MediaUri>()

    /**
     * The constructor data is handled before either collector starts, so it is processed exactly
     * once here.
     */
    init {
        handleUris(mediaUris)

        viewModelScope.launch {
            eventBus.events.filterIsInstance<LogoutMarker>()
                .collect {
                    handleUris(receivedMediaUris)
                }
        }

        viewModelScope.launch {
            eventBus.events.filterIsInstance<ItemsLoadedEvent>()
                .collect { event ->
                    handleUris(event.items as List<OuterDataModel>)
                }
        }
    }

    /**
     * A missing column (index -1) or a null value both give an empty string instead of throwing,
     * so callers only test for blank.
     */
    private fun Cursor.getString(columnName: String): String {
        val idx = getColumnIndex(columnName)
        return if (idx == -1) "" else getStringOrNull(idx).orEmpty()
    }

    /**
     * Same fallback as getString, with 0 for a missing column or a null value.
     */
    private fun Cursor.getLong(columnName: String): Long {
        val idx = getColumnIndex(columnName)
        return if (idx == -1) 0 else getLongOrNull(idx) ?: 0
    }

    /**
     * The check is case-sensitive, so "a/b.jpg" passes but "a/b.JPG" does not.
     */
    private fun String.isSupportedExtension(): Boolean {
        val extensions = arrayOf("jpeg", "jpg", "png", "mp4")
        return File(this).extension in extensions
    }

    /**
     * True only when the query returns a cursor and the first row's DATA column is non-blank. A
     * null cursor counts as no path.
     */
    private fun Uri.hasDataPath(): Boolean {
        val cr = app.applicationContext.contentResolver
        val cursor = cr.query(this, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        return if (cursor != null) {
            cursor.moveToFirst()
            val path = cursor.getString(MediaStore.MediaColumns.DATA)
            cursor.close()
            path.isNotBlank()
        } else {
            false
        }
    }
    private fun String.extractFileName(): String {
        return File(this).absoluteFile.name
    }

    private fun reportError(message: String) {
        Logger.logException(IllegalStateException("SharingMediaExtensions:  $message"))
    }

    /**
     * Null or empty input does nothing, which also makes a replay of an empty receivedMediaUris a
     * no-op.
     */
    private fun handleUris(sharedData: List<OuterDataModel>?) {
        if (sharedData.isNullOrEmpty()) return

        handleMediaUris(sharedData.filterIsInstance<OuterDataModel.MediaUri>())
        handlePlainText(sharedData.filterIsInstance<OuterDataModel.PlainText>())
    }

    private fun handleMediaUris(uris: List<OuterDataModel.MediaUri>) {
        if (uris.isEmpty()) {
            return
        }

        // The permission screen is shown only when permissions are missing and at least one URI
        // resolves to a file path. Without a path, processing continues, since content is copied
        // through a stream.
        if (!AppContainer.appComponent.permissionChecker.hasPermissions(*GalleryPermissions.permissions) &&
            uris.firstOrNull { it.uri.hasDataPath() } != null
        ) {
            receivedMediaUris.clear()
            receivedMediaUris.addAll(uris)
            AppRouter.openFullScreen(
                StoragePermissionFragment.newInstance(),
                ActivityTransition.Push()
            )
            return
        }

        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            _loading.postValue(true)

            var hasUnsupported = false
            val newMedia = ArrayList<PendingModel.Media>()

            // The count adds media built so far to media already selected. At 24, each remaining
            // URI posts TOO_LARGE_POST and is skipped. For example, 20 selected plus 6 shared
            // gives 4 added and 2 errors.
            uris.map { it.uri }.forEach { uri ->
                val alreadySelected = newMedia.size + mediaSelector.selected.filterIsInstance<PendingModel.Media>().size
                if (alreadySelected >= 24) {
                    _errors.postValue(SharingError.TOO_LARGE_POST)
                    return@forEach
                }
                val mediaModel = createMedia(uri) { hasUnsupported = true }
                if (mediaModel != null) {
                    newMedia.add(mediaModel)
                }
            }

            // A GIF already in the selection rejects the whole new batch. Otherwise the existing
            // items come first in the posted list.
            if (newMedia.isNotEmpty()) {
                val alreadySelected = mediaSelector.selected.filterIsInstance<PendingModel.Media>()
                val hasGif = alreadySelected.firstOrNull { it.type == MediaType.GIF }
                if (hasGif != null) {
                    _errors.postValue(SharingError.INAPPROPRIATE_DATA)
                } else {
                    eventBus.postEvent(
                        MediaSelectionItem(
                            MediaTarget.Post(interactor.currentThreadId()),
                            alreadySelected + newMedia
                        )
                    )
                }
            }

            // Posted once per batch, however many URIs had unsupported types.
            if (hasUnsupported) {
                _errors.postValue(SharingError.UNSUPPORTED_DATA)
            }

            _loading.postValue(false)
        }
    }

    private fun handlePlainText(plainText: List<OuterDataModel.PlainText>) {
        if (plainText.isEmpty()) return

        // Several text items become one string separated by newlines.
        _plainText.postValue(plainText.joinToString("\n") { it.text })
    }

    /**
     * Returns null on any failure. onExtensionError is called only when the MIME type is not
     * accepted, and the cursor's first row supplies _ID, DATA, DISPLAY_NAME and MIME_TYPE.
     */
    private fun createMedia(mediaUri: Uri, onExtensionError: () -> Unit): PendingModel.Media? {
        val contentResolver = app.applicationContext.contentResolver
        val cursor = contentResolver.query(mediaUri, projection, null, null, null)

        if (cursor != null) {
            var mime = contentResolver.getType(mediaUri) ?: ""
            cursor.moveToFirst()
            val id = cursor.getLong(MediaStore.Images.ImageColumns._ID)
            var path = cursor.getString(MediaStore.MediaColumns.DATA)
            // True when DATA is a bare name with no directory, e.g. "a.jpg". That is treated as
            // unusable as a path but still usable as a file name.
            val isDataDisplayName = path.isNotBlank() && path == path.extractFileName()

            // Try many sources to get the correct file path
            if (path.isBlank() || isDataDisplayName) {
                // Fallbacks apply in order: DISPLAY_NAME (only when DATA was blank), then the _ID
                // text if it ends in a supported extension, then the URI path under the same test.
                if (!isDataDisplayName) {
                    path = cursor.getString(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                }

                if (path.isBlank()) {
                    val idName = cursor.getString(MediaStore.Images.ImageColumns._ID)
                    if (idName.isSupportedExtension()) {
                        path = idName
                    }
                }

                if (path.isBlank() && mediaUri.path.orEmpty().isSupportedExtension()) {
                    path = mediaUri.path.orEmpty()
                }

                if (path.isBlank()) {
                    cursor.close()
                    reportError("The file short name is not extracted")
                    return null
                }

                try {
                    // The copy is named "tmp_" plus the name, so sharing two files with the same
                    // name overwrites the first copy.
                    val destinationFile = File(app.applicationContext.cacheDir, "tmp_${path.extractFileName()}")

                    FileOutputStream(destinationFile).use { outputStream ->
                        val buffer = ByteArray(5 * 1024 * 1024)
                        val ins = contentResolver.openInputStream(mediaUri) ?: run {
                            cursor.close()
                            return null
                        }
                        var read = 0

                        ins.use {
                            while (ins.read(buffer).also { read = it } != -1) {
                                outputStream.write(buffer, 0, read)
                                outputStream.flush()
                            }
                        }
                        outputStream.close()
                    }

                    // From here, path points to the cache copy, so dimension and MIME lookups read
                    // the local file.
                    path = destinationFile.absolutePath
                    synchronized(tempFiles) { tempFiles.add(destinationFile) }
                } catch (e: IOException) {
                    cursor.close()
                    Logger.logException(e)
                    reportError("Error when copying the file")
                    return null
                }

                if (path.isBlank()) {
                    cursor.close()
                    reportError("The file path is still missing after the copying")
                    return null
                }
            }

            if (mime.isBlank()) {
                mime = cursor.getString(MediaStore.Images.ImageColumns.MIME_TYPE)
            }

            cursor.close()

            mime = mime.ifBlank { MediaUtilsKt.getMimeType(File(path)) }

            // Lowercasing lets "IMAGE/PNG" match. Only these three MIME types are accepted.
            val type = when (mime.lowercase(Locale.getDefault())) {
                "image/jpeg", "image/png" -> MediaType.PHOTO
                "video/mp4" -> MediaType.VIDEO
                else -> {
                    onExtensionError()
                    return null
                }
            }
            // Width and height are read from the file at path, which is the original DATA path or
            // the cache copy.
            val mediaDim = MediaUtilsKt.getMediaDimensions(type, path)

            return PendingModel.Media(
                type,
                path,
                mediaDim.width,
                mediaDim.height,
                id = id
            )
        } else {
            // A null cursor is logged through reportError and gives null, without calling
            // onExtensionError.
            reportError("Cannot open a cursor")
            return null
        }
    }

    companion object {
        /**
         * Columns queried in createMedia. DISPLAY_NAME and MIME_TYPE are read only when earlier
         * sources are blank.
         */
        private val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.MIME_TYPE)
    }
}
