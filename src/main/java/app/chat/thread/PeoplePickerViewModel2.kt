/*
 * Two coroutines start at construction. One fetches the contacts again on the IO dispatcher for
 * each contacts-tab query; the other handles every ViewAction sent into events. A processing-state
 * click either posts the entity id to pinned for the first-invite sheet or applies the state
 * through SyncRepository. onContactConfirmed later flushes the queue for that id, and a blocked
 * permission posts a hint string through privateHint.
 */
package app.chat.thread

import androidx.lifecycle.viewModelScope
import analytics.ThreadAnalytics
import app.contacts.ui.TabType
import app.event.OnUpdateProcessingStateClick
import app.locale.PermissionChecker
import app.locale.ResourceProvider
import app.prefs.TipStateStore
import app.remote.PersonService
import app.search.SearchViewModel
import app.thread.sync.SyncRepository
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base2.ViewAction
import android.Manifest
import contacts.suggest.ContactsSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import telvirix.hello.R
import telvirix.hello.core.ui.navigation.AppRouter

/**
 * The people picker's contacts page: the phone contacts are fetched again for each contacts-tab
 * search query while the contacts permission is granted, and the page is scrolled back to the top.
 */
internal class PeoplePickerViewModel2(
    val threadId: Long,
    private val contactsSource: ContactsSource,
    private val resources: ResourceProvider,
    private val appRouter: AppRouter,
    private val searchInteractor: SearchViewModel,
    private val permissionChecker: PermissionChecker,
    private val pickerAnalytics: ThreadAnalytics,
    private val peopleProcessingInteractor: SyncRepository,
    private val peoplePickerPreferences: TipStateStore,
    private val personApi: PersonService,
) : BaseViewModel() {

    /**
     * One extra buffer slot lets a non-suspending tryEmit succeed while the collector is still
     * handling the previous action.
     */
    val events = MutableSharedFlow<ViewAction>(extraBufferCapacity = 1)
    val viewActions get() = events
    /**
     * With no replay, a scroll signal emitted while nothing collects is dropped rather than kept
     * for a later collector.
     */
    val scrollToTopEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val privateHint = SingleLiveEvent<String>()
    val pinned = SingleLiveEvent<Long>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            searchInteractor.observeTab(TabType.CONTACTS).collect { query ->
                if (permissionChecker.hasPermissions(Manifest.permission.READ_CONTACTS)) {
                    contactsSource.fetchContacts(query)
                    scrollToTopEvents.emit(Unit)
                }
            }
        }
        viewModelScope.launch {
            events.collect { handleAction(it) }
        }
    }

    private fun handleAction(action: ViewAction) {
        when (action) {
            is OnUpdateProcessingStateClick -> {
                // The first contact invited opens the one-time invite sheet; the state is applied
                // once it is confirmed.
                if (peoplePickerPreferences.isFirstTimeFriendInvite()) {
                    // pinned is a SingleLiveEvent, and the return skips applySyncProgress for this
                    // click.
                    pinned.postValue(action.entityId)
                    return
                }
                viewModelScope.launch {
                    peopleProcessingInteractor.applySyncProgress(action.entityId, action.entityType, action.state)
                }
            }
        }
    }

    /** Called once the contacts permission is granted. */
    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the search interactor's current query, so the first fetch matches any text
            // already typed.
            contactsSource.fetchContacts(searchInteractor.query)
        }
    }

    fun refresh() {
        // Not launched in a coroutine, so refresh runs on the caller's thread.
        contactsSource.refresh()
    }

    fun onPermissionBlocked() {
        privateHint.postValue(resources.getString(R.string.contacts_permission_blocked))
    }

    fun onContactConfirmed(id: Long) {
        viewModelScope.launch {
            peopleProcessingInteractor.flushQueue(id)
        }
    }
}
