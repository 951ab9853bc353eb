/*
 * Matches the device's phone contacts against the suggestion service and publishes the result as a
 * flow. At construction it launches a main-thread coroutine that watches the contacts tab's search
 * text, passes a value on only while READ_CONTACTS is granted and only when the text has changed,
 * and calls fetchNuxContacts for each value. That method loads contacts once from
 * phoneContactsRepository, sends all their emails and phone numbers with the query, and emits the
 * pending and matched users plus a filtered, sorted local list into state. getPagingSource puts a
 * contact-less suggestion result ahead of those state values, and clear cancels the scope, which
 * ends the search watch.
 */
package app.onboarding.data

import analytics.ThreadAnalytics
import android.Manifest
import app.contacts.ui.TabType
import app.locale.PermissionChecker
import app.module.PageSource
import app.remote.PersonSuggestService
import app.search.SearchViewModel
import telvirix.hello.core.model.contacts.NuxContactsMatchResult
import telvirix.hello.core.model.contacts.PhoneContact
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class PersonSuggestViewModel internal constructor(
    private val personSuggestApi: PersonSuggestService,
    private val phoneContactsRepository: PageSource,
    private val searchInteractor: SearchViewModel,
    private val permissionChecker: PermissionChecker,
    private val pickerAnalytics: ThreadAnalytics,
) : FriendsSource {
    /**
     * Stays null until the first fetch; getPagingSource filters the null out.
     */
    private val state: MutableStateFlow<NuxContactsMatchResult?> by lazy { MutableStateFlow(null) }
    private var contacts: List<PhoneContact> = emptyList()
    /**
     * Logs uncaught exceptions from coroutines in this scope rather than letting them crash the
     * app.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger()
    private var scope: CoroutineScope? = CoroutineScope(Dispatchers.Main + exceptionHandler)

    init {
        scope?.launch {
            val rawSearch = searchInteractor.observeTab(TabType.CONTACTS)
            // Deduplication comes after the permission filter, so a repeated query is skipped only
            // relative to the last value that passed.
            val readContactsFlow = ReadContactsFlow(rawSearch).distinctUntilChanged()
            SearchFlow(readContactsFlow).collect()
        }
    }

    override fun clear() {
        scope?.cancel()
    }

    override fun getItems(): List<PhoneContact> {
        return contacts
    }

    override fun getPagingSource(): Flow<NuxContactsMatchResult> {
        // Emits the suggestions without any contacts first, then every search result
        return state.filterNotNull().onStart {
            // Runs once for each collection of the returned flow, before any state value is
            // emitted.
            val nuxUserModelResponse = personSuggestApi.getNuxContactsSuggestions(emptyList(), emptyList(), null)

            emit(
                NuxContactsMatchResult(
                    pending = nuxUserModelResponse.pending,
                    matched = emptyList(),
                    other = emptyList(),
                    isLoaded = false,
                    invitations = nuxUserModelResponse.invitations
                )
            )
        }
    }

    override suspend fun fetchNuxContacts(
        searchQuery: String?
    ){
        // Captured before loading, so analytics fires only on calls where the list started empty;
        // that is the first call unless the repository list is also empty.
        val areItemsEmpty = contacts.isEmpty()
        if (areItemsEmpty) {
            contacts = phoneContactsRepository.items as List<PhoneContact>
        }
        val pmailList = mutableListOf<String>()
        for (contact in contacts) {
            pmailList.addAll(contact.email)
        }
        val pNumberList = mutableListOf<String>()
        for (contact in contacts) {
            pNumberList.addAll(contact.phone)
        }
        val nuxUserModelResponse = personSuggestApi.getNuxContactsSuggestions(pmailList, pNumberList, searchQuery)
        if (areItemsEmpty) {
            // Logs the sum of pending and matched results.
            pickerAnalytics.logPhoneContactsMatched(nuxUserModelResponse.pending.size + nuxUserModelResponse.matchedContacts.size)
        }
        // The local list is deduplicated by id, filtered by a case-insensitive substring match,
        // and sorted by name; a second, stable sort then moves prefix matches first. For example,
        // with the query "an", "Bob Dan" stays after "Andy" and "Ann".
        state.emit(
            NuxContactsMatchResult(
                pending = nuxUserModelResponse.pending,
                matched = nuxUserModelResponse.matchedContacts,
                other = contacts.distinctBy { it.id }
                    .filter { contact ->
                        (searchQuery == null || contact.name.contains(searchQuery, ignoreCase = true))
                    }.sortedWith(ContactNameComparator()).sortedWith(Comparator(ContactMatchComparator(searchQuery))),
                isLoaded = true,
                invitations = nuxUserModelResponse.invitations
            )
        )
    }

    inner class SearchFlow(
        private val flow: Flow<String>,
    ) : Flow<Unit> {


        override suspend fun collect(collector: FlowCollector<Unit>) {
            flow.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // Turns empty search text into null, meaning no filtering.
                    fetchNuxContacts(searchQuery = value.takeIf { it.isNotEmpty() })
                    collector.emit(Unit)
                }

            })
        }
    }


    inner class ReadContactsFlow(private val flow: Flow<String>) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // The permission is checked for each value, and values arriving without it are
                    // dropped.
                    if (permissionChecker.hasPermissions(Manifest.permission.READ_CONTACTS)) {
                        collector.emit(value)
                    }
                }

            })
        }
    }

    inner class ContactMatchComparator(private val searchQuery: String?) :
        (PhoneContact, PhoneContact) -> Int {
        /**
         * Returns 0 when the query is null or when both or neither names match, so the stable sort
         * keeps the earlier name order.
         */
        override fun invoke(contact1: PhoneContact, contact2: PhoneContact): Int {
            if (searchQuery != null) {
                val contact1Matches =
                    contact1.name.startsWith(searchQuery, ignoreCase = true)
                val contact2Matches = contact2.name.startsWith(
                    searchQuery,
                    ignoreCase = true
                )
                if (contact1Matches && !contact2Matches) {
                    return -1
                }
                if (!contact1Matches && contact2Matches) {
                    return 1
                }
            }
            return 0
        }
    }

    class ContactNameComparator : Comparator<PhoneContact> {
        override fun compare(contact1: PhoneContact, contact2: PhoneContact): Int {
            // String.compareTo is case-sensitive, so "Zed" sorts before "amy".
            return contact1.name.compareTo(contact2.name)
        }
    }

    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only logs the exception; the coroutine that failed is not restarted.
            Timber.e(exception)
        }

    }
}
