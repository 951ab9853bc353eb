/*
 * Writes a 64 by 64 blue PNG into the app's files and registers a Gallery provider under the
 * MediaStore authority, so the gallery offers that photo. After phone sign-up and names, the
 * avatar opens the gallery, whose access button requests a permission. The test grants what was
 * asked and delivers the result to the activity itself. The crop frame's hit rect is recorded
 * before Done, the picture step's button saves, and the profile is polled from the server until it
 * names a media picture. The uploaded bytes are then fetched and decoded with ImageIO.
 */
package app.onboarding4

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.View
import app.container.AppContainer
import app.media.gallery.GalleryFragment
import app.mediaedit.CropProfilePictureFragment
import backend.StandInServer
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import telvirix.hello.Gallery
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO

/** Job 7: at sign-up the user picks a photo from the phone's gallery, crops it, and it becomes the profile picture. */
@RunWith(RobolectricTestRunner::class)
class SignUpPictureFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun photoFromGalleryBecomesProfilePicture() {
        val photo = File(screens.app.filesDir, "beach.png")
        // PNG is lossless, so the quality value of 100 has no effect on the file.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(listOf(photo)))

        screens.launch().signUpByPhone(server, "5550101").nameAndNickname("Ada", "Byron", "ada.byron")
        screens.until("the picture step") { screens.screen() as? SignUpPictureFragment }
        screens.tap(R.id.avatarView)
        screens.until("the gallery") { screens.screen() as? GalleryFragment }
        screens.tap(R.id.allow_access_button)
        // the system's permission dialog: allowed
        val asked = shadowOf(screens.activity).lastRequestedPermission!!
        // Grants exactly the permissions the gallery requested, whichever they are at this SDK
        // level.
        shadowOf(screens.app).grantPermissions(*asked.requestedPermissions)
        // An IntArray of zeros means every permission is granted, since PERMISSION_GRANTED is 0.
        screens.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Taps the gallery list's first row, the one photo registered above.
        screens.tap(screens.row(R.id.galleryRecyclerView, 0))

        screens.until("the crop screen") { screens.screen() as? CropProfilePictureFragment }
        // the crop frame: the hole of the full-screen layer over the photo, which is what Done cuts out
        val frame = Rect().also { screens.view<View>(R.id.pictureView).getHitRect(it) }
        screens.tap(R.id.doneButton)
        screens.until("the picture step again") { screens.screen() as? SignUpPictureFragment }
        screens.tap(screens.view<ViewGroup>(R.id.primaryButton).findViewById<View>(R.id.action_button)!!)

        val session = AppContainer.appComponent.userProfileSession
        // Polls the profile until it refers to a media/picture- path, because the upload and save
        // finish asynchronously.
        val profile = screens.until("the picture saved") {
            OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/person/${session.id}/profile")
                .header("Authorization", Credentials.basic(session.id.toString(), session.label)).build()).execute().body!!.string()
                .takeIf { it.contains("media/picture-") }
        }
        assertTrue(profile, session.image!!.contains("picture-"))
        // the uploaded picture is the crop frame's size (not the 1x1 of an unsized layer)
        val guid = Regex("media/(picture-\\d+)").find(profile)!!.groupValues[1]
        val uploaded = OkHttpClient().newCall(Request.Builder().url(server.url() + "media/" + guid).build()).execute().body!!.bytes()
        val picture = ImageIO.read(ByteArrayInputStream(uploaded))
        // The frame must be square and more than one pixel wide, so the size check below cannot
        // pass on a 1x1 image.
        assertTrue(frame.toString(), frame.width() > 1 && frame.width() == frame.height())
        assertEquals(frame.width() to frame.height(), picture.width to picture.height)
    }
}
