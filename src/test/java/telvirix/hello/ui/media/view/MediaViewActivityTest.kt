package telvirix.hello.ui.media.view

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import backend.StandInServer
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.exoplayer2.ui.StyledPlayerView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.feed.MediaType
import telvirix.hello.core.model.feed.PostMediaModel
import telvirix.hello.ui.main.TrueActivity
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * Full-screen media of a post (opened as the home feed opens it: MediaViewActivity.setMedia, then the
 * router's openFlow): its photo shows, and its video plays through the app's player once its play
 * control is pressed. A CDN stand-in serves the media: a JPEG, and a second of sound as the clip.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewActivityTest {
    private val server: StandInServer = StandIn.start()
    private val cdn = MockWebServer()

    @After
    fun stop() {
        server.stop()
        cdn.shutdown()
    }

    private fun run(screen: Activity, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!until() && System.currentTimeMillis() < end && !screen.isFinishing)
    }

    /** One second of 8 kHz 16-bit mono silence as a WAV file. */
    private fun clip(): ByteArray = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + 16000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000)
    }.array()

    @Test
    fun aPostsPhotoShowsAndItsVideoPlays() {
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        cdn.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(if (request.path!!.endsWith(".jpg")) photo else clip()))
        }
        cdn.start()
        StandIn.signIn(server, "5550101")
        val home = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        MediaViewActivity.setMedia(listOf(
            PostMediaModel(MediaType.PHOTO, 600L, photoUrl = cdn.url("/trail.jpg").toString()),
            PostMediaModel(MediaType.VIDEO, 601L, videoUrl = cdn.url("/trail.mp4").toString())), 0)
        AppContainer.appComponent.navigator.openFlow(MediaViewActivity::class, true)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        val viewer = Robolectric.buildActivity(MediaViewActivity::class.java, started).setup().visible().get()
        val pager = viewer.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as RecyclerView }

        fun page(): View = pager.getChildAt(0)
        run(viewer) { (page() as? SubsamplingScaleImageView)?.sWidth == 40 }
        assertEquals(40, (page() as SubsamplingScaleImageView).sWidth)

        pager.smoothScrollToPosition(1)
        run(viewer) { pager.findViewHolderForAdapterPosition(1)?.itemView?.let { it.left == 0 } == true }
        val video = pager.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<StyledPlayerView>(telvirix.hello.R.id.playerView)!!
        val player = video.player!!
        assertEquals(cdn.url("/trail.mp4").toString(), player.currentMediaItem!!.localConfiguration!!.uri.toString())
        video.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play_pause)!!.performClick()
        run(viewer) { player.isPlaying }
        assertTrue(player.isPlaying)
    }
}
