package telvirix.hello.service.worker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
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

/** Upload queue: a photo shared into the app is posted; the work chain uploads it, creates the post and polls it. */
@RunWith(RobolectricTestRunner::class)
class PendingPostWorkChainTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /** The sharing app's photo rows, as a gallery app hands them over (content:// with a name and a type). */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection ?: arrayOf("_display_name")).apply {
                addRow(projection!!.map { if (it == "_display_name") "lake.jpg" else if (it == "mime_type") "image/jpeg" else null })
            }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            fun file() = File(RuntimeEnvironment.getApplication().filesDir, "lake.jpg")
        }
    }

    @Test
    fun sharedPhotoIsUploadedThenPosted() {
        val home = Home(server)
        home.thread("Hiking club")
        home.open("Hiking club")
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
            .compress(Bitmap.CompressFormat.JPEG, 90, Photos.file().outputStream())
        Robolectric.setupContentProvider(Photos::class.java, "test.photos")
        val photo = Uri.parse("content://test.photos/lake")
        // its bytes, as the resolver streams them from the sharing app
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(photo) { Photos.file().inputStream() }
        home.openWith(Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo)
            .apply { clipData = android.content.ClipData.newRawUri("photo", photo) })

        // the composer opens on the home screen with the photo (the GIF button is off once media is in)
        assertTrue(home.screen(), home.waitFor { home.view<ImageView>(R.id.gifImageView)?.isEnabled == false })
        home.view<EditText>(R.id.postEditText)!!.setText("The lake")
        home.tap(home.view(R.id.postButton)!!)

        // the chain ends with the post in the thread, its photo the uploaded picture
        assertTrue(home.screen(), home.waitFor(30) { home.text("The lake") != null && home.view<EditText>(R.id.postEditText) == null })
        val feed = home.call("GET", "hm/container/feed/thread-2/initial?child_type=POST")
        assertTrue(feed, feed.contains("{\"guid\":\"picture-") && feed.contains("\"type\":\"PHOTO\""))
    }
}
