/*
 * Keeps a state flow of contact match results for the contacts tab. On construction it launches a
 * coroutine that watches the tab's query, drops it unless READ_CONTACTS is granted, skips repeats,
 * and calls fetchContacts. fetchContacts fills the phone-contact cache from the page source while
 * that cache is empty, asks the server for suggestions, and publishes suggested, server-matched
 * and filtered local contacts to resultState, which observeContacts exposes. Exceptions thrown in
 * the scope's coroutines are passed to the logger.
 */
package contacts.suggest

import analytics.ThreadAnalytics
import app.contacts.ui.TabType
import app.locale.PermissionChecker
import logging.Logger
import app.module.PageSource
import app.remote.PersonService
import app.remote.PersonSuggestService
import app.search.SearchViewModel
import telvirix.hello.core.model.contacts.ContactsMatchResult
import telvirix.hello.core.model.contacts.PhoneContact
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SuggestStore internal constructor(
    ownerId: Long,
    private val personSuggestApi: PersonSuggestService,
    private val personApi: PersonService,
    private val phoneContactsRepository : PageSource,
    private val searchInteractor : SearchViewModel,
    private val permissionChecker: PermissionChecker,
    private val pickerAnalytics : ThreadAnalytics
) : ContactsSource {

    /**
     * Starts as an empty result, so observers get a value before the first fetch finishes.
     */
    private val resultState by lazy {
        MutableStateFlow(ContactsMatchResult(emptyList(), emptyList(), emptyList()))
    }
    /**
     * Phone contacts gathered from the page source; getContacts returns this same list.
     */
    private var matchedContacts = emptyList<PhoneContact>()
    private val ownerId = ownerId

    // Обработчик ошибок корутин
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }

    // Локальный CoroutineScope для корутин
    private var scope: CoroutineScope? = CoroutineScope(Dispatchers.Default + errorHandler)

    init {
        // An empty query becomes null, which fetchContacts treats as no name filter.
        scope?.launch {
            searchInteractor.observeTab(TabType.CONTACTS)
                .filter { permissionChecker.hasPermissions("android.permission.READ_CONTACTS") }
                .distinctUntilChanged()
                .map { query ->
                    fetchContacts(query.ifEmpty { null })
                }
                .collect()
        }
    }


    override fun refresh() {
        scope?.cancel()
    }
    override suspend fun fetchContacts(query: String?) {
        // The upload runs only while the cache is empty, so an empty collected list leads to
        // another upload on the next call.
        if (matchedContacts.isEmpty()) {
            (phoneContactsRepository.pageSource as Flow<List<PhoneContact>>)
               .collect { newMatched ->
                   personApi.uploadContacts(newMatched.flatMap { it.email }, newMatched.flatMap { it.phone })
                   matchedContacts = newMatched
               }
        }
        // значение -100 передаётся серверу как -2
        val id = if (ownerId == -100L) -2L else ownerId
        val model = personSuggestApi.getContactsSuggestions (query, id)

        // Logs once per instance; the logged count is the server's matched list size, not the
        // local cache size.
        if (matchedContacts.isNotEmpty() and hasLoggedCount == false) {
            hasLoggedCount = true
            pickerAnalytics.logPhoneContactsMatched(model.matchedContacts.size)
        }

        val suggested = model.suggested
        // Duplicate ids keep their first entry. The second sort moves prefix matches first and
        // keeps the name order inside each group. For query "br", Abram, Brad and Cobra sort by
        // name, then Brad moves to the front, giving Brad, Abram, Cobra.
        val localContacts = matchedContacts.distinctBy { it.id }.filter { query == null || it.name.contains(query, ignoreCase = true) }
            .sortedWith(compareBy { it.name })
            .sortedWith(NameMatchComparator(query))

        val _matchResult =  ContactsMatchResult(
            suggested,
            model.matchedContacts,
            localContacts,
            true)

        resultState.value = _matchResult
    }


    override fun getContacts() = matchedContacts
    override fun observeContacts(): Flow<ContactsMatchResult> = resultState
    private var hasLoggedCount = false

    /**
     * With a null query every pair compares equal, so the name order stays unchanged.
     */
    private class NameMatchComparator(private val query: String?) : Comparator<PhoneContact> {
        override fun compare(a: PhoneContact, b: PhoneContact): Int {
            if (query == null) return 0
            val aStarts = a.name.startsWith(query, ignoreCase = true)
            val bStarts = b.name.startsWith(query, ignoreCase = true)
            return if (aStarts && bStarts || !aStarts && !bStarts) 0 else if (aStarts) -1 else 1
        }
    }
}
