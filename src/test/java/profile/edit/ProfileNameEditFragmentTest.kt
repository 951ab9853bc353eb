/*
 * Exercises the profile edit screen against the test server. Each test signs in, sets the name Ada
 * Lovelace, and reaches the edit screen from the profile header. The helpers open one row's editor
 * at a time, and stored() reloads the person so results are checked on what the person service
 * returns, not only on screen. One test saves photo, name, bio and home in turn. One unlinks the
 * phone after an e-mail is linked. One checks that a whitespace-only last name leaves the saved
 * name unchanged.
 */
package profile.edit

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import app.di3.ViewIds
import app.factory.PhoneInputFragment
import app.mediaedit.CropProfilePictureFragment
import app.profile2.ProfileEditFragment
import backend.StandInServer
import injection.factory.ProfileFieldEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import profile2.ProfileFragment
import telvirix.hello.Gallery
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.profile.edit.ProfileEditItemView
import java.io.File

/** Edit profile from the profile tab's header button: photo (gallery, crop), name, bio and home are
 *  edited through the edit screen's rows and saved on the server, the home shown on the profile tab; a blank last name can't be saved; the
 *  Phone row's sheet unlinks the phone. */
@RunWith(RobolectricTestRunner::class)
class ProfileNameEditFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    /** Signed in as Ada (after [before]), the profile tab's header button opens the edit screen. */
    private fun openEditScreen(before: () -> Unit = {}) {
        StandIn.signIn(server, "5550101")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Ada", lastName = "Lovelace") }
        // The hook runs after sign-in but before launch, so whatever it sets up is already in
        // place when the screens load.
        before()
        screens.launch()
        screens.tap(ViewIds.stripImageFive)
        // The header button is the action view in the first row of the profile's list; until waits
        // for that row to be bound.
        screens.tap(screens.until("own profile") { (AppRouter.currentScreen() as? ProfileFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.actionImageView) })
        screens.until("the edit screen") { AppRouter.currentScreen() as? ProfileEditFragment }
    }

    /** Types the names into the name editor; returns its done button. */
    private fun typeName(first: String, last: String): View {
        screens.tap(R.id.overlayFullNameView)
        screens.until("the name editor") { AppRouter.currentScreen() as? ProfileNameEditFragment }
        screens.type(R.id.firstField, first).type(R.id.secondField, last)
        // The done button sits in the editor's toolbar, and callers check its enabled state before
        // tapping it.
        return screens.view<View>(R.id.toolbar).findViewById(R.id.guidelinetop)!!
    }

    private fun saveField(row: Int, text: String) {
        screens.tap(row)
        screens.until("the field editor") { AppRouter.currentScreen() as? ProfileFieldEditFragment }
        screens.type(R.id.dataEditText, text).tap(screens.app.getString(R.string.save)).backBelow()
    }

    private fun stored() = runBlocking { AppContainer.appComponent.personService.loadPerson(AppContainer.appComponent.userProfileSession.id) }

    @Test
    fun photoNameBioAndHomeAreSaved() {
        val photo = File(screens.app.filesDir, "beach.png")
        // A 64×64 blue PNG in app storage is what the gallery offers at position 0.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(listOf(photo)))
        shadowOf(screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        openEditScreen()

        screens.tapCompose(screens.app.getString(R.string.profileEditActionLabel))
        screens.tap(screens.row(R.id.galleryRecyclerView, 0))
        screens.until("the crop screen") { AppRouter.currentScreen() as? CropProfilePictureFragment }
        screens.tap(R.id.doneButton).backBelow()
        // The saved image reference must contain "picture-" once the cropped photo is saved.
        screens.until("the picture saved") { stored().image?.takeIf { "picture-" in it } }

        // The trailing space in the first name is expected to be dropped, since the session check
        // below compares against "Augusta".
        val done = typeName("Augusta ", "Byron")
        screens.until("Save enabled") { done.takeIf { it.isEnabled } }
        screens.tap(done).backBelow()
        screens.until("the name saved") { stored().takeIf { it.lastName == "Byron" } }
        saveField(R.id.bioText, "Maps and tea")
        saveField(R.id.addressView, "12 Harbour Lane")
        // until returns the address as soon as it is non-null.
        screens.until("home saved") { stored().address }
        screens.until("the Home row shows it") { screens.view<ProfileEditItemView>(R.id.addressView).subtitle?.takeIf { it == "12 Harbour Lane" } }
        val session = AppContainer.appComponent.userProfileSession
        assertEquals("Augusta" to "Byron", session.firstName to session.lastName)
        assertEquals(listOf("Augusta", "Byron", "Maps and tea", "12 Harbour Lane"), stored().let { listOf(it.firstName, it.lastName, it.bio, it.address) })
        assertTrue(screens.texts().toString(), "Augusta Byron" in screens.texts())
        screens.tap(R.id.backButton).backBelow()
        screens.until("the home on the profile tab") { screens.view<TextView>(R.id.cityTextView).takeIf { it.text.toString() == "12 Harbour Lane" } }
    }

    /** With an e-mail linked too, the Phone row's sheet unlinks the phone: the row is empty and offers to add one. */
    @Test
    fun phoneIsUnlinkedFromItsRow() {
        openEditScreen {
            val auth = AppContainer.appComponent.authRepository
            // Linking an e-mail and validating it with the code from the server's outbox gives the
            // account a second sign-in key before the phone is removed.
            runBlocking { auth.link(key = "ada@example.org"); auth.validate(key = "ada@example.org", code = server.outbox("ada@example.org")) }
        }
        screens.until("the Phone row shows the number") { screens.view<ProfileEditItemView>(R.id.phoneView).subtitle?.takeIf { it.isNotEmpty() } }
        screens.tap(R.id.phoneView).tap(screens.app.getString(R.string.H5))
        screens.until("the Phone row empty") { screens.view<ProfileEditItemView>(R.id.phoneView).takeIf { it.subtitle.isNullOrEmpty() } }
        // stored() confirms the phone is gone from the person record, not only from the row.
        assertNull(stored().phone)
        screens.tap(R.id.phoneView)
        // With no phone left, tapping the row opens the phone input step instead of the sheet.
        screens.until("the add-phone step") { screens.screen() as? PhoneInputFragment }
    }

    @Test
    fun blankLastNameCannotBeSaved() {
        openEditScreen()
        val done = typeName("Augusta", "   ")
        // Idling a full second gives the editor time to enable Done if it were going to.
        screens.idle(1000)
        assertFalse(done.isEnabled)
        // Nothing was saved, so the name set at sign-in stays.
        assertEquals("Ada" to "Lovelace", stored().let { it.firstName to it.lastName })
    }
}
