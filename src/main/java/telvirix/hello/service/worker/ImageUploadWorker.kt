/*
 * Uploads one picture of a pending post as a WorkManager job and records the outcome in the
 * pending post store. buildRequest puts only the picture path into the input data, so whoever
 * enqueues the request must also add an "internalId:"-prefixed tag and an all-digit index tag.
 * doWork compresses the file and sends it as a multipart "file" part on the IO dispatcher. It then
 * reloads the pending post and either writes the returned id onto the matching media entries,
 * counts the success, updates progress and deletes the local files, or marks the post FAILED.
 */
package telvirix.hello.service.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.container.AppContainer
import app.locale.MediaUtilsKt
import telvirix.hello.core.model.common.UploadedMediaIdModel
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ImageUploadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        fun buildRequest(picturePath: String): OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(ImageUploadWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString("picture", picturePath)
                        .build()
                )
    }

    /**
     * The tags are read when the worker is constructed, so a request lacking either tag makes
     * first() throw before doWork runs; the full tag, prefix included, is the key passed to
     * findByInternalId.
     */
    private val internalPostId: String = tags.first { it.startsWith("internalId:") }
    private val workerIndex = tags.first { TextUtils.isDigitsOnly(it) }.toInt()
    private val pictureFile: File = File(
        workerParams.inputData.getString("picture")
            ?: throw IllegalArgumentException("Argument picture must be passed")
    )

    override suspend fun doWork(): Result {
        // Both the try and the catch below overwrite this value, so once the IO block finishes
        // doWork returns either success or failure.
        var result: Result = Result.retry()
        var uploadedMediaModel: UploadedMediaIdModel? = null

        withContext(Dispatchers.IO) {
            try {
                val picture = compressPicture()

                // create RequestBody instance from file
                val requestFile = picture.asRequestBody(MediaUtilsKt.getMimeType(picture).toMediaTypeOrNull())

                // MultipartBody.Part is used to send also the actual file name
                val body =
                    MultipartBody.Part.createFormData("file", pictureFile.name, requestFile)
                uploadedMediaModel = AppContainer.appComponent.uploadRepository.uploadPicture(body)
                result = Result.success()
            } catch (exception: Exception) {
                Logger.error(exception)
                result = Result.failure()
            }
        }

        // The post is looked up only after the upload, so if it is gone the store is left alone
        // and only the Result is returned.
        val pendingPostRepository = AppContainer.appComponent.pendingPostStore
        val pendingPostModel = pendingPostRepository.findByInternalId(internalPostId)
        if (pendingPostModel != null) {
            when (result) {
                is Result.Success -> {
                    val newMedia = pendingPostModel.media.filterIsInstance<PendingModel.Media>()
                        .map { media ->
                            if (media.resultFilePath == pictureFile.path || media.filePath == pictureFile.path) {
                                media.copy(guid = uploadedMediaModel?.id)
                            } else {
                                media
                            }
                        }
                    // For example, index 1 of 3 workers gives 1 / 2 * 100 = 50, and index 0 gives
                    // 0.
                    val progress =
                        (workerIndex.toFloat() / (pendingPostModel.totalWorkers - 1) * 100).toInt()
                    pendingPostRepository.update(
                        pendingPostModel.copy(
                            succeedWorkersCount = pendingPostModel.succeedWorkersCount + 1,
                            media = newMedia,
                            progressPercent = progress
                        )
                    )
                    // Removes local files of this worker's Media entry after a successful upload.
                    deleteMediaFiles(newMedia.filter { it.resultFilePath == pictureFile.path || it.filePath == pictureFile.path })
                }
                is Result.Failure -> {
                    pendingPostRepository.update(
                        pendingPostModel.copy(state = PendingPostModel.State.FAILED)
                    )
                }
                else -> {
                    //do nothing
                }
            }
        }

        return result
    }

    /**
     * The returned file is what gets uploaded, while the form-data file name still comes from the
     * original pictureFile.
     */
    private fun compressPicture(): File {
        return AppContainer.appComponent.imageCompressor.compress(pictureFile.path)
    }

    private fun deleteMediaFiles(media: List<PendingModel.Media>) {
        // The original, result and overlay files are deleted for each matched entry, and null
        // paths are skipped.
        media.forEach { m ->
            deleteFile(m.filePath)
            m.resultFilePath?.let {
                deleteFile(it)
            }
            m.overlayFilePath?.let {
                deleteFile(it)
            }
        }
    }

    /**
     * Returning false instead of throwing keeps a failed delete from affecting the Result that has
     * already been decided.
     */
    private fun deleteFile(filePath: String): Boolean {
        return try {
            File(filePath).delete()
        } catch (exception: Exception) {
            false
        }
    }
}
