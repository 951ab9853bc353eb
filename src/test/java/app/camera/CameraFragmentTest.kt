/*
 * Drives the camera screen by feeding its view events directly: each test opens it from the home
 * screen, then calls private dispatch methods on CameraView's callbacks by reflection to deliver a
 * taken picture or a recording's start and end. The looper only advances through run(), so every
 * wait is a loop of run(100) against a wall-clock deadline. Gallery is registered under
 * MediaStore's authority so the saved picture's row and bytes can be read back.
 */
package app.camera

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import app.di3.ViewIds
import app.mediaedit.MediaEditFragment
import app.state.actions.ConfirmDialogFragment
import backend.StandInServer
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.main.TrueActivity
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Camera tab: a picture the camera takes (handed to the camera view's capture callback, as its engine
 * would) opens in the media editor, whose save button puts it in the device gallery; discarding the edit
 * goes back to the camera; a picture kept with Done opens in the post composer on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /** The device gallery (MediaStore's "media" authority): the rows inserted and the bytes written to each. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        // Each insert records its values and returns the uri with the row count appended, so the
        // first insert into uri U gives U/1. The supplier registered for that row makes every open
        // of it write into a new buffer that is added to files.
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(values!!)
            val row = Uri.withAppendedPath(uri, rows.size.toString())
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) { ByteArrayOutputStream().also { files.add(it) } }
            return row
        }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * Held in the companion so the provider instance Robolectric creates and the test read
             * the same lists.
             */
            val rows = mutableListOf<ContentValues>()
            val files = mutableListOf<ByteArrayOutputStream>()
        }
    }

    /** Runs the looper for [ms] of clock: frames run as the clock passes (the editor lays out again after every layout). */
    private fun run(ms: Long) {
        // Integer division sets the steps: run(500) idles ten 50 ms steps, run(130) only two, and
        // anything under 50 none.
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A real pause between steps gives work on other threads time to post its results to
            // the main looper.
            Thread.sleep(10)
        }
    }

    /** Signs in and opens the camera screen from the home screen's camera button: the home screen's controller and the camera screen. */
    private fun openCamera(): Pair<ActivityController<TrueActivity>, Activity> {
        StandIn.signIn(server, "5550101")
        val homeController = Robolectric.buildActivity(TrueActivity::class.java).setup().visible()
        run(500)
        homeController.get().findViewById<View>(ViewIds.stripImageThree)!!.performClick()
        run(100)
        // The camera button starts another activity, which Robolectric only records; the test
        // builds that activity itself from the recorded intent so it gets the same extras.
        val started = shadowOf(homeController.get()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().visible().get()
        run(500)
        return homeController to screen
    }

    @Test
    fun aTakenPictureOpensInTheEditorAndIsSavedToTheGallery() {
        // With the choreographer paused, frames run only when run() advances the looper clock.
        ShadowChoreographer.setPaused(true)
        // Registering under the "media" authority routes the editor's gallery insert to Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val (homeController, screen) = openCamera()
        val home = homeController.get()

        // The stub's constructor is not public, hence the accessible reflection; its data is a 40
        // by 30 red JPEG at quality 90, with size set to match.
        val picture = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        picture.data = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        picture.size = Size(40, 30)
        picture.facing = Facing.BACK
        picture.format = PictureFormat.JPEG
        val camera = screen.findViewById<CameraView>(R.id.camera)
        // mCameraCallbacks is CameraView's private field; its dispatchOnPictureTaken hands the
        // picture to the view's listeners as the engine's capture would.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera)
        callbacks.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java).apply { isAccessible = true }
            .invoke(callbacks, picture)
        // One 20 second deadline covers both the wait for the editor and the wait for the gallery
        // write.
        val end = System.currentTimeMillis() + 20_000
        // Searches the activity's fragments and one level of their children.
        fun editor() = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<MediaEditFragment>().firstOrNull()
        while (editor() == null && System.currentTimeMillis() < end) run(100)
        val editor = editor()!!

        editor.requireView().findViewById<View>(R.id.saveButton)!!.performClick()
        // The first stream opened ends the wait; 200 ms more lets the write and the toast finish
        // before the checks.
        while (Gallery.files.isEmpty() && System.currentTimeMillis() < end) run(100)
        run(200)
        // single() fails on zero or several inserts; the 40 and 30 below come from the picture's
        // size.
        assertEquals("image/jpeg", Gallery.rows.single().getAsString("mime_type"))
        assertEquals(listOf(40, 30), listOf(Gallery.rows.single().getAsInteger("width"), Gallery.rows.single().getAsInteger("height")))
        assertTrue(Gallery.files.single().size() > 0)
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())

        // back opens the editor's discard sheet; its discard button (the one that is not Cancel) closes the editor
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val closing = System.currentTimeMillis() + 20_000
        // Collects every Button under a view, depth first, in child order.
        fun buttons(v: View): List<Button> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else listOfNotNull(v as? Button)
        fun discard() = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>()
            .firstOrNull()?.view?.let { sheet -> buttons(sheet).firstOrNull { it.text.toString() != "Cancel" } }
        while (discard() == null && System.currentTimeMillis() < closing) run(100)
        run(400)
        discard()!!.performClick()
        fun camera() = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.any { it is CameraFragment && it.isResumed }
        // Waits for both: the editor gone and a resumed CameraFragment.
        while ((editor() != null || !camera()) && System.currentTimeMillis() < closing) run(100)
        assertEquals(null, editor())
        assertTrue(camera())

        // a second picture kept with Done (the camera tab's target is a post): the camera screen closes and
        // the home screen, in front again, opens the post composer with it (the GIF button off once media is in)
        val again = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(screen.findViewById<CameraView>(R.id.camera))
        again.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java).apply { isAccessible = true }.invoke(again, picture)
        val posting = System.currentTimeMillis() + 20_000
        while (editor() == null && System.currentTimeMillis() < posting) run(100)
        run(400)
        editor()!!.requireView().findViewById<View>(R.id.doneButton)!!.performClick()
        while (!screen.isFinishing && System.currentTimeMillis() < posting) run(100)
        assertTrue(screen.isFinishing)
        // Pausing and resuming the home controller gives it the resume it gets when the camera
        // screen in front of it finishes.
        homeController.pause().resume()
        fun composer() = telvirix.hello.ViewTree.fragments(home.supportFragmentManager).filterIsInstance<app.postcreate.PostCreateFragment>().firstOrNull()?.view
        // The loop goes on while there is no composer yet (null) or its GIF button is still on.
        while (composer()?.findViewById<View>(R.id.gifImageView)?.isEnabled != false && System.currentTimeMillis() < posting) run(100)
        assertEquals(false, composer()?.findViewById<View>(R.id.gifImageView)?.isEnabled)
    }

    @Test
    fun theRecordingBarRunsWhileAVideoIsRecordedAndStopsWithIt() {
        // Only the camera and audio permissions; this test saves nothing to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = openCamera().second
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(screen.findViewById<CameraView>(R.id.camera))
        val bar = screen.findViewById<ProgressBar>(R.id.recording_progress)!!

        callbacks.javaClass.getMethod("dispatchOnVideoRecordingStart").apply { isAccessible = true }.invoke(callbacks)
        run(1000)
        // After one second of clock from the recording start the bar has moved; after the end it
        // is back at 0.
        assertTrue(bar.progress > 0)
        callbacks.javaClass.getMethod("dispatchOnVideoRecordingEnd").apply { isAccessible = true }.invoke(callbacks)
        run(1000)
        assertEquals(0, bar.progress)
    }
}
