/*
 * Uploads one video file in chunks of up to 5 MiB as a background WorkManager job, then records
 * the outcome on a pending post. The constructor takes the post's internal id and this worker's
 * index from the request tags, and the file path from the input data. doWork sends the first chunk
 * without a guid and later chunks with the id returned earlier. Several workers of one post share
 * the pending post store, so each progress or result update reads the current post and writes back
 * a copy. On success the video's media entry gets the guid and its local files are deleted; on
 * failure the post is marked FAILED.
 */
package telvirix.hello.service.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.container.AppContainer
import telvirix.hello.core.model.common.UploadedMediaIdModel
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import java.io.File
import java.io.FileInputStream
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.locale.MediaUtilsKt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.feed.comments.PendingPostStore
import app.remote.UploadRepository

class VideoUploadWorker(context: Context, workerParams: WorkerParameters)
    : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Only the video path is set here. The caller must also add an "internalId:" tag and a
         * digits-only index tag, because construction throws NoSuchElementException when either is
         * missing.
         */
        fun buildRequest(videoPath: String): OneTimeWorkRequest.Builder {
            return OneTimeWorkRequest.Builder(VideoUploadWorker::class.java)
                .setInputData(Data.Builder()
                    .putString("video", videoPath)
                    .build())
        }
    }

    private val internalPostId: String
    private val workerIndex: Int
    private val videoFile: File
    private val uploadApi: UploadRepository
    private val postRepository: PendingPostStore

    init {
        // The whole tag, prefix included, is kept as the id used to look up the post.
        val internalId = tags.first { it.startsWith("internalId:") }
        internalPostId = internalId
        // The digits-only tag gives this worker's position among the post's workers, which scales
        // the progress figures.
        workerIndex = tags.first { TextUtils.isDigitsOnly(it) }.toInt()

        val videoPath = workerParams.inputData.getString("video")
            ?: throw IllegalArgumentException("Argument video must be passed")

        videoFile = File(videoPath)
        uploadApi = AppContainer.appComponent.uploadRepository
        postRepository = AppContainer.appComponent.pendingPostStore
    }

    override suspend fun doWork(): Result {
        var uploadResult: Result = Result.retry()
        var mediaEntityModel: UploadedMediaIdModel? = null
        withContext(Dispatchers.IO) {
            try {
                Logger.log(videoFile.path)
                // the video is uploaded in 5 MiB chunks
                val partsCount = ceil(videoFile.length() / 5242880f).toInt()
                FileInputStream(videoFile).use { inputStream ->
                    val buffer = ByteArray(5242880)
                    var len = 0
                    var part = 1
                    publishProgress(0, partsCount)
                    // Each read fills up to 5 MiB, and len is the byte count actually read, so
                    // only buffer[0, len) is sent.
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        val mimeType = MediaUtilsKt.getMimeType(videoFile)
                        val requestBody = buffer.toRequestBody(mimeType.toMediaTypeOrNull(), 0, len)
                        val data = MultipartBody.Part.createFormData("file", videoFile.name, requestBody)
                        val currentModel = mediaEntityModel
                        // Once a chunk has returned a model, later chunks reuse its id. If that
                        // call returns null, the chunk is sent again without a guid and the new
                        // model replaces the old one.
                        if (currentModel != null) {
                            val uploaded = uploadApi.uploadMultipartContentWithGuid(len, part, partsCount, currentModel.id, data)
                            // no result for the existing id: upload the chunk without it
                            if (uploaded == null) {
                                mediaEntityModel = uploadApi.uploadMultipartContentWithoutGuid(len, part, partsCount, data)
                            }
                        } else {
                            mediaEntityModel = uploadApi.uploadMultipartContentWithoutGuid(len, part, partsCount, data)
                        }
                        publishProgress(part, partsCount)
                        part++
                    }
                }
                uploadResult = Result.success()
            } catch (ex: Exception) {
                Logger.logError(ex)
                uploadResult = Result.failure()
            }
        }

        // The post is read again after the upload so that counts written meanwhile by other
        // workers are kept.
        val post = postRepository.findByInternalId(internalPostId)
        if (post != null) {
            if (uploadResult is Result.Success) {
                val resultMedia = ArrayList<PendingModel.Media>(post.media.filterIsInstance<PendingModel.Media>())
                // Both the original and the processed path are compared, so the guid lands on the
                // entry whichever of the two was uploaded.
                resultMedia.forEachIndexed { index, media ->
                    if (media.resultFilePath == videoFile.path || media.filePath == videoFile.path) {
                        resultMedia[index] = media.copy(guid = mediaEntityModel?.id)
                    }
                }
                // Progress is set to where this worker's share ends: index 2 of 5 total workers
                // gives 2 / 4 * 100 = 50.
                val progress = (workerIndex.toFloat() / (post.totalWorkers - 1).toFloat() * 100).toInt()
                postRepository.update(post.copy(media = resultMedia, succeedWorkersCount = post.succeedWorkersCount + 1, progressPercent = progress))
                // Only the files of this video's media item are deleted.
                deleteMediaFiles(resultMedia.filter { it.resultFilePath == videoFile.path || it.filePath == videoFile.path })
            } else if (uploadResult is Result.Failure) {
                postRepository.update(post.copy(state = PendingPostModel.State.FAILED))
            }
        }

        return uploadResult
    }

    private fun deleteMediaFiles(mediaList: List<PendingModel.Media>) {
        // For each entry the original file and any processed and overlay files are removed.
        mediaList.forEach { media ->
            deleteFile(media.filePath)
            media.resultFilePath?.let { deleteFile(it) }
            media.overlayFilePath?.let { deleteFile(it) }
        }
    }

    /**
     * Returns false when nothing was deleted or File threw; errors are swallowed so cleanup cannot
     * fail the work.
     */
    private fun deleteFile(filePath: String): Boolean {
        var deleted = false
        try {
            val file = File(filePath)
            deleted = file.delete()
        } catch (ignored: Exception) {
        }
        return deleted
    }

    private fun publishProgress(index: Int, size: Int) {
        postRepository.findByInternalId(internalPostId)?.let { post ->
            val workersProgress = (post.succeedWorkersCount.toFloat() / (post.totalWorkers - 1)) * 100
            val nextWorkerProgress = (workerIndex.toFloat() / (post.totalWorkers - 1)) * 100
            val progress = workersProgress + ((nextWorkerProgress - workersProgress) * index / size)
            postRepository.update(post.copy(progressPercent = progress.toInt()))
        }
    }

}
