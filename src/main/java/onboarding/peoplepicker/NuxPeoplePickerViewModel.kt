/*
 * Drives an onboarding screen where the user picks people to connect with. refreshContacts merges
 * six inputs into one sectioned list that it publishes through items: the contact match result,
 * the per-entity sync states, two selection stores and the permission flag. A separate combine in
 * init builds the top row, which starts with the current user, then the selection, then empty
 * slots, and footerAction turns that row into Skip, Next or None. Invite and cancel actions go
 * through updateItem, which either raises a cancel-tip event or passes the new state to the
 * InviteController. onAllAddClicked sends the invitations, logs counts and moves on to the explore
 * screen.
 */
package onboarding.peoplepicker

import android.Manifest
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contacts.ui.TabType
import app.container.AppContainer
import app.explore.ExploreFragment
import app.friends3.ContactItem
import app.friends3.EmptyItem
import app.friends3.PlaceholderItem as EmptySearchItem
import app.friends3.InvitationRequestItem
import app.friends3.LiteUserModel
import app.friends3.PlaceholderItem2
import app.invite2.InviteController
import app.invite2.InviteController.ContactListType
import activity.items.KeyedItem as HeaderItem
import app.locale.ResourceProvider
import app.nux.item.DefaultItem
import app.nux.item.NuxPendingItem
import app.nux.item.NuxUserItem
import app.postcreate.SelectionStore
import app.prefs.TipStateStore
import profile2.LiteProfileFragment
import profile2.SelectionComponent
import app.search.SearchViewModel
import app.thread.sync.SyncProgress
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import analytics.OnboardingAnalytics
import analytics.ThreadAnalytics
import app.feed2.PendingLinkStore
import app.remote.InvitationRepository
import app.remote.PersonService
import app.di3.StringRes
import app.list.StableIdItem as KeyedItem
import telvirix.hello.core.model.auth.AuthorizedInvitationModel
import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.core.model.contacts.NuxContactsMatchResult
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.SlideTransitionProvider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.ActionLog

internal class NuxPeoplePickerViewModel(
	private val resources: ResourceProvider,
	private val selectionInteractor: SelectionStore,
	private val deletedRequestsInteractor: SelectionStore,
	private val peoplePickerPreferences: TipStateStore,
	private val nuxPeoplePickerInteractor: InviteController,
	private val pickerAnalytics: ThreadAnalytics,
	private val searchInteractor: SearchViewModel,
	private val onboardingAnalytics: OnboardingAnalytics,
	private val invitationApi: InvitationRepository,
	private val personApi: PersonService
) : BaseViewModel() {

	/**
	 * Set in init from fetchInvitationPreview, and only when a pending link exists; otherwise it
	 * stays null.
	 */
	private var invitation: AuthorizedInvitationModel? = null
	/**
	 * Guards logNuxContactLoaded so it fires once per view model, on the first loaded result.
	 */
	private var matchedLogged = false
	/**
	 * While this is still zero, each emission overwrites it with the current pending size, so it
	 * holds the first non-zero pending count seen; onAllAddClicked reports it.
	 */
	private var pendingCount = 0

	/**
	 * Always the first entry of the top row; its label is the localized "me" string, capitalized
	 * with the default locale.
	 */
	private val currentUserItem = ContactItem.MeItem(
		AppContainer.appComponent.userProfileSession.id,
		resources.getString(StringRes.me).capitalize(
			Locale.getDefault()
		),
		AppContainer.appComponent.userProfileSession.image
	)

	/**
	 * Holds mixed types: header items, invitation items, pending items, user items and
	 * placeholders, in section order.
	 */
	private val _items = MutableStateFlow<List<Any>>(listOf())
	val items: StateFlow<List<Any>> = _items.asStateFlow()

	private val _contactsLoaded = MutableLiveData(false)
	val contactsLoaded: LiveData<Boolean> = _contactsLoaded

	private val _events = SingleLiveEvent<NuxUserItem>()
	val events: LiveData<NuxUserItem> = _events

	// true while some listed user has not been sent an invitation yet
	val hasUninvitedUsers: Flow<Boolean> = items.map { list ->
		list.filterIsInstance<NuxUserItem>().any { it.processingState !is SyncProgress.Pending }
	}

	/**
	 * Initial row until the selection combine in init first emits: the current user plus four
	 * empty slots.
	 */
	private val _selected = MutableStateFlow<List<KeyedItem>>(
		listOf(currentUserItem, DefaultItem.INSTANCE, DefaultItem.INSTANCE, DefaultItem.INSTANCE, DefaultItem.INSTANCE)
	)
	val selected: StateFlow<List<KeyedItem>> = _selected.asStateFlow()

	/**
	 * Only real people are counted. For example, [me, A, B, empty, empty] gives 2 and so None;
	 * zero people gives Skip; three or more gives Next.
	 */
	val footerAction: Flow<FooterAction> = _selected.map { row ->
		val people = row.filter { it !is ContactItem.MeItem && it !is DefaultItem }
		if (people.isEmpty()) {
			FooterAction.Skip
		} else if (people.size >= 3) {
			FooterAction.Next
		} else {
			FooterAction.None
		}
	}

	/**
	 * Becomes the flag on PlaceholderItem2 when contacts are not loaded and READ_CONTACTS is
	 * missing; onContactsPermissionChanged flips it.
	 */
	private val askPermission = MutableStateFlow(true)

	sealed class ScreenState {
		object Idle : ScreenState()
	}

	/**
	 * Mirrored into the screenState LiveData by the collector in init, and also used as a combine
	 * input that rebuilds the top row.
	 */
	private val screenStateFlow = MutableStateFlow<ScreenState>(ScreenState.Idle)
	val screenState = MutableLiveData<ScreenState>(ScreenState.Idle)

	/**
	 * Compose state, written only through setLoading.
	 */
	private val loadingState = mutableStateOf(false)
	fun isLoading(): Boolean = loadingState.value

	sealed interface FooterAction {
		data object Next : FooterAction
		data object None : FooterAction
		data object Skip : FooterAction
	}

	/**
	 * Users marked pending by the latest onSubmitInvitations, kept so that clearPending can revert
	 * exactly those.
	 */
	private var pendingItems: MutableList<NuxUserItem> = mutableListOf()

	init {
		onboardingAnalytics.openNuxFriendsScreen()
		// postValue is needed because this collector runs on Dispatchers.Default, not on the main
		// thread.
		viewModelScope.launch(Dispatchers.Default) {
			screenStateFlow.collect { screenState.postValue(it) }
		}

		// With permission, loadContacts refreshes suggestions before building the list. Without
		// it, the placeholder appears at once and the list is built without that refresh.
		if (AppContainer.appComponent.permissionChecker.hasPermissions(Manifest.permission.READ_CONTACTS)) {
			loadContacts()
		} else {
			_items.value = listOf(PlaceholderItem2(true))
			viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
				refreshContacts()
			}
		}

		// the top row holds the current user, then the selection, padded with empty slots up to four
		viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			// The deleted-requests flow and the screen state only trigger a rebuild; their values
			// are ignored.
			combine(
				selectionInteractor.selectedFlow(),
				deletedRequestsInteractor.selectedFlow(),
				screenStateFlow
			) { selectedItems, _, _ ->
				val copied = (selectedItems as List<KeyedItem>).toList()
				// For example, one selected item gives 3 empty slots and a row of five. With more
				// than four selected the count is negative, so repeat adds nothing.
				val emptySlots = 4 - copied.size
				val row = mutableListOf<KeyedItem>()
				row.add(currentUserItem)
				row.addAll(copied)
				repeat(emptySlots) { row.add(DefaultItem.INSTANCE) }
				_selected.emit(row)
			}.collect()
		}

		viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			// Without a pending link there is nothing to preview.
			val code = PendingLinkStore.instance.link ?: return@launch
			invitation = invitationApi.fetchInvitationPreview(code)
		}
	}

	/**
	 * Each call launches a new coroutine, and its refreshContacts collector keeps emitting into
	 * _items until the scope is cancelled.
	 */
	fun loadContacts() {
		viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			nuxPeoplePickerInteractor.refreshSuggestions()
			refreshContacts()
		}
	}

	/**
	 * The ADD_FRIENDS step is recorded before navigation, and navigation is switched to the main
	 * thread.
	 */
	fun onOnboardingContinue(onboardingType: OnboardingType) {
		onboardingAnalytics.skipNuxFriends()
		viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			nuxPeoplePickerInteractor.onOnboardingStep(OnboardingStepModel.ADD_FRIENDS)
			withContext(Dispatchers.Main) {
				AppRouter.openNext(ExploreFragment.newInstance(true, onboardingType), false)
			}
		}

	}

	/**
	 * For a Failed USER entry the cancel is always logged. If the cancel tip is enabled, the item
	 * goes to events and the state is not passed to the interactor; in every other case it is
	 * passed.
	 */
	fun updateItem(id: Long, entityType: ContactListType, userItem: NuxUserItem, state: SyncProgress) {
		if (
			state == SyncProgress.Failed &&
			entityType == ContactListType.USER
		) {
			onboardingAnalytics.logNuxFriendsCancel("FRIENDS")
		}

		if (peoplePickerPreferences.isCancelTipEnabled() &&
			state == SyncProgress.Failed && entityType == ContactListType.USER
		) {
			_events.postValue(userItem)
		} else {
			viewModelScope.launch {
				nuxPeoplePickerInteractor.onSuggestionResult(id, entityType, userItem, state)
			}
		}
	}

	/**
	 * The profile's selection component is bound to this same InviteController, so actions taken
	 * there act on the shared suggestion state.
	 */
	fun onUserClicked(userModel: LiteUserModel) {
		onboardingAnalytics.openNuxUserProfileScreen()
		AppRouter.openNext(
			LiteProfileFragment.newInstance(
				SelectionComponent.FACTORY.create(userModel, AppContainer.appComponent, nuxPeoplePickerInteractor)
			),
			true,
			transitionProvider = SlideTransitionProvider()
		)
	}

	// marks every listed user that is not pending yet as pending and remembers them
	fun onSubmitInvitations() {
		// Works on a snapshot of items taken at call time; entries already Pending are left alone.
		items.value.filterIsInstance<NuxUserItem>()
			.filter {
				it.processingState !is SyncProgress.Pending
			}.let {
				pendingItems.clear()
				pendingItems.addAll(it)
				it
			}.forEach {
				updateItem(
					id = it.id,
					entityType = if (it.isAlreadyOnTrue()) ContactListType.GLOBAL_USER else ContactListType.USER,
					userItem = it,
					state = SyncProgress.Pending
				)
				selectionInteractor.toggle(ContactItem.factory.fromUser(it)) { entry ->
					entry is ContactItem.MeItem
				}
			}
	}

	fun onItemSelected(item: NuxPendingItem) {
		selectionInteractor.toggle(ContactItem.factory.fromInvitation(item)) { entry ->
			entry is ContactItem.MeItem
		}
	}

	/**
	 * Ids recorded here are dropped from the invitations and pending sections on the next
	 * refreshContacts emission.
	 */
	fun onRequestDeleted(item: NuxPendingItem) {
		deletedRequestsInteractor.add(item)
	}

	fun onEntityClicked(id: Long, entityType: ContactListType) {
		// Maps the entity type to the label sent with the cancel log.
		val actionType = when (entityType) {
			ContactListType.GLOBAL_USER -> "Add"
			ContactListType.USER -> "Invite"
		}
		onboardingAnalytics.logNuxFriendsCancel(actionType)
		viewModelScope.launch {
			nuxPeoplePickerInteractor.cancelTimer(id, entityType)
		}
	}

	fun onSearchQueryChanged(text: String) {
		searchInteractor.updateQuery(TabType.CONTACTS, text)
	}

	/**
	 * Sets askPermission to the opposite of the current placeholder's flag. Nothing happens when
	 * no placeholder is listed, and ActionLog fires only when the placeholder was not asking.
	 */
	fun onContactsPermissionChanged() {
		items.value.filterIsInstance<PlaceholderItem2>().firstOrNull()?.let {
			if (it.isAskPermission()) {
				viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
					askPermission.emit(false)
				}
			} else {
				viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
					askPermission.emit(true)
				}
				ActionLog.nuxAllowRequest()
			}
		}
	}

	fun setLoading(value: Boolean) {
		loadingState.value = value
	}

	// called when VM destroys.
	override fun onCleared() {
		super.onCleared()
		// Clears the shared interactor once this view model is destroyed.
		nuxPeoplePickerInteractor.clear()
	}

	// builds the sectioned list from the match result, the entity states and the selections
	@Suppress("UNCHECKED_CAST")
	private suspend fun refreshContacts() {
		// The vararg combine passes values by position, so the casts below depend on this exact
		// argument order.
		combine(
			nuxPeoplePickerInteractor.loadSuggestions(),
			nuxPeoplePickerInteractor.getFlowForType(ContactListType.GLOBAL_USER),
			nuxPeoplePickerInteractor.getFlowForType(ContactListType.USER),
			selectionInteractor.selectedFlow(),
			deletedRequestsInteractor.selectedFlow(),
			askPermission
		) { values ->
			val result = values[0] as NuxContactsMatchResult
			val userStates = values[1] as Map<Long, SyncProgress>
			val contactStates = values[2] as Map<Long, SyncProgress>
			val selectedItems = values[3] as List<ContactItem>
			val deletedItems = values[4] as List<NuxPendingItem>
			val showPermission = values[5] as Boolean
			if (pendingCount == 0) {
				pendingCount = result.pending.size
			}
			val list = mutableListOf<Any>()
			// Invitations and pending entries whose id is selected or deleted are hidden; matched
			// and other contacts are not filtered this way.
			val selectedIds = selectedItems.map { it.id }.toSet()
			val deletedIds = deletedItems.map { it.id }.toSet()

			val invitations = result.invitations
				.filter { it.id !in selectedIds && it.id !in deletedIds }
				.map { InvitationRequestItem.fromNuxUser(it) }
			if (invitations.isNotEmpty()) {
				list.add(HeaderItem(resources.getString(StringRes.invitationsHeader)))
				list.addAll(invitations)
			}

			val pending = result.pending
				.filter { it.id !in selectedIds && it.id !in deletedIds }
				.map { NuxPendingItem.FACTORY.fromUserModel(it) }
			var letter: Char? = null
			if (pending.isNotEmpty()) {
				list.add(HeaderItem(resources.getString(StringRes.pendingHeader)))
				list.addAll(pending)
			}

			val matched = result.matched
			if (matched.isNotEmpty()) {
				list.add(HeaderItem(resources.getString(StringRes.matchedHeader)))
				list.addAll(matched.map { NuxUserItem.FACTORY.fromUserModel(it, userStates[it.id] ?: SyncProgress.Idle) })
			}

			// Until the result is loaded, the contacts and empty-state sections are skipped, and
			// only a missing permission adds the placeholder.
			if (result.isLoaded) {
				if (result.other.isNotEmpty()) {
					list.add(HeaderItem(resources.getString(StringRes.contactsHeader)))
					// a letter header starts each run of contacts with the same first character
					for (contact in result.other) {
						// The comparison is case-sensitive. For example, names "Ann", "Amy", "Bob"
						// give the list A, Ann, Amy, B, Bob.
						val first = contact.name[0]
						if (letter == null || first != letter) {
							letter = contact.name[0]
							list.add(HeaderItem(letter.toString()))
						}
						list.add(NuxUserItem.FACTORY.fromContact(contact, contactStates[contact.id] ?: SyncProgress.Idle))
					}
				}
				// Chooses the search-specific empty item when a query is active, and the generic
				// one otherwise.
				if (result.matched.isEmpty() && result.other.isEmpty()) {
					if (searchInteractor.query.isNotEmpty()) {
						list.add(EmptySearchItem.INSTANCE)
					} else {
						list.add(EmptyItem.INSTANCE)
					}
				}
				// Posted on every loaded emission, not only the first.
				_contactsLoaded.postValue(true)
				if (!matchedLogged) {
					matchedLogged = true
					onboardingAnalytics.logNuxContactLoaded(result.matched.size)
				}
			} else if (!AppContainer.appComponent.permissionChecker.hasPermissions(Manifest.permission.READ_CONTACTS)) {
				list.add(PlaceholderItem2(showPermission))
			}
			list
		}.collect { _items.emit(it) }
	}

	fun onSkipClicked() {
		pickerAnalytics.logUndoAddAllFriends()
	}

	fun onSelectAllClicked() {
		pickerAnalytics.clickAddAllFriends()
	}

	fun onDoneClicked() {
		pickerAnalytics.confirmAddAllFriends()
	}

	fun onAllAddClicked(onboardingType: OnboardingType) {
		viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			// True when, before sending, no listed user was left without a Pending state; only
			// then are the "add all" flag and the INVITE_ALL pending action updated.
			val inviteAll = !hasUninvitedUsers.first()
			nuxPeoplePickerInteractor.sendInvitations()
			if (inviteAll) {
				peoplePickerPreferences.setAddAllFriendsWasUsed(true)
				personApi.removeAuthorizationPendingAction("INVITE_ALL")
			}
			// log selection counts
			val list = selectionInteractor.getSelected()
			// Counts, in order: users already on the service, contacts invited, deleted requests,
			// accepted requests, and the pending count captured in refreshContacts.
			onboardingAnalytics.logNuxFriendsResult(
				list.filter { it is ContactItem.UserItem && it.isAlreadyIn }.size,
				list.filter { it is ContactItem.UserItem && !it.isAlreadyIn }.size,
				deletedRequestsInteractor.size(),
				list.filterIsInstance<ContactItem.InvitationItem>().size,
				pendingCount
			)
			// Navigation must run on the main thread, while the work above runs on Default.
			withContext(Dispatchers.Main) {
				withContext(Dispatchers.Main) {
					AppRouter.openNext(ExploreFragment.newInstance(true, onboardingType), false)
				}
			}
		}
	}

	fun clearPending() {
		// Reverts each remembered user to Idle and removes it from the selection, then forgets the
		// whole batch.
		pendingItems.forEach {
			updateItem(
				id = it.id,
				entityType = if (it.isAlreadyOnTrue()) ContactListType.GLOBAL_USER else ContactListType.USER,
				userItem = it,
				state = SyncProgress.Idle
			)
			selectionInteractor.remove(ContactItem.factory.fromUser(it))
		}
		pendingItems.clear()
	}

	private companion object
}
