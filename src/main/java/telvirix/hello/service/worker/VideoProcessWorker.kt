/*
 * Runs one video transcode as a WorkManager job and records its outcome on a pending post. The
 * file paths come from the input data that buildRequest packs, while the post id and worker index
 * come from request tags the caller adds. doWork collects the transcoder's event flow on the
 * default dispatcher and publishes progress. It then finds the post in the store and either raises
 * its success count and percent or marks it failed.
 */
package telvirix.hello.service.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.container.AppContainer
import telvirix.hello.core.model.post.PendingPostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.feed.comments.PendingPostStore
import transcode.ProgressEvent
import transcode.VideoTranscoder
import java.io.File

class VideoProcessWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    // The tags carry the pending post's internal id and this worker's index within the post.
    private val internalPostId: String = tags.first{ it.startsWith("internalId:")}
    /**
     * Takes the first tag made only of digits. Like the id lookup, first() throws when no tag
     * matches, so the worker cannot be constructed without both tags.
     */
    private val workerIndex: Int = tags.first{ TextUtils.isDigitsOnly(it)}.toInt()
    private val sourceFile: File = File(inputData.getString("source_file")?:
        throw IllegalArgumentException("Argument source_file must be passed"))
    /**
     * Null when no overlay path was given, since a null string put by buildRequest reads back as
     * null.
     */
    private val overlayFile: File? = inputData.getString("overlay_file")?.let{ File(it) }
    private val resultFile: File = File(inputData.getString("result_file")?:
        throw IllegalArgumentException("Argument result_file must be passed"))

    override suspend fun doWork(): Result {
        // Stays retry only if the flow completes without an Idle or other non-Finished event and
        // without throwing. In that case the store is left untouched.
        var result : Result = Result.retry()

        withContext(Dispatchers.Default) {
            try {
                VideoTranscoder.transcodeAsFlow(appContext, sourceFile, overlayFile, resultFile)
                    .collect { event ->
                        when (event) {
                            is ProgressEvent.Idle -> result = Result.failure()
                            is ProgressEvent.Finished -> setProgress(workDataOf("Progress" to event.progress))
                            else -> result = Result.success()
                        }
                    }
            } catch (e : Exception) {
                result = Result.failure()
            }
        }

        val pendingPostStore: PendingPostStore = AppContainer.appComponent.getPendingPostStore()
        pendingPostStore.findByInternalId(internalPostId)?.let {pendingPost ->
            when (result) {
                is Result.Success -> pendingPostStore.update(model = pendingPost.copy(
                    succeedWorkersCount = pendingPost.succeedWorkersCount + 1,
                    progressPercent = (workerIndex.toFloat() / (pendingPost.totalWorkers - 1) * 100).toInt())
                )
                is Result.Failure -> pendingPostStore.update(model = pendingPost.copy(
                    state = PendingPostModel.State.FAILED))
                else -> {}
            }
        }

        return result
    }

    companion object {
        /**
         * Sets only the input data. The caller must add the internalId: tag and the numeric index
         * tag that the constructor reads.
         */
        fun buildRequest(
            sourcePath: String,
            overlayPath: String?,
            resultPath: String,
        ): OneTimeWorkRequest.Builder = OneTimeWorkRequestBuilder<VideoProcessWorker>()
                .setInputData(
                    Data.Builder()
                        .putString("source_file", sourcePath)
                        .putString("overlay_file", overlayPath)
                        .putString("result_file", resultPath)
                        .build()
                )
    }
}
