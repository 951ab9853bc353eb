/*
 * Signs in a second account as Grace Hopper, signs out, sets up an address book holding her
 * number, and signs a new user up by phone into the people picker. From her row's avatar the test
 * opens her lite profile and taps its action button, which returns to the picker. Reopening the
 * profile then shows the button no longer clickable, meaning the request is pending, with her name
 * still in the top bar.
 */
package profile2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.container.AppContainer
import app.profile.UserProfileSession
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import onboarding.peoplepicker.NuxPeoplePickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.AppRouter

/** Another user's lite profile, opened from the sign-up people picker's row for a contact on the
 *  service: it shows the user's name; tapping add marks them for a friend request, and the profile
 *  then shows the request as pending. */
@RunWith(RobolectricTestRunner::class)
class LiteProfileFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    /** The phone's address book: Grace (+1 555-0102). */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            val row = when {
                uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()) -> mapOf("contact_id" to 1L, "data1" to "+1 555-0102")
                // Email queries get an empty cursor, so the contact is matched by phone alone.
                uri.toString().startsWith(ContactsContract.CommonDataKinds.Email.CONTENT_URI.toString()) -> return cursor
                else -> mapOf("_id" to 1L, "display_name" to "Grace Hopper", "photo_uri" to null)
            }
            // Columns not named in the row map come back as null.
            cursor.addRow(projection!!.map { row[it] })
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The avatar on Grace's row (the one for her account, not her address-book entry) opens her lite profile. */
    private fun openGrace(): View {
        val list = screens.view<ViewGroup>(R.id.pickerResultList)
        // firstNotNullOf throws if no row has a shown avatar, so the test fails here when her
        // account row is missing.
        val avatar = (0 until list.childCount).map { list.getChildAt(it) }.firstNotNullOf { row ->
            row.findViewById<View>(R.id.lottieAvatarView)?.takeIf { it.isShown } }
        screens.tap(avatar)
        // Her name in the top bar shows the profile has loaded for the right person.
        screens.until("Grace's profile") { (AppRouter.currentScreen() as? LiteProfileFragment)?.view
            ?.takeIf { it.findViewById<TextView>(R.id.topBarUserNameTextView)?.text == "Grace Hopper" } }
        // The action button is returned so the caller can tap it or check it.
        return screens.view(R.id.actionImageView)
    }

    @Test
    fun addingFromTheProfileMarksTheRequestPending() {
        StandIn.signIn(server, "5550102")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Grace", lastName = "Hopper") }
        // Marking the session not authorized makes the launch below start sign-up instead of
        // resuming Grace's account.
        AppContainer.appComponent.userProfileSession.setAuthState(UserProfileSession.AuthState.NOT_AUTHORIZED)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, AddressBook())

        screens.launch().signUpByPhone(server, "5550101").nameAndNickname("Ada", "Byron", "ada.byron").contactsInPeoplePicker()
        screens.until("Grace listed") { screens.texts().takeIf { "Grace Hopper" in it } }

        // Tapping add on the profile takes the user back to the picker.
        screens.tap(openGrace())
        screens.until("back in the picker") { AppRouter.currentScreen() as? NuxPeoplePickerFragment }
        val action = openGrace()
        // Idling one second lets the profile settle before its button is checked.
        screens.idle(1000)
        assertFalse(action.isClickable)
        assertEquals("Grace Hopper", screens.view<TextView>(R.id.topBarUserNameTextView).text.toString())
    }
}
