/*
 * Builds a pending post from a thread, caption chunks and media, saves it locally, queues the
 * background upload work, then reports analytics and clears the first-post flag. submit is the
 * single entry point, and its order matters. Video result paths are filled in before the model is
 * built, so the saved copy and the queued copy agree. The model is saved before the upload chain
 * is queued. Analytics runs inside a try block, so a failure there is only logged and the
 * first-post flag is still updated.
 */
package app.postcreate

import analytics.PostAnalytics
import analytics.PostLifespan
import analytics.ThreadTypeKt
import android.app.Application
import app.container.AppContainer
import app.feed.comments.PendingPostStore
import app.locale.TempFilesKt
import app.prefs.PostPrefs
import app.util.io.FileUtils
import logging.Logger
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.content.caption.MentionCaptionChunkRequest
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.thread.SimpleThreadModel
import telvirix.hello.service.worker.PendingPostWorkChain
import java.io.File

class PendingPostSubmitter(
    private val pendingPostsRepository: PendingPostStore,
    private val app: Application,
    private val postAnalytics: PostAnalytics,
) {
    /**
     * Lazy, so the preferences container is first read when submit reaches the first-post check.
     */
    private val sp: PostPrefs by lazy {
        AppContainer.preferencesApi.postPrefs
    }

    fun submit(
        thread: SimpleThreadModel,
        chunks: List<BaseCaptionChunk>?,
        models: List<PendingModel>,
        newTabId: Int,
        gratitudeFlag: Boolean,
        lifespan: PendingPostModel.Lifespan,
    ) {
        // The id is the prefix plus the current milliseconds, so two submits in the same
        // millisecond get equal ids. The creation time comes from a second clock read and may
        // differ from the id by a millisecond.
        val id = "internalId:" + System.currentTimeMillis()
        val time = System.currentTimeMillis()
        val threadId = thread.id
        val guid = thread.guid
        val threadTitle = thread.title
        // The thread's locked flag is stored as threadLocked on the pending post.
        val anonymous = thread.locked

        // videos without a result file get one named after the source file
        val videoToFileNamedList = models.map { model ->
            when {
                // Only videos with no result path are changed; photos, other models and videos
                // that already have a path pass through as they are. For example, a source file
                // /x/clip.mp4 gives the name clip, and its result file is made by
                // TempFilesKt.videoResultFile(app, "clip").
                model is PendingModel.Media && model.type == MediaType.VIDEO && model.resultFilePath == null -> {
                    val fileName = FileUtils.nameWithoutExtension(File(model.filePath))
                    model.copy(
                        resultFilePath = TempFilesKt.videoResultFile(
                            app, fileName
                        ).path
                    )
                }

                else -> {
                    model
                }
            }
        }

        val pendingPostModel = PendingPostModel(
            id,
            created = time,
            threadId = threadId,
            threadGuid = guid,
            threadName = threadTitle,
            captionChunks = chunks,
            media = videoToFileNamedList,
            isPublic = gratitudeFlag,
            threadLocked = anonymous,
            lifespan = lifespan,
        )

        // save model
        pendingPostsRepository.add(pendingPostModel)

        // upload Files And Post
        PendingPostWorkChain.instance.createUploadChain(app, pendingPostModel).enqueue()

        // Counts come from the original models; the copy above only sets result paths, so types
        // and counts are the same.
        val mediaFiles = models.filterIsInstance<PendingModel.Media>()
        try {
            val type = ThreadTypeKt.simpleThreadType(thread)
            // PostLifespan.valueOf throws if no constant has the same name as the lifespan. Like
            // any other analytics exception, it is caught below. A newTabId of 1 is reported as
            // true.
            postAnalytics.postCreate(
                type,
                gratitudeFlag,
                PostLifespan.valueOf(lifespan.name),
                mediaFiles.filter { it.type == MediaType.PHOTO }.size,
                mediaFiles.filter { it.type == MediaType.VIDEO }.size,
                chunks?.count { it is MentionCaptionChunkRequest } ?: 0,
                newTabId == 1,
            )
        } catch (e: Exception) {
            Logger.e(e)
        }

        // After the first submit the flag stays false, so this write happens at most once.
        if (sp.isFirstPost) {
            sp.isFirstPost = false
        }
    }
}
