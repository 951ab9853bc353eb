/*
 * Creates two accounts on the test server, signs out, and installs a contacts provider before
 * sign-up is launched for a third number. The people picker must list the two contacts whose
 * numbers have accounts, one stored with the +1 prefix and one without; the third contact has no
 * account. After the picker's button and the done step reach Explore, each of the two accounts
 * asks the server who has requested it, and each must see only the new user.
 */
package onboarding.peoplepicker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import app.container.AppContainer
import app.explore.ExploreFragment
import app.profile.UserProfileSession
import backend.StandInServer
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn

/**
 * Job 10: in the NUX a new user lets the app read the address book; the contacts already on the
 * service (one saved with the country code, one without) are listed, and "add all" sends each a
 * friend request, which they then see.
 */
@RunWith(RobolectricTestRunner::class)
class NuxPeoplePickerFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    /** The phone's address book: Grace (+1 555-0102), Alan (555 0103, no country code), Linus (not on the service). */
    class AddressBook : ContentProvider() {
        private val contacts = listOf(Triple(1L, "Grace Hopper", "+1 555-0102"), Triple(2L, "Alan Turing", "5550103"), Triple(3L, "Linus Pauling", "5550199"))
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            for ((id, name, phone) in contacts) {
                // The row depends on the queried URI. Phone queries give contact id and number.
                // Email queries give no rows, because continue skips every contact. Any other URI
                // gives the contact's id, name and a null photo.
                val row = when {
                    uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()) -> mapOf("contact_id" to id, "data1" to phone)
                    uri.toString().startsWith(ContactsContract.CommonDataKinds.Email.CONTENT_URI.toString()) -> continue
                    else -> mapOf("_id" to id, "display_name" to name, "photo_uri" to null)
                }
                // Each requested column is looked up by name, and a column missing from the map
                // gets null.
                cursor.addRow(projection!!.map { row[it] })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun account(number: String, first: String, last: String): String {
        val id = StandIn.signIn(server, number)
        kotlinx.coroutines.runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = first, lastName = last) }
        // The session label is read right after this sign-in, so the credentials belong to this
        // account and not to one signed in later.
        return Credentials.basic(id.toString(), AppContainer.appComponent.userProfileSession.label)
    }

    /** Who has asked this account for friendship, as the stand-in suggests them back. */
    private fun askedBy(auth: String): List<String> {
        // The contact lists are sent empty. Only the reply's pending_suggestions is read, and each
        // entry yields its person's first name.
        val body = OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/person/suggest/friends").header("Authorization", auth)
            .post("{\"contacts\":{\"phones\":[],\"emails\":[]}}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val pending = JSONObject(body).getJSONArray("pending_suggestions")
        return (0 until pending.length()).map { pending.getJSONObject(it).getJSONObject("person").getString("first_name") }
    }

    @Test
    fun contactsOnTheServiceAreListedAndAddAllSendsThemRequests() {
        val grace = account("5550102", "Grace", "Hopper")
        val alan = account("5550103", "Alan", "Turing")
        // Marking the session not authorized lets the launch below go through sign-up as a new
        // user instead of resuming the last account.
        AppContainer.appComponent.userProfileSession.setAuthState(UserProfileSession.AuthState.NOT_AUTHORIZED)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, AddressBook())

        screens.launch().signUpByPhone(server, "5550101").nameAndNickname("Ada", "Byron", "ada.byron").contactsInPeoplePicker()
        // containsAll still passes with extra names present; the third address-book contact is not
        // checked here.
        screens.until("the contacts on the service") { screens.texts().takeIf { it.containsAll(listOf("Grace Hopper", "Alan Turing")) } }

        screens.tapCompose(screens.app.getString(R.string.peoplePickerButtonTitle))
        screens.tapCompose(screens.app.getString(R.string.nux_people_picker_all_done))
        screens.until("the explore step") { screens.screen() as? ExploreFragment }
        // Each account must have exactly one pending request, from the new user.
        assertEquals(listOf("Ada"), askedBy(grace))
        assertEquals(listOf("Ada"), askedBy(alan))
    }
}
