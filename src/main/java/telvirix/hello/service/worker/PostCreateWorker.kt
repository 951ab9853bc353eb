/*
 * Creates the server-side post for a pending post held in the local store, run as a WorkManager
 * job. buildRequest passes only the thread id, and the worker also needs the same "internalId:"
 * and all-digit tags as the image upload worker. doWork reads the pending post and turns its media
 * into CreateModel items, each uploaded Media needing a guid already set. It then calls
 * postFacade.createPost with the caption, thread, visibility and lifespan. Afterwards it reloads
 * the post and stores progress 100, one more succeeded worker and the real post id, or marks the
 * post FAILED.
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
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.post.CreateModel
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.post.PostCreateResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class PostCreateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        fun buildRequest(threadId: Long): OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(PostCreateWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putLong("thread_id", threadId)
                        .build()
                )
    }

    /**
     * Like the tag lookups below, this runs at construction, and first() throws if no tag matches.
     */
    private val internalPostId = tags.first { it.startsWith("internalId:") }
    private val workerIndex = tags.first { TextUtils.isDigitsOnly(it) }.toInt()
    /**
     * Each of these lazy values does its own findByInternalId when first read. That happens inside
     * the IO block while the createPost arguments are evaluated, in the order captionChunks,
     * isPublic, then lifespan.
     */
    private val lifespan by lazy { resolveLifespan() }
    private val captionChunks by lazy { resolveCaptionChunks() }
    /**
     * -1 is what the worker uses when the request carried no thread id.
     */
    private val threadId = workerParams.inputData.getLong("thread_id", -1)
    private val isPublic by lazy { resolveIsPublic() }

    override suspend fun doWork(): Result {
        var result: Result = Result.retry()
        var postCreateResponseModel: PostCreateResponseModel? = null

        withContext(Dispatchers.IO) {
            try {
                val pendingPostModel =
                    AppContainer.appComponent.pendingPostStore.findByInternalId(internalPostId)
                val localMedia = pendingPostModel?.media
                when {
                    // A missing post fails here, and the second lookup below then also finds
                    // nothing, so the store is not updated.
                    pendingPostModel == null || localMedia == null -> result = Result.failure()
                    else -> {
                        val media = localMedia.map { m ->
                            when (m) {
                                is PendingModel.Media -> {
                                    // A Media entry that has no guid yet throws here. The catch
                                    // turns that into failure, and the post is marked FAILED.
                                    val guid =
                                        m.guid ?: throw IllegalArgumentException("Cannot find guid")
                                    CreateModel.Media(guid, m.type)
                                }
                                is PendingModel.Url -> {
                                    // Url entries are always sent with the GIF type, whatever the
                                    // pending entry holds.
                                    CreateModel.Url(m.url, MediaType.GIF)
                                }
                            }
                        }
                        // captionChunks may be null here when the pending post has no caption
                        // chunks.
                        postCreateResponseModel =
                            AppContainer.appComponent.postFacade.createPost(
                                captionChunks,
                                threadId,
                                media,
                                isAccountable = isPublic,
                                lifespan = lifespan
                            )
                        result = Result.success()
                    }
                }
            } catch (exception: Exception) {
                Logger.error(exception)
                result = Result.failure()
            }
        }

        val pendingPostRepository = AppContainer.appComponent.pendingPostStore
        val pendingPostModel = pendingPostRepository.findByInternalId(internalPostId)
        if (pendingPostModel != null) {
            when (result) {
                is Result.Success -> {
                    pendingPostRepository.update(
                        pendingPostModel.copy(
                            progressPercent = 100,
                            succeedWorkersCount = pendingPostModel.succeedWorkersCount + 1,
                            realPostId = postCreateResponseModel?.id ?: -1,
                        )
                    )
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

    private fun resolveLifespan(): PendingPostModel.Lifespan {
        // If the post can't be found, the lifespan falls back to FOREVER; likewise resolveIsPublic
        // falls back to false.
        return AppContainer.appComponent.pendingPostStore.findByInternalId(internalPostId)?.lifespan
            ?: PendingPostModel.Lifespan.FOREVER
    }

    private fun resolveCaptionChunks(): List<BaseCaptionChunk>? {
        return AppContainer.appComponent.pendingPostStore.findByInternalId(internalPostId)?.captionChunks
    }

    private fun resolveIsPublic(): Boolean {
        return AppContainer.appComponent.pendingPostStore.findByInternalId(internalPostId)?.isPublic ?: false
    }
}
