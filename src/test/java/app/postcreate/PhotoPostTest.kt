/*
 * Posts a photo from the composer, using a content provider registered under the "media" authority
 * that serves one JPEG written to the app cache. attachThePhoto first writes the picture,
 * registers the provider and grants the read-media permissions. Only then does it open the
 * composer and pick the photo from the gallery, returning a Home with the photo attached. One test
 * posts the photo with a one-week lifespan and checks the feed and the server's expiry time. The
 * other removes the photo through the Compose collage's semantics and checks that text alone can
 * still be posted.
 */
package app.postcreate

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import org.junit.After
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
import java.io.File
import java.time.Duration

/** A photo post with a lifespan: the composer's camera button opens the gallery; a photo picked, a week chosen, the post reaches the thread with its photo. */
@RunWith(RobolectricTestRunner::class)
class PhotoPostTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /** The device's gallery (MediaStore's "media" authority): one photo. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        // Every query gets a MatrixCursor shaped by the requested projection, or by the row's own
        // keys when the projection is null, and requested columns missing from the map get null.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // The file name must match the one attachThePhoto writes, or the reported path and
            // size point at nothing.
            val file = File(context!!.cacheDir, "lake.jpg")
            val row = mapOf("_id" to 101L, "_display_name" to file.name, "_data" to file.absolutePath, "date_modified" to 1L, "date_added" to 1L,
                "bucket_id" to 7L, "bucket_display_name" to "Camera", "mime_type" to "image/jpeg", "duration" to 0L, "width" to 64, "height" to 48,
                "_size" to file.length(), "orientation" to 0)
            // A projection of ["_id", "width"] yields a single row [101, 64].
            val columns = projection ?: row.keys.toTypedArray()
            // A URI containing "video" gets an empty cursor, so only the image query lists the
            // photo.
            return MatrixCursor(columns).apply { if (!uri.toString().contains("video")) addRow(columns.map { row[it] }.toTypedArray()) }
        }
        override fun getType(uri: Uri) = "image/jpeg"
        // Writes are refused: insert returns no URI, and delete and update report zero rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Opens the composer in a thread and attaches the gallery's photo. */
    private fun attachThePhoto(): Home {
        val app = RuntimeEnvironment.getApplication()
        // This writes a solid-colour 64×48 JPEG whose size matches the width and height the
        // provider reports and the aspect ratio checked after posting.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
            .compress(Bitmap.CompressFormat.JPEG, 90, File(app.cacheDir, "lake.jpg").outputStream())
        // The provider must be registered before the gallery opens, because the gallery queries it
        // once it is shown.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val home = Home(server)
        home.thread("Hiking club")
        home.open("Hiking club")
        home.tap(home.view(R.id.postOverlay)!!)
        home.waitFor { home.view<EditText>(R.id.postEditText) != null }
        home.tap(home.view(R.id.cameraImageView)!!)
        // The activity started for the gallery is kept, so the test can later wait for it to
        // finish.
        val gallery = home.started()

        // the gallery's photo picked and taken: back in the composer with it (the GIF button is off once media is in)
        val grid = { home.view<RecyclerView>(R.id.galleryRecyclerView) }
        // The grid must show exactly one tile, the provider's single photo.
        assertTrue(home.screen(), home.waitFor { (grid()?.childCount ?: 0) == 1 })
        home.tap(grid()!!.getChildAt(0))
        assertTrue(home.screen(), home.waitFor { home.view<View>(R.id.actionButton) != null })
        home.tap(home.view(R.id.actionButton)!!)
        assertTrue(home.waitFor { gallery.isFinishing })
        // Once the gallery finishes, the composer is resumed so it can take in the picked photo.
        home.resume()
        assertTrue(home.screen(), home.waitFor { home.view<ImageView>(R.id.gifImageView)?.isEnabled == false })
        return home
    }

    @Test
    fun photoPostWithALifespan() {
        val home = attachThePhoto()
        home.view<EditText>(R.id.postEditText)!!.setText("The lake")
        home.tap(home.view(R.id.lifespanImageView)!!)
        home.waitFor { home.view<Button>(R.id.weekPopupButton) != null }
        home.tap(home.view(R.id.weekPopupButton)!!)
        // The start time is taken just before posting, so expiry minus start is a week plus
        // however long the upload takes.
        val start = System.currentTimeMillis()
        home.tap(home.view(R.id.postButton)!!)

        // the upload chain puts it in the thread, its photo the uploaded picture, lasting a week
        assertTrue(home.screen(), home.waitFor(30) { home.text("The lake") != null && home.view<EditText>(R.id.postEditText) == null })
        // its row shows the photo: the media block as high as the 64×48 picture is across the row
        assertTrue(home.screen(), home.waitFor { home.view<View>(R.id.mediaContainer)?.run { height > 0 && height == width * 48 / 64 } == true })
        val feed = home.call("GET", "hm/container/feed/thread-2/initial?child_type=POST")
        assertTrue(feed, feed.contains("{\"guid\":\"picture-") && feed.contains("\"type\":\"PHOTO\""))
        // The first POST id in the feed is taken, and find!! throws if the pattern is absent.
        val post = Regex("\"type\":\"POST\",\"id\":(\\d+)").find(feed)!!.groupValues[1].toLong()
        // The window runs from 604,800,000 ms to 604,860,000 ms, a week plus up to one minute for
        // the upload chain.
        assertTrue(server.expires(post) - start in Duration.ofDays(7).toMillis()..Duration.ofDays(7).plusMinutes(1).toMillis())
    }

    @Test
    fun textTypedAfterThePhotoIsRemovedCanBePosted() {
        val home = attachThePhoto()
        // the collage tile's clickables: the photo, its remove icon, its edit icon
        val clickables = mutableListOf<SemanticsNode>()
        // The walk is depth-first with a parent before its children, so the clickables list
        // follows that order.
        fun walk(n: SemanticsNode) {
            if (n.config.contains(SemanticsActions.OnClick)) clickables.add(n)
            n.children.forEach(::walk)
        }
        walk((home.view<ViewGroup>(R.id.composeView)!!.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Invoking the OnClick action directly runs the remove handler without a touch, and index
        // 1 relies on walk's traversal order.
        clickables[1].config[SemanticsActions.OnClick].action!!.invoke()
        // The GIF button is enabled again, which shows that no media is attached.
        assertTrue(home.screen(), home.waitFor { home.view<ImageView>(R.id.gifImageView)?.isEnabled == true })

        home.view<EditText>(R.id.postEditText)!!.setText("Just words")
        // Idling lets the text change reach the button's enabled state before it is checked.
        home.idle()
        assertTrue(home.view<Button>(R.id.postButton)!!.isEnabled)
    }
}
