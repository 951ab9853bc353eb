package app.conversation

import android.Manifest
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import backend.StandInServer
import com.aghajari.rlottie.AXrLottieImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.Home
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.main.TrueActivity
import telvirix.hello.ui.messenger.conversation.MessageInputView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Job 30: a conversation opened from the chat list sends what the user types, clears the input, shows
 * the other member's typing and answers as they arrive, copies an answer's words on a long press, and sends an emoji, a GIF and a photo from the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /** The device gallery (MediaStore's "media" authority): one JPEG. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val cursor = MatrixCursor(projection!!)
            if (uri.toString().contains("images")) {
                val file = File(context!!.cacheDir, "red.jpg")
                FileOutputStream(file).use {
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                val row = mapOf("_id" to 1L, "_display_name" to file.name, "_data" to file.path, "date_modified" to 1, "bucket_id" to 7, "bucket_display_name" to "Camera")
                cursor.addRow(projection.map { row[it] }.toTypedArray())
            }
            return cursor
        }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Waits with the looper's clock running (the screen posts its sends and scrolls with delays). */
    private fun until(condition: () -> Boolean): Boolean {
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun chatsWithAnotherAccount() {
        val home = Home(server)
        val (bob, password) = home.person("5550102", "Bob", "Lane")
        val id = Regex("\"conversation_id\":(\\d+)").find(home.call("POST", "hm/messenger/conversation", "{\"members_to_add\":[${home.me}]}", bob, password))!!.groupValues[1]
        val asBob = { path: String, json: String? -> home.call(if (json == null) "GET" else "POST", "hm/messenger/conversation/$id/$path", json, bob, password) }
        val message = { text: String -> asBob("message", "{\"type\":\"BLANK\",\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"$text\"}]}") }
        val sent = { what: String -> until { asBob("history", null).contains(what) } }
        message("hello alice")
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)

        // the chat page of the main screen, then the conversation's row
        home.activity = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        home.tap(home.activity.findViewById(R.id.messengerButton)!!)
        assertTrue(home.screen(), until { home.view<View>(R.id.overlayView) != null })
        home.tap(home.view(R.id.overlayView)!!)
        val activity = home.started()
        assertTrue(home.screen(), until { home.text("hello alice") != null })

        val input = activity.findViewById<MessageInputView>(R.id.inputView)!!
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        input.binding.inputEditText.setText("hi bob")
        input.binding.sendButton.performClick()
        assertTrue(sent("hi bob"))
        assertTrue(home.screen(), until { home.text("hi bob") != null && input.binding.inputEditText.text.isEmpty() })

        // Bob types: the typing row shows until his answer comes
        assertTrue(until { server.subscribed(home.me, "/user/queue/messenger/typing") })
        asBob("typing", "{}")
        val typing = { list.children.any { it is AXrLottieImageView } }
        assertTrue(until(typing))
        message("fine, thanks")
        assertTrue(home.screen(), until { home.text("fine, thanks") != null && !typing() })

        // a long press on his answer copies its words
        home.text("fine, thanks")!!.performLongClick()
        assertTrue(until { activity.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString() == "fine, thanks" })

        // an emoji from the sticker button's picker (the input's buttons, Send among them, share a 500 ms throttle on the wall clock)
        Thread.sleep(500)
        assertEquals(View.VISIBLE, input.binding.stickerImageView.visibility)
        home.tap(input.binding.stickerImageView)
        assertTrue(home.screen(), until { home.views().any { it is AXrLottieImageView && it.rootView != activity.window.decorView } })
        home.tap(home.views().last { it is AXrLottieImageView })
        assertTrue(sent("\"type\":\"EMOJI\""))

        // a GIF from the GIF button's sheet
        Thread.sleep(500)
        home.tap(input.binding.gifImageView)
        val grid = { home.views().filterIsInstance<RecyclerView>().lastOrNull { it.layoutManager is StaggeredGridLayoutManager } }
        assertTrue(home.screen(), until { (grid()?.childCount ?: 0) > 0 })
        home.tap(grid()!!.getChildAt(0))
        assertTrue(sent("\"type\":\"GIF\""))

        // a photo: the toolbar's option (its image button) opens the gallery, the photo the editor, whose button sends it
        home.tap(activity.findViewById<View>(R.id.toolbar)!!.findViewById(R.id.guidelinetrailing)!!)
        assertTrue(until { shadowOf(activity).peekNextStartedActivity() != null })
        val gallery = Robolectric.buildActivity(NavHostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        val photos = { home.views().filterIsInstance<RecyclerView>().lastOrNull { it.rootView == gallery.window.decorView } }
        assertTrue(home.screen(), until { (photos()?.childCount ?: 0) > 0 })
        home.tap(photos()!!.getChildAt(0))
        assertTrue(home.screen(), until { home.view<View>(R.id.doneButton) != null })
        home.tap(home.view(R.id.doneButton)!!)
        assertTrue(sent("\"type\":\"PHOTO\""))
    }
}
