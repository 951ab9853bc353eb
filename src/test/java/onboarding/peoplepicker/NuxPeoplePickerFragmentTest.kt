package onboarding.peoplepicker

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import app.container.AppContainer
import app.nux.item.NuxPendingItem
import app.nux.item.NuxUserItem
import app.onboarding3.OnboardingComponent
import app.thread.sync.SyncProgress
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import telvirix.hello.StandIn
import telvirix.hello.core.onboarding.OnboardingType

/** Onboarding people picker: a contact already on the service gets a friend request, which the other side can turn down. */
@RunWith(RobolectricTestRunner::class)
class NuxPeoplePickerFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /** The phone's address book: one contact, Alice, with her number. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            when (uri) {
                ContactsContract.Contacts.CONTENT_URI -> cursor.addRow(arrayOf<Any?>(1000L, "Alice", null))
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> cursor.addRow(arrayOf<Any?>(1000L, "+1 555-0101"))
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun picker(): NuxPeoplePickerViewModel {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, AddressBook())
        return OnboardingComponent.DEFAULT_PROVIDER.create(OnboardingType.Default.INSTANCE).createComponent()
            .create(NuxPeoplePickerViewModel::class.java)
    }

    /** "Add all": every listed person is marked, then the requests go out once the list shows them all marked. */
    private fun addAll(model: NuxPeoplePickerViewModel) {
        model.onSubmitInvitations()
        waitFor { model.items.value.filterIsInstance<NuxUserItem>().all { it.processingState is SyncProgress.Pending } }
        model.onAllAddClicked(OnboardingType.Default.INSTANCE)
        waitFor { AppContainer.preferencesApi.tipStateStore.isAddAllFriendsWasUsed }
    }

    private fun pendingIds(model: NuxPeoplePickerViewModel) = model.items.value.filterIsInstance<NuxPendingItem>().map { it.id }

    @Test
    fun addingAllSendsFriendRequestToMatchedContact() {
        val alice = StandIn.signIn(server, "5550101")
        val bob = StandIn.signIn(server, "5550102")
        val model = picker()
        waitFor { model.items.value.filterIsInstance<NuxUserItem>().any { it.id == alice } }
        assertTrue(model.items.value.filterIsInstance<NuxUserItem>().any { it.id == alice })
        addAll(model)
        assertTrue(AppContainer.preferencesApi.tipStateStore.isAddAllFriendsWasUsed)

        StandIn.signIn(server, "5550101")
        val alicePicker = picker()
        waitFor { pendingIds(alicePicker).isNotEmpty() }
        assertEquals(listOf(bob), pendingIds(alicePicker))
    }

    @Test
    fun requestTurnedDownOnContinueIsGone() {
        val alice = StandIn.signIn(server, "5550101")
        val bob = StandIn.signIn(server, "5550102")
        picker().apply {
            waitFor { items.value.filterIsInstance<NuxUserItem>().any { it.id == alice } }
            addAll(this)
        }
        StandIn.signIn(server, "5550101")
        val model = picker()
        waitFor { pendingIds(model).isNotEmpty() }
        model.onRequestDeleted(model.items.value.filterIsInstance<NuxPendingItem>().first { it.id == bob })
        model.onOnboardingContinue(OnboardingType.Default.INSTANCE)
        Thread.sleep(500)

        val again = picker()
        waitFor { again.items.value.any { it is NuxUserItem } }
        assertTrue(pendingIds(again).isEmpty())
    }
}
