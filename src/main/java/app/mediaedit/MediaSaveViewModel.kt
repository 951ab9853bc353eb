/*
 * Saves an edited photo or video either to the device gallery or back into the post flow as a
 * pending media item. Both save methods first post the current selection on the event bus when the
 * target is a post and the save is not to the gallery. Then they write any needed files and hand
 * off. Non-gallery saves end by finishing the router chain, while gallery saves run the caller's
 * callback instead. Video overlays are scaled to the frame size and are either transcoded
 * immediately for the gallery or passed on as overlay and result paths; loading and progress
 * report that transcoding.
 */
package app.mediaedit

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import analytics.MediaAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.locale.MediaUtilsKt
import app.locale.TempFilesKt
import app.ui.base.BaseViewModel
import logging.Logger
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.util.event.media.MediaTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.picker.MediaEditItem
import media.picker.MediaSelectionItem
import transcode.ProgressEvent
import transcode.VideoTranscoder
import java.io.File

internal class MediaSaveViewModel(
    private val application: Application,
    private val mediaAnalytics: MediaAnalytics,
    private val target: MediaTarget,
    private val source: PendingModel.Media,
    private val selectionPayload: List<*>,
    private val eventBus: AnalyticsEventBus,
) : BaseViewModel() {

    val saving = MutableLiveData(false)
    /**
     * Set true while a gallery transcode runs and cleared on the Idle or Ready event.
     */
    val loading = MutableLiveData(false)
    /**
     * Receives each Finished event's progress through tryEmit, which on a MutableStateFlow never
     * fails and keeps only the latest value.
     */
    val progress = MutableStateFlow(0)

    fun saveImage(
        file: File,
        bitmap: Bitmap?,
        isSaveToGallery: Boolean = false,
        width: Int,
        height: Int,
        edited: Boolean,
        saveCompletedCallback: () -> Unit = {},
    ) {
        // Posted synchronously on the caller's thread, before any file work starts in the
        // coroutine.
        if (target is MediaTarget.Post && !isSaveToGallery) eventBus.postEvent(
            MediaSelectionItem(target, selectionPayload)
        )
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                // With no bitmap the given file is used unchanged as the result; otherwise the
                // bitmap becomes a new JPEG at quality 90, named by the current UTC epoch
                // milliseconds.
                val outputFile = if (bitmap == null) file else {
                    val fileName = "tmp_image_result_${
                        LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()
                    }.jpg"
                    val mediaFile = File(application.filesDir, fileName)
                    // openFileOutput writes by name into filesDir, the same directory mediaFile
                    // points at, so the returned File refers to the bytes written here.
                    application.openFileOutput(mediaFile.name, Context.MODE_PRIVATE).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    }
                    mediaFile
                }
                // Edits are tracked only when a bitmap was supplied.
                bitmap?.let { mediaAnalytics.trackMediaEdit("Photo", width, height, edited) }
                if (isSaveToGallery) {
                    // When there is no bitmap, outputFile is the original file, so the gallery
                    // copy is decoded from it.
                    MediaUtilsKt.saveBitmapToGallery(
                        application,
                        "image_${LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()}",
                        bitmap ?: BitmapFactory.decodeFile(outputFile.path)
                    )
                    // The surrounding block runs on IO, so the callback is switched to the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        saveCompletedCallback()
                    }
                } else {
                    // Size is read from the original file, and the media keeps that path as its
                    // source with outputFile as its result, so for an unedited photo both paths
                    // match.
                    val size = MediaUtilsKt.getImageSize(file)
                    eventBus.postEvent(
                        MediaEditItem(
                            target,
                            PendingModel.Media(
                                telvirix.hello.core.model.post.MediaType.PHOTO,
                                file.path,
                                size.width,
                                size.height,
                                resultFilePath = outputFile.path,
                                id = source.id
                            ),
                            source
                        )
                    )
                    withContext(Dispatchers.Main) {
                        closeChain()
                    }
                }
            }
        }
    }

    fun saveVideo(
        file: File,
        bitmap: Bitmap?,
        isSaveToGallery: Boolean = false,
        width: Int,
        height: Int,
        edited: Boolean,
        saveCompletedCallback: () -> Unit = {},
    ) {
        if (target is MediaTarget.Post && !isSaveToGallery) eventBus.postEvent(
            MediaSelectionItem(target, selectionPayload)
        )
        // Computed up front but used only when an overlay bitmap exists.
        val outputFile =
            TempFilesKt.videoResultFile(application, file.nameWithoutExtension)
        // Without an overlay nothing is transcoded, and this branch runs on the caller's thread,
        // including the callback and closeChain.
        if (bitmap == null) {
            if (isSaveToGallery) {
                saveVideoToGallery(file)
                saveCompletedCallback()
            } else {
                val size = MediaUtilsKt.getVideoInfo(file)
                eventBus.postEvent(
                    MediaEditItem(
                        target,
                        PendingModel.Media(
                            telvirix.hello.core.model.post.MediaType.VIDEO,
                            file.path,
                            size.width,
                            size.height,
                            id = source.id
                        ),
                        source
                    )
                )
                closeChain()
            }
        } else viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val sizedBitmapFile = writeScaledOverlay(file, bitmap)
            if (isSaveToGallery) {
                loading.postValue(true)
                // collect suspends until the transcode flow completes, so the coroutine stays
                // alive for the whole transcode.
                VideoTranscoder.transcodeAsFlow(
                    application,
                    file,
                    sizedBitmapFile,
                    outputFile
                ).collect {
                    when (it) {
                        is ProgressEvent.Idle -> loading.postValue(false)
                        is ProgressEvent.Ready -> {
                            saveVideoToGallery(it.file)
                            withContext(Dispatchers.Main) {
                                saveCompletedCallback()
                            }
                            loading.postValue(false)
                            mediaAnalytics.trackMediaEdit("video", width, height, edited)
                            Logger.debug("Size: ${it.file.length() / 1024}")
                        }
                        is ProgressEvent.Finished -> progress.tryEmit(it.progress)
                    }
                }
            } else {
                // Here no transcoding happens. The media carries the overlay and result paths, and
                // its size comes from the bitmap rather than from the video.
                eventBus.postEvent(
                    MediaEditItem(
                        target,
                        PendingModel.Media(
                            telvirix.hello.core.model.post.MediaType.VIDEO,
                            file.path,
                            bitmap.width,
                            bitmap.height,
                            overlayFilePath = sizedBitmapFile.path,
                            resultFilePath = outputFile.path,
                            id = source.id
                        ),
                        source
                    )
                )
                mediaAnalytics.trackMediaEdit("video", width, height, edited)
                withContext(Dispatchers.Main) {
                    closeChain()
                }
            }
        }
    }

    // Scales the overlay to the video's frame size and writes it to a PNG in the app's files dir.
    private fun writeScaledOverlay(
        originalFile: File,
        bitmap: Bitmap,
    ): File {
        // Stretches the overlay to the exact video dimensions; for example, a 1080x1920 bitmap on
        // a 720x1280 video becomes 720x1280, with filtering off.
        val size = MediaUtilsKt.getVideoInfo(originalFile)
        val sizedBitmap = Bitmap.createScaledBitmap(bitmap, size.width, size.height, false)
        val sizedBitmapFile = File(
            application.filesDir,
            "tmp_overlay_${
                LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()
            }.png"
        )
        // PNG keeps the overlay's transparency, and its compression is lossless, so the quality
        // value of 100 has no effect.
        sizedBitmapFile.outputStream().use { out ->
            sizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return sizedBitmapFile
    }

    private fun closeChain() {
        // Ends the current navigation chain, which is how every non-gallery save leaves the
        // editor.
        AppRouter.finishChain()
    }

    private fun saveVideoToGallery(file: File) {
        // The gallery entry is named by the current UTC epoch milliseconds.
        MediaUtilsKt.saveVideoToGallery(
            application,
            "video_${LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()}",
            file
        )
    }
}
