/*
 * Backs a people-picker screen for one thread: it turns thread preferences, contact suggestions
 * and search results into LiveData and flows the UI observes, and routes user actions to
 * navigation, analytics and the preferences source. Work starts in init, where several coroutines,
 * most on the IO dispatcher, collect upstream flows and post into LiveData, so values arrive
 * asynchronously after construction. The private thread field is filled from the preferences
 * stream and is then read by dismiss handling. Two pulse flows, itemsFlow and inviteAllFlow, exist
 * only to make loaded fire again. onCleared releases the interactors.
 */
package app.chat.thread

import analytics.ThreadAnalytics
import analytics.ThreadTypeKt.threadType
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contacts.ui.LockedThreadFragment
import app.contacts.ui.TabType
import app.contacts.ui.ThreadSettingsFragment
import app.di3.LocaleStringId
import app.di3.ResourceIds
import app.event.OnDismissAction
import app.friends3.ContactItem
import app.friends3.InvitationRequestItem
import app.locale.ResourceProvider
import logging.Logger
import app.post.PostFactory
import app.prefs.TipStateStore
import app.profile.UserProfileSession
import app.remote.PersonService
import app.search.SearchViewModel
import threads.ThreadsStore
import app.thread.details.ThreadDetailsFragment
import app.thread.sync.PreferencesDataSource
import app.ui.base.BaseViewModel
import app.ui.base.nonNullValue
import app.ui.base2.ViewAction
import contacts.suggest.ContactsSource
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PeoplePickerViewModel(
    private val profileModel: UserProfileSession,
    val threadId: Long,
    private val resources: ResourceProvider,
    private val router: AppRouter,
    private val personSuggestRepository: ContactsSource,
    private val searchInteractor: SearchViewModel,
    private val component: PostFactory,
    private val pickerAnalytics: ThreadAnalytics,
    private val peoplePickerInteractor: PreferencesDataSource,
    private val threadsStore: ThreadsStore,
    private val peoplePickerPreferences: TipStateStore,
    private val personApi: PersonService,
) : BaseViewModel() {

    /**
     * Set only by the preferences collector in init; stays null until the first emission, so
     * readers must handle null.
     */
    private var thread: ThreadModel? = null
    /**
     * With one slot of extra buffer, an emit can complete without suspending while handleAction is
     * still busy with the previous action.
     */
    private val actionsFlow: MutableSharedFlow<ViewAction> = MutableSharedFlow(extraBufferCapacity = 1)
    /**
     * Replay of one means each new collector first receives the latest pulse; the collector in
     * init drops one value to compensate.
     */
    private val itemsFlow = MutableSharedFlow<Any>(1)
    /**
     * Each emit sends a fresh Any(), which never equals the previous one, so the state flow does
     * not conflate it away. The initial value makes loaded fire once at start.
     */
    private val inviteAllFlow = MutableStateFlow(Any())

    private val filterFlow = MutableStateFlow<TabType>(TabType.TRUE)

    private val searchResultsFlow = MutableStateFlow(false)
    val searchResultsState get() = searchResultsFlow
    private val inviteAllCheckedState = mutableStateOf(false)
    val isInviteAllChecked: Boolean get() = inviteAllCheckedState.value
    val filter get() = filterFlow
    val privateHint get() = privateHintLiveData
    val title get() = titleLiveData
    val actions get() = actionsFlow
    private val titleLiveData = MutableLiveData<String>()
    private val privateHintLiveData = MutableLiveData<Int?>(null)
    private val suggestionsLiveData = MutableLiveData<List<ContactItem>>()
    val suggestions get() = suggestionsLiveData
    val pinned get() = pinnedLiveData
    /**
     * Forced to true by init for a private thread that another user created.
     */
    private val pinnedLiveData = MutableLiveData(false)

    private val loadedLiveData = MutableLiveData(Unit)

    val dispatched get() = dispatchedLiveData

    val loaded get() = loadedLiveData

    /**
     * Mirrors the pinned flag from preferences; null until preferences first arrive, which
     * togglePinned relies on.
     */
    private val dispatchedLiveData = MutableLiveData<Boolean>()
    val searchResults = searchInteractor.observeDebounced()
    init {
        this.viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (threadId == ThreadModel.FRIENDS) {
                title.postValue(resources.getString(LocaleStringId.friends_find_new))
            }
            peoplePickerInteractor.observePreferences().collect { data ->
                thread = data
                dispatched.postValue(data.pinned)
                // Example: id 42, creator 7, current user 9, private thread: pinned is posted as
                // true. A creator viewing their own private thread keeps the existing value.
                if (data.id > 0 && data.creator.id != profileModel.id && data.isPrivate) {
                    //overwrite state if private
                    pinned.postValue(true)
                }
                if (data.id != ThreadModel.FRIENDS) {
                    title.postValue(data.title)
                }
                // Only the creator of a real thread (id above zero and not FRIENDS) gets a hint,
                // private or public; everyone else gets null.
                privateHint.postValue(
                    if (data.id > 0 && data.id != ThreadModel.FRIENDS && data.creator.id == profileModel.id) {
                        if (data.isPrivate) {
                            ResourceIds.privateThreadHint
                        } else {
                            ResourceIds.publicThreadHint
                        }
                    } else {
                        null
                    }
                )
            }
        }
        this.viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            peoplePickerInteractor.resetPreferences().collect { data ->
                suggestions.postValue(data)
            }
        }

        this.viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // For each new distinct search result, this waits until itemsFlow has been quiet for
            // 100 ms and then posts loaded. drop(1) discards the first debounced value, which can
            // be the one replayed from itemsFlow's buffer.
            searchInteractor.observeDebounced().distinctUntilChanged()
                .flatMapMerge { itemsFlow.debounce(100).drop(1) }
                .collect {
                    loaded.postValue(Unit)
                }
        }
        this.viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            inviteAllFlow.collect {
                loaded.postValue(Unit)
            }
        }
        this.viewModelScope.launch {
            actionsFlow.collect {
                handleAction(it)
            }
        }
        // thread is assigned only inside the IO collector above, so it may still be null here; in
        // that case the label is "Undefined".
        val threadType = thread?.let { threadType(it) } ?: "Undefined"
        pickerAnalytics.openPickerScreen(threadType)
        this.viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Example: if the tip was never used and pending actions contain "INVITE_ALL", the
            // flag is stored as false and the state becomes true. Without it, the flag is stored
            // as true and the state becomes false.
            searchResultsFlow.update {
                if (peoplePickerPreferences.isAddAllFriendsWasUsed()) {
                    false
                } else {
                    val alreadySent = personApi.getAuthorizationPendingActions().contains("INVITE_ALL")
                    peoplePickerPreferences.setAddAllFriendsWasUsed(!alreadySent)
                    alreadySent
                }
            }
        }
    }

    private fun handleAction(viewAction: ViewAction) {
        // With a null thread the creator check fails, so the settings sheet opens instead of the
        // details screen that needs thread!!.
        when (viewAction) {
            is OnDismissAction -> {
                if (thread?.creator?.id == profileModel.id) {
                    router.openFullScreen(ThreadDetailsFragment.newInstance(thread!!))
                } else {
                    router.openPersistentBottomSheet(ThreadSettingsFragment.factory.newInstance(component), isFullScreen = true)
                }
            }
        }
    }

    fun onItemClicked(item: InvitationRequestItem) {
    }

    fun openLockedThreadSheet() {
        router.openPersistentBottomSheet(LockedThreadFragment.Factory.newInstance(PostFactory.CREATOR.create(threadId)), isFullScreen = false, onTop = true)
    }

    fun togglePinned() {
        // Ignored until preferences have posted dispatched at least once; after that it writes the
        // inverse of the current flag.
        if (dispatchedLiveData.value == null) {
            return
        }
        this.viewModelScope.launch(Dispatchers.IO) {
            peoplePickerInteractor.setNotificationsEnabled(!dispatched.nonNullValue)
        }
    }

    fun sendMessage(text: String) {
        // The query is sent together with the currently selected tab, so results are scoped to
        // that filter.
        searchInteractor.updateQuery(filterFlow.value, text)
    }

    fun leaveThread() {
        this.viewModelScope.launch(Dispatchers.IO) {
            try {
                // The sheet closes when the thread is no longer in the store, or when the lookup
                // throws; on a throw the error is logged first.
                if (threadsStore.getThread(threadId) == null) {
                    withContext(Dispatchers.Main) {
                        AppRouter.closeCurrentPersistentBottomSheet()
                    }
                }
            } catch (ex: Exception) {
                Logger.error(ex)
                withContext(Dispatchers.Main) {
                    AppRouter.closeCurrentPersistentBottomSheet()
                }
            }
        }
    }

    fun selectFilter(position: Int) {
        pickerAnalytics.logPickerTabChange(
            when (position) {
                0 -> "True_my_friends"
                1 -> "Suggested"
                else -> "Invite"
            }
        )
        // The tab comes from the enum's declaration order, so position must be below the number of
        // TabType values.
        filterFlow.value = TabType.values()[position]
        this.viewModelScope.launch {
            // A new pulse makes the init collector post loaded again after the tab changes.
            inviteAllFlow.emit(Any())
        }
    }

    fun setTab(position: Int) = selectFilter(position)

    fun setInviteAllChecked(value: Boolean) {
        inviteAllCheckedState.value = value
    }

    fun trackViewShown() {
        pickerAnalytics.confirmAddAllFriends()
    }

    fun trackClick() {
        pickerAnalytics.logUndoAddAllFriends()
    }
    fun trackDismiss() {
        pickerAnalytics.clickAddAllFriends()
    }
    /**
     * The shared interactors are closed or refreshed here before the base class clears the scope.
     */
    override fun onCleared() {
        exceptionHandler.cancel()
        peoplePickerInteractor.clearPreferences()
        searchInteractor.close()
        personSuggestRepository.refresh()
        super.onCleared()
    }

    fun dispatchItems() {
        Logger.info("Internal Adapter Items Dispatched")
        this.viewModelScope.launch {
            // The pulse feeds the debounced collector in init, so loaded fires once emissions
            // pause for 100 ms.
            itemsFlow.emit(Any())
        }
    }
}
