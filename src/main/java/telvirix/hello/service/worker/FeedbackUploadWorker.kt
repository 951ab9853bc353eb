/*
 * Uploads a feedback ticket in the background through WorkManager. buildRequest packs the text,
 * photo paths and contact consent into input data under the same keys the worker's fields read
 * back. doWork uploads each photo in turn, compressing rotated ones first, and collects the
 * returned ids. Only then does it submit the ticket with the text, consent flag and those ids. Any
 * exception in that sequence makes the work retry or fail, depending on how many attempts have
 * run.
 */
package telvirix.hello.service.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import app.container.AppContainer
import graphics.exif.ExifRotation
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.locale.MediaUtilsKt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class FeedbackUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * These fields read inputData when the worker is constructed. Missing keys fall back to empty
     * text, no photos and no consent.
     */
    private val text = inputData.getString("text") ?: ""
    private val photos = inputData.getStringArray("photos")?.toList() ?: listOf()
    private val isContactConsent = inputData.getBoolean("is_contact_consent", false)

    private val feedbackRepository = AppContainer.appComponent.supportTicketSubmitter
    private val mediaUploader = AppContainer.appComponent.uploadRepository

    // Only images with a non-zero EXIF rotation are processed before upload
    private fun resizeIfNeeded(file: File): File {
        val rotation = ExifRotation.readExifRotation(file)
        return if (rotation != 0) {
            AppContainer.appComponent.imageCompressor.compress(file.path)
        } else {
            file
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        // With neither text nor photos there is nothing to send, so the work fails without a
        // retry.
        if (text.isEmpty() && photos.isEmpty()) {
            return@withContext Result.failure()
        }

        try {
            // Uploads run one after another. If one throws, the ticket is not submitted, and a
            // retry uploads every photo again because earlier ids are not kept.
            val photosFileNames = photos.map { path ->
                val compressedFile = resizeIfNeeded(File(path))

                // The MIME type comes from the file actually sent, which may be the compressed
                // copy rather than the original path.
                val requestFile: RequestBody = compressedFile.asRequestBody(MediaUtilsKt.getMimeType(compressedFile).toMediaType())
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", compressedFile.name, requestFile)
                mediaUploader.uploadPicture(body).id
            }

            feedbackRepository.submitTicket(text, isContactConsent, photosFileNames)
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            // runAttemptCount starts at 0, so attempts 0 and 1 return retry and attempt 2 returns
            // failure, giving at most three runs.
            if (runAttemptCount > 1) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

    companion object RequestFactory {

        /**
         * Returns the builder rather than a built request, so callers can add constraints before
         * enqueueing. The tag lets them find or cancel feedback work as a group.
         */
        fun buildRequest(text: String, isContactConsent: Boolean, photos: List<String>): OneTimeWorkRequest.Builder {
            return OneTimeWorkRequestBuilder<FeedbackUploadWorker>()
                .addTag("category_feedback")
                .setInputData(
                    Data.Builder()
                        .putString("text", text)
                        .putStringArray("photos", photos.toTypedArray())
                        .putBoolean("is_contact_consent", isContactConsent)
                        .build()
                )
        }
    }

}
