/*
 * Runs the support feedback flow against the test server. Two red 48×96 PNG files are written to
 * app storage and served through a media-store provider. The signed-in user goes from the profile
 * tab through Settings to the support screen, attaches both pictures through the gallery and
 * editor, types a message, taps the checkbox overlay and sends. The test then waits for the
 * server's first support ticket and checks its trimmed text, consent flag and photo count.
 */
package feedback

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di3.ViewIds
import app.media.gallery.GalleryFragment
import app.mediaedit.MediaEditFragment
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import telvirix.hello.Gallery
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.AppRouter
import java.io.File

/** Feedback from Settings' support row: a message with two screenshots from the phone's gallery goes out
 *  through the upload worker, which uploads both pictures and sends the ticket with them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class FeedbackFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    /** The add tile, the first screenshot of the gallery, then the editor's Done. */
    private fun attach(position: Int) {
        // Row 0 of the attachments list is the add tile, and each attached picture adds a row
        // after it.
        screens.tap(screens.row(R.id.attachmentsRecyclerView, 0))
        screens.until("the gallery") { AppRouter.currentScreen() as? GalleryFragment }
        screens.tap(screens.row(R.id.galleryRecyclerView, position))
        screens.until("the editor") { AppRouter.currentScreen() as? MediaEditFragment }
        screens.tap(R.id.doneButton).backBelow()
        screens.until("feedback again") { AppRouter.currentScreen() as? FeedbackFragment }
    }

    @Test
    fun messageWithTwoScreenshotsReachesSupport() {
        val shots = listOf("shot-1.png", "shot-2.png").map { name ->
            File(screens.app.filesDir, name).also { f -> f.outputStream().use { Bitmap.createBitmap(48, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
        // The provider answers media-store queries for these files, so attach(0) and attach(1)
        // pick them by gallery position.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(shots, 9L, "Screenshots"))
        shadowOf(screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        StandIn.signIn(server, "5550101")
        screens.launch()
        screens.until("the home tabs") { screens.views().firstOrNull { it.id == ViewIds.stripImageFive } }.performClick()
        screens.until("the profile") { screens.views().firstOrNull { it.id == R.id.subtitleView && (it as TextView).text.isNotEmpty() } }
        screens.tap(R.id.settingsButton)
        screens.tapCompose(screens.app.getString(R.string.settings_support))
        screens.until("feedback") { AppRouter.currentScreen() as? FeedbackFragment }

        attach(0)
        attach(1)
        // Three children are the add tile plus one tile per screenshot.
        screens.until("the add tile and both screenshots") { screens.view<RecyclerView>(R.id.attachmentsRecyclerView).takeIf { it.childCount == 3 } }
        // The spaces around the text matter, because the ticket's content is expected trimmed.
        screens.type(R.id.messageEditText, "  The feed froze after I posted two photos. ")
        screens.tap(R.id.checkBoxOverlay)
        screens.tap(R.id.guidelinetop)

        // until returns the first ticket once the server has one; its photo_guids must hold two
        // entries, one per screenshot.
        val ticket = screens.until("the ticket") { server.supportTickets().firstOrNull() }
        assertEquals("The feed froze after I posted two photos.", ticket["content"].asString)
        assertEquals(true, ticket["is_contact_consent"].asBoolean)
        assertEquals(2, ticket["photo_guids"].asJsonArray.size())
    }
}
