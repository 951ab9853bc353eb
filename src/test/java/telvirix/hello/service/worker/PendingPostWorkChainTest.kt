package telvirix.hello.service.worker

import android.os.Looper
import app.container.AppContainer
import app.postcreate.PendingPostSubmitter
import app.remote.ModelMappersKt
import backend.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.content.caption.TextCaptionChunk
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadModel
import java.io.File

/** Upload queue: the work chain uploads a post's photo, creates the post and polls it; a refused post ends FAILED. */
@RunWith(RobolectricTestRunner::class)
class PendingPostWorkChainTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private val app get() = AppContainer.appComponent

    private fun submit(thread: ThreadModel, media: List<PendingModel>): PendingPostModel {
        val submitter = PendingPostSubmitter(app.pendingPostStore, RuntimeEnvironment.getApplication(), app.postAnalytics)
        submitter.submit(ModelMappersKt.toSimpleThreadModelFromThread(thread), listOf(TextCaptionChunk(text = "summit")), media, 0, true,
            PendingPostModel.Lifespan.FOREVER)
        val end = System.currentTimeMillis() + 15_000
        var post = app.pendingPostStore.getPendingPosts().single()
        while (post.state !in listOf(PendingPostModel.State.SUCCEED, PendingPostModel.State.FAILED) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            post = app.pendingPostStore.getPendingPosts().single()
        }
        return post
    }

    private fun thread(): ThreadModel = runBlocking { app.threadFacade.createThread(ThreadCreateUpdateRequestModel(title = "Peaks")) }

    @Test
    fun photoIsUploadedThenThePostCreated() {
        StandIn.signIn(server, "5550101")
        val thread = thread()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "summit.jpg").apply { writeBytes(ByteArray(64)) }

        val pending = submit(thread, listOf(PendingModel.Media(MediaType.PHOTO, photo.path, 100, 100)))

        assertEquals(PendingPostModel.State.SUCCEED, pending.state)
        val post = runBlocking { app.postFacade.getPost(pending.realPostId) }
        assertEquals(thread.id, post.thread!!.id)
        assertTrue(post.media.toString(), post.media.single().toString().contains("picture-"))
        assertFalse(photo.exists())
        // the poll step pins the thread once the post is live (the home feed reads the pin from the local store)
        val pinned = { runBlocking(Dispatchers.IO) { app.threadRepository.isPinned(thread.id) } }
        val end = System.currentTimeMillis() + 5_000
        while (!pinned() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(pinned())
    }

    @Test
    fun postToAThreadILeftEndsFailed() {
        StandIn.signIn(server, "5550101")
        val thread = thread()
        runBlocking { app.threadFacade.leaveThread(thread.id) }

        val pending = submit(thread, emptyList())

        assertEquals(PendingPostModel.State.FAILED, pending.state)
        assertEquals(-1L, pending.realPostId)
    }
}
