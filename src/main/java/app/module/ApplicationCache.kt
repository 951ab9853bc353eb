/*
 * Reads the phone's address book through the content resolver and turns each contact row into a
 * PhoneContact with its phone numbers and e-mail addresses. getItems first runs one query over
 * phone data and one over e-mail data, each grouped by contact id in readData, then walks the
 * contacts table and looks up both maps by the row's id. getPageSource wraps a single getItems
 * call in a flow that emits one list, run on the IO dispatcher because each call makes three
 * blocking queries.
 */
package app.module

import android.app.Application
import android.provider.ContactsContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import telvirix.hello.core.model.contacts.PhoneContact

/**
 * The phone's address book (READ_CONTACTS is asked for by the callers first): each contact with
 * its phone numbers and e-mail addresses.
 */
class ApplicationCache(private val application: Application) : PageSource {

    override fun getPageSource(): Flow<List<PhoneContact>> = flow { emit(getItems()) }.flowOn(Dispatchers.IO)

    override fun getItems(): List<PhoneContact> {
        val resolver = application.contentResolver
        // Both maps are built before the contacts cursor opens, so each contact row costs one map
        // lookup instead of a query of its own.
        val phones = readData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.NUMBER)
        val emails = readData(ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.ADDRESS)
        val contacts = ArrayList<PhoneContact>()
        resolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is _ID, the same key readData groups by; a contact with no phone or
                // e-mail rows gets an empty list through orEmpty.
                val id = cursor.getLong(0)
                contacts.add(
                    PhoneContact(
                        id = id,
                        name = cursor.getString(1) ?: "",
                        nickname = null,
                        image = cursor.getString(2),
                        phone = phones[id].orEmpty(),
                        email = emails[id].orEmpty()
                    )
                )
            }
        }
        return contacts
    }

    /** Values of one data column grouped by contact id. */
    private fun readData(uri: android.net.Uri, column: String): Map<Long, List<String>> {
        val values = HashMap<Long, MutableList<String>>()
        application.contentResolver.query(
            uri, arrayOf(ContactsContract.Data.CONTACT_ID, column), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Null values are skipped, so a contact whose only rows are null gets no map entry
                // and, in getItems, an empty list.
                val value = cursor.getString(1) ?: continue
                values.getOrPut(cursor.getLong(0)) { ArrayList() }.add(value)
            }
        }
        return values
    }
}
