package telvirix.hello.ui.media.view

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import backend.StandInServer
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.exoplayer2.ui.StyledPlayerView
import okhttp3.Credentials
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * Full-screen media: a post's photo tapped in the thread's feed opens the viewer showing the photo; on
 * the next page, the post's video plays through the app's player once its play control is pressed.
 * The media are uploaded as the app uploads them (a JPEG; a clip of one second of sound as the video).
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewActivityTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * Sends the bytes as the form part "file" with a filename, which is the part the server keeps
     * as the media file. The server's guid is read from the "id" field of the response.
     */
    private fun upload(home: Home, path: String, bytes: ByteArray): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "file", bytes.toRequestBody()).build()
        val request = Request.Builder().url(server.url() + path).post(body)
            .header("Authorization", Credentials.basic(home.me.toString(), AppContainer.appComponent.userProfileSession.label)).build()
        return Regex("\"id\":\"([\\w-]+)\"").find(OkHttpClient().newCall(request).execute().use { it.body!!.string() })!!.groupValues[1]
    }

    /** One second of 8 kHz 16-bit mono silence as a WAV file. */
    private fun clip(): ByteArray = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN).apply {
        // A standard 44-byte PCM WAV header: RIFF size 36 + 16000 (file length less 8), fmt size
        // 16, format 1, one channel, 8000 Hz, byte rate 16000, block align 2, 16 bits. It is
        // followed by 16000 data bytes, that is 8000 samples × 2 bytes × 1 s, left zero by
        // allocate, so the clip is silence.
        put("RIFF".toByteArray()).putInt(36 + 16000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000)
    }.array()

    @Test
    fun aPostsPhotoShowsAndItsVideoPlays() {
        val home = Home(server)
        val thread = home.thread("Hiking club")
        // A 40 × 30 bitmap; the width 40 is what the viewer's decoded image must report later.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val photo = upload(home, "hm/upload/pictures/temp", jpeg)
        // The path carries the byte count and a part count of 1; with its one part sent, the
        // server treats the video as whole, so the post's status is OK rather than ERROR.
        val video = upload(home, "hm/upload/video/multipart/${clip().size}/1/1", clip())
        // The photo comes first and the video second in nested_content, so the viewer's pager
        // shows them as pages 0 and 1.
        home.call("POST", "hm/post", "{\"thread_id\":$thread,\"content\":{\"type\":\"COMPOSITE\",\"nested_content\":" +
            "[{\"type\":\"PHOTO\",\"guid\":\"$photo\"},{\"type\":\"VIDEO\",\"guid\":\"$video\"}]}}")
        home.open("Hiking club")
        home.waitFor { home.views().any { it.id == R.id.mediaContainer } }
        home.tap(home.views().first { it is ImageView && it.isClickable && (it.parent as View).id == R.id.mediaContainer })
        home.idle()
        // Robolectric records the started intent instead of launching it, so the viewer is built
        // from that intent here.
        val viewer = Robolectric.buildActivity(MediaViewActivity::class.java, shadowOf(home.activity).nextStartedActivity).setup().visible().get()
        val pager = (viewer.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as RecyclerView
        // Advances the main looper by 50 ms of virtual time and sleeps 20 ms of real time per
        // round, letting background decoding and the player progress. It stops after 20 real
        // seconds without failing, and the assertions that follow report the outcome.
        fun run(until: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!until() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }

        run { (pager.getChildAt(0) as? SubsamplingScaleImageView)?.sWidth == 40 }
        assertEquals(40, (pager.getChildAt(0) as SubsamplingScaleImageView).sWidth)

        pager.smoothScrollToPosition(1)
        // The second page counts as settled only once its item's left edge is at 0, i.e. it has
        // scrolled fully into view.
        run { pager.findViewHolderForAdapterPosition(1)?.itemView?.left == 0 }
        val page = pager.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<StyledPlayerView>(R.id.playerView)!!
        val player = page.player!!
        // The player must point at the server's /media/{guid} address, which serves the uploaded
        // clip's bytes.
        assertEquals(server.url() + "media/$video", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        page.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play_pause)!!.performClick()
        run { player.isPlaying }
        assertTrue(player.isPlaying)
    }
}
