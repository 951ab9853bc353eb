/*
 * Holds a pending post's work until that post is first in its thread's queue of unfinished posts,
 * ordered by created value, then records one finished step and its progress. It reads the same two
 * tags as the polling worker. Each second it rescans the store: it succeeds when this post heads
 * the queue, fails when the post is CANCELLED or FAILED, and otherwise keeps waiting.
 */
package telvirix.hello.service.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.container.AppContainer
import telvirix.hello.core.model.post.PendingPostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class UploadQueueCheckWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

  companion object {
    fun createTag() = OneTimeWorkRequest.Builder(UploadQueueCheckWorker::class.java)
  }

  private val internalPostId: String
  private val workerIndex: Int

  init {
    internalPostId = tags.first { it.startsWith("internalId:") }
    workerIndex = tags.first { TextUtils.isDigitsOnly(it) }.toInt()
  }

  override suspend fun doWork(): Result {
    // Retry doubles as the loop condition meaning still waiting.
    var result: Result = Result.retry()
    val store = AppContainer.appComponent.pendingPostStore
    val model = store.findByInternalId(internalPostId)
        ?: return Result.failure()
    val threadId = model.threadId

    withContext(Dispatchers.IO) {
      // Wait until this post is the oldest unfinished pending post of its thread
      while (result is Result.Retry) {
        // Sorting happens before filtering, so the first match is the earliest-created post of
        // this thread that is not CANCELLED, SUCCEED or FAILED.
        val firstUnsucceedPendingPost = AppContainer.appComponent.pendingPostStore.getPendingPosts()
            .sortedWith(CreatedComparator())
            .filter { pendingPostModel: PendingPostModel ->
              pendingPostModel.threadId == threadId &&
                  pendingPostModel.state !in listOf(
                PendingPostModel.State.CANCELLED,
                PendingPostModel.State.SUCCEED,
                PendingPostModel.State.FAILED
              )
            }
            .firstOrNull()

        // This post's turn, or this post being cancelled or failed, ends the loop; otherwise it
        // checks again every second, with no upper limit.
        if (firstUnsucceedPendingPost?.internalId == internalPostId) {
          result = Result.success()

          val pendingPostStore = AppContainer.appComponent.pendingPostStore
          // If the post vanished, the loop ends with success but no progress update.
          val model = pendingPostStore.findByInternalId(internalPostId) ?: break
          // Progress scales this worker's index against the last index: index 1 with 3 total
          // workers gives 1 / 2 * 100 = 50.
          val progress = (workerIndex.toFloat() / (model.totalWorkers - 1) * 100).toInt()
          pendingPostStore.update(
              model.copy(
                  succeedWorkersCount = model.succeedWorkersCount + 1,
                  progressPercent = progress
              )
          )

        } else {
          val ownState = AppContainer.appComponent.pendingPostStore
              .findByInternalId(internalPostId)?.state
          if (ownState == PendingPostModel.State.CANCELLED ||
              ownState == PendingPostModel.State.FAILED) {
            result = Result.failure()
          } else {
            delay(1_000)
          }
        }
      }
    }

    return result
  }

}
