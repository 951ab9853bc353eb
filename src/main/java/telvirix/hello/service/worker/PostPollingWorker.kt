/*
 * Polls for the processing status of one pending post and writes the outcome back to the
 * pending-post store, as a WorkManager coroutine worker. Construction reads two tags from the
 * request. doWork then loads the post and, on the IO dispatcher, keeps asking for its status,
 * marking it REMOTE_PROCESSING and sleeping for the given eta while processing continues. The
 * final status becomes the worker Result, and the store is updated afterwards: success deletes
 * temp files, marks the post SUCCEED, pins its thread and posts a CommentEvent, while failure
 * marks it FAILED.
 */
package telvirix.hello.service.worker

import android.content.Context
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.container.AppContainer
import app.feed.events.CommentEvent
import app.pendingpost.PendingPostManager
import logging.Logger
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.post.PostStatus
import telvirix.hello.core.model.post.PostStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PostPollingWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Returns a new builder for this worker class, not a tag; the built request must carry the
         * tags that init reads, or construction throws.
         */
        fun createTag() = OneTimeWorkRequest.Builder(PostPollingWorker::class.java)
    }

    private val internalPostId: String
    private val workerIndex: Int

    init {
        // The whole tag, prefix included, is used as the key for every store lookup; first throws
        // if no tag matches.
        internalPostId = tags.first { it.startsWith("internalId:") }
        // toInt throws on a digit string too large for an Int.
        workerIndex = tags.first { TextUtils.isDigitsOnly(it) }.toInt()
    }

    override suspend fun doWork(): Result {
        // Stays Retry only if nothing below replaces it; the withContext block always assigns it.
        var result: Result = Result.retry()
        val store = AppContainer.appComponent.pendingPostStore
        // A post missing from the store fails at once, without any status request.
        val pendingPost = store.findByInternalId(internalPostId)
            ?: return Result.failure()
        val realPostId = pendingPost.realPostId
        val threadId = pendingPost.threadId

        withContext(Dispatchers.IO) {
            var postStatusModel: PostStatusModel
            // Poll the post status until the server has finished processing it
            while (true) {
                // The try/catch is an expression: it yields the status that ends the loop, while
                // every continue inside it starts another poll instead.
                postStatusModel = try {
                    val statusModel = AppContainer.appComponent.postFacade.getPostStatus(realPostId)
                    if (statusModel.status == PostStatus.PROCESSING) {
                        val pendingPostStore = AppContainer.appComponent.pendingPostStore
                        // The store is re-read on each pass, so the update starts from the latest
                        // copy rather than the one loaded before polling.
                        pendingPostStore.findByInternalId(internalPostId)?.let {
                            pendingPostStore.update(
                                it.copy(
                                    state = PendingPostModel.State.REMOTE_PROCESSING
                                )
                            )
                        }
                        // Waits for the server's eta in milliseconds before asking again; for
                        // example, an eta of 2000 pauses two seconds.
                        delay(statusModel.eta)
                        continue
                    }
                    statusModel
                } catch (e: Exception) {
                    // Any failed request first marks the post FAILED, even if a later pass
                    // succeeds.
                    val pendingPostStore = AppContainer.appComponent.pendingPostStore
                    pendingPostStore.findByInternalId(internalPostId)?.let {
                        pendingPostStore.update(
                            it.copy(
                                state = PendingPostModel.State.FAILED
                            )
                        )
                    }
                    val connectivityReceiver = AppContainer.appComponent.connectivityReceiver
                    // With neither Wi-Fi nor cellular transport the worker waits a second and
                    // polls again, with no limit.
                    if (!connectivityReceiver.hasTransport(TRANSPORT_WIFI) &&
                        !connectivityReceiver.hasTransport(TRANSPORT_CELLULAR)
                    ) {
                        Logger.info("No Internet connection: $e")
                        delay(1_000)
                        continue
                    } else {
                        Logger.error(e)
                        // With a connection present the error is final: a synthetic ERROR status
                        // with eta 0 maps to failure below.
                        PostStatusModel(0, PostStatus.ERROR)
                    }
                }
                // Reached only with a status other than PROCESSING, because both waiting paths
                // continue instead.
                break
            }

            // The PROCESSING arm keeps the when exhaustive over PostStatus.
            result = when (postStatusModel.status) {
                PostStatus.PROCESSING -> Result.retry()
                PostStatus.OK -> Result.success()
                PostStatus.ERROR -> Result.failure()
            }

            // Temp files are removed only on success; a failed post keeps them.
            if (result is Result.Success) {
                PendingPostManager.deleteTempFiles(internalPostId)
            }
        }

        // Fetches the post again, since the polling loop may have changed its state; if it is
        // gone, no store update or event happens.
        val pendingPostStore = AppContainer.appComponent.pendingPostStore
        pendingPostStore.findByInternalId(internalPostId)?.let { model: PendingPostModel ->
            when (result) {
                is Result.Success -> {
                    // Success counts this worker as finished and forces progress to 100.
                    pendingPostStore.update(
                        model.copy(
                            succeedWorkersCount = model.succeedWorkersCount + 1,
                            progressPercent = 100,
                            state = PendingPostModel.State.SUCCEED
                        )
                    )
                    // Pinning errors are only logged, so they never turn the result into a
                    // failure.
                    try {
                        val threadRepository = AppContainer.appComponent.threadRepository
                        if (!threadRepository.isPinned(threadId)) {
                            threadRepository.pinThread2(threadId)
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                    // Uses the real post id and thread id captured before polling began.
                    AppContainer.appComponent.analyticsEventBus.postEvent(
                        CommentEvent(
                            realPostId,
                            threadId,
                            model.internalId
                        )
                    )
                }
                is Result.Failure -> {
                    // The Failure branch covers both server ERROR and request errors seen with a
                    // connection.
                    pendingPostStore.update(
                        model.copy(
                            state = PendingPostModel.State.FAILED
                        )
                    )
                }
            }
        }

        return result
    }

}
