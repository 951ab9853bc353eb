package app.chat.thread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ThreadAnalytics
import app.core.AnalyticsLogger
import app.event.OnCancelProcessingStateClick
import app.event.OnTrueUserClick
import app.event.OnUpdateProcessingStateClick
import app.locale.PermissionChecker
import app.locale.ResourceProvider
import app.prefs.TipStateStore
import app.remote.PersonService
import app.search.SearchViewModel
import app.thread.sync.SyncRepository
import app.ui.base.BaseViewModel
import app.ui.base2.ViewAction
import contacts.suggest.ContactsSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import profile2.ProfileFragment
import telvirix.hello.core.ui.navigation.AppRouter

/**
 * The people picker's contacts tab: loads the address book through [contactsSource], runs the
 * rows' invite countdowns through [peopleProcessingInteractor] and opens a tapped user's profile.
 * [pinned] and [privateHint] are the one-shot values the picker screen shows.
 */
class PeoplePickerViewModel2(
    val threadId: Long,
    private val contactsSource: ContactsSource,
    private val resources: ResourceProvider,
    private val router: AppRouter,
    private val searchInteractor: SearchViewModel,
    private val permissionChecker: PermissionChecker,
    private val pickerAnalytics: ThreadAnalytics,
    private val peopleProcessingInteractor: SyncRepository,
    private val tipStateStore: TipStateStore,
    private val personApi: PersonService,
) : BaseViewModel() {

    /** Row clicks of the contacts page; one spare slot so tryEmit never suspends. */
    val events = MutableSharedFlow<ViewAction>(extraBufferCapacity = 1)
    val viewActions get() = events

    /** Emitted after each load, so the page goes back to its first row. */
    val scrollToTopEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val privateHint = MutableLiveData<Int?>()
    val pinned = MutableLiveData<Long>()

    init {
        viewModelScope.launch {
            events.collect { action ->
                when (action) {
                    is OnUpdateProcessingStateClick -> viewModelScope.launch {
                        peopleProcessingInteractor.applySyncProgress(action.entityId, action.entityType, action.state)
                    }
                    is OnCancelProcessingStateClick ->
                        peopleProcessingInteractor.scheduleSync(action.entityId, action.entityType)
                    is OnTrueUserClick -> router.openFullScreen(ProfileFragment.newInstance(action.id))
                }
            }
        }
    }

    /** Contacts sync was just enabled: reads the address book and matches it with the server. */
    fun load() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            contactsSource.fetchContacts()
            scrollToTopEvents.emit(Unit)
        }
    }

    fun refresh() {
        contactsSource.refresh()
    }

    /** The contacts permission can only be granted from the app's system settings now. */
    fun onPermissionBlocked() {
        AnalyticsLogger.openAppSettings()
    }

    /** A confirmed contact joins the thread. */
    fun onContactConfirmed(id: Long) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            peopleProcessingInteractor.flushQueue(id)
        }
    }
}
