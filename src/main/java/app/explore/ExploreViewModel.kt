package app.explore

import analytics.CreateEntryPoint
import analytics.OnboardingAnalytics
import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.feed2.PendingLinkStore
import app.mediaui.TextFormatter
import app.invite4.InviteFragment
import app.analytics.ListItem
import app.locale.ResourceProvider
import logging.Logger
import app.profile.UserProfileSession
import app.remote.ServiceLocator
import app.search.SearchSource
import pritenex.AppComponent
import pritenex.ThreadFeedFragment
import app.ui.base.BaseViewModel
import telvirix.hello.core.model.auth.AuthorizedInvitationModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.ui.invite.InviteScreenData
import telvirix.hello.ui.main.TrueActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ids.LocalId
import app.di3.MiscResourceIds
import app.di3.StringRes

/**
 * Holds the state of an explore screen that works in two modes: single-select, where tapping a
 * thread opens it or its invite screen, and multi-select, where taps build an ordered selection
 * that onboarding later joins and pins. Selection, section list and query live in separate state
 * flows, and results and threadPages are derived from them, so changing any one of them recomputes
 * the items shown.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class ExploreViewModel : BaseViewModel() {

    private val component = ExploreComponent.Companion.create()
    private val repository: ServiceLocator = component.getDependencies()
    private val application: Application = AppContainer.appComponent.getApplication()
    private val router: AppRouter = AppContainer.appComponent.getAppRouter()
    private val strings: ResourceProvider = AppContainer.appComponent.getResourceProvider()
    private val userSession: UserProfileSession = AppContainer.appComponent.getUserProfileSession()
    private val tracker: OnboardingAnalytics = AppContainer.appComponent.getOnboardingAnalytics()
    private var authorizedInvitation: AuthorizedInvitationModel? = null
    private val selectedIds = MutableStateFlow<List<Long>>(emptyList())
    private val canSubmitState = MutableStateFlow<Boolean?>(null)
    private val exploreSections = MutableStateFlow<List<ListItem>>(emptyList())
    private val queryState = MutableStateFlow("")
    private var currentSource: SearchSource? = null
    private var multiSelect: Boolean = false
    private var onboardingShown = false

    // Sections are hidden while a search query is active; otherwise their items reflect the current selection.
    val results: StateFlow<List<ListItem>> = combine(selectedIds, exploreSections, queryState) { ids, sections, input ->
        if (input.length > 2) emptyList<ListItem>()
        else sections.map { section ->
            if (section is ExploreCategory) {
                // Rebuilds each thread item against the current selection. With ids [7, 3], thread
                // 3 gets index 1 and is marked selected at position 1, while thread 9 gets index
                // -1 and is marked unselected.
                section.copy(section.title, section.showBadge, section.threads.map { item ->
                    val index = ids.indexOf(item.id)
                    // Both the selected flag and the position come from the same indexOf lookup,
                    // so the position is where the thread sits in the order the user picked.
                    item.copy(item.id, item.cover, item.title, item.members, item.description, item.isJoined, index >= 0, index, item.model)
                }, section.cardSize)
            } else {
                // Sections that are not ExploreCategory pass through unchanged.
                section
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * results combines this value with selection and sections, so a query change alone makes
     * results emit again.
     */
    val query: StateFlow<String> = queryState.asStateFlow()

    // Queries of two characters or fewer are sent as an empty query.
    val threadPages: Flow<PagingData<ThreadPair>> = combine(
        selectedIds,
        queryState
            .debounce(200)
            .map { input -> if (input.length <= 2) "" else input }
            .distinctUntilChanged()
            .flatMapLatest { input ->
                Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
                    // The newest source is kept so the event collector in init can invalidate it,
                    // which makes the pager load again from the first page.
                    SearchSource(repository.getExplore(), input).also { currentSource = it }
                }.flow
            }
            .cachedIn(viewModelScope)
    ) { ids, pagingData ->
        pagingData.map { pair ->
            val first = pair.first
            // The second thread of a pair may be null, and then the pair carries no second item.
            val second = pair.second
            ThreadPair(
                buildItem(first, ids.any { it == first.id }, ids.indexOf(first.id)),
                second?.let { model -> buildItem(model, ids.any { id -> id == model.id }, ids.indexOf(model.id)) },
            )
        }
    }

    /**
     * This runs once, at construction, while multiSelect still holds its default value.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            // Fills exploreSections with the top picks so results has sections to show.
            loadAndEmitSections()
        }
        if (!multiSelect) {
            viewModelScope.launch(exceptionHandler) {
                // Each LocalId event on the bus reloads the sections and refreshes the search
                // pages. The filter drops events once multi-select has been switched on.
                // collectLatest cancels a reload that is still running when a newer event arrives.
                AnalyticsEventBus.events
                    .filterIsInstance<LocalId>()
                    .filter { !multiSelect }
                    .collectLatest {
                        loadAndEmitSections()
                        currentSource?.invalidate()
                    }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                val token = PendingLinkStore.instance.getLink()
                if (token != null) {
                    authorizedInvitation = repository.getInvitation().fetchInvitationPreview(token)
                }
            }
        }
    }

    /**
     * Fetches the top picks and publishes them as at most one large category. An empty fetch
     * publishes an empty list, which clears the sections.
     */
    private suspend fun loadAndEmitSections() {
        val threads = repository.getExplore().getExploreTopPicks()
        val items = mutableListOf<ListItem>()
        if (threads.isNotEmpty()) {
            // The title is picked from multiSelect at the moment of the call, so it depends on
            // whether setMultiSelect ran before the load.
            val label = if (multiSelect) strings.getString(StringRes.selectThreadsTitle) else strings.getString(StringRes.suggestedThreadsTitle)
            items.add(ExploreCategory(label, false, toItems(threads), CardSize.LARGE))
        }
        exploreSections.emit(items)
    }

    /**
     * Trimming happens before the length checks, so "  ab " becomes "ab". At two characters it is
     * searched as an empty query and the sections stay visible.
     */
    fun updateQuery(input: String) {
        queryState.value = input.trim()
    }

    /**
     * Returns the mutable flow itself, not a read-only view. It stays null until multi-select is
     * first enabled, then holds whether enough threads are selected.
     */
    fun getCanSubmit(): MutableStateFlow<Boolean?> = canSubmitState

    /**
     * Stays null until a pending link's invitation preview has been fetched on the IO dispatcher.
     */
    fun getAuthorizedInvitation(): AuthorizedInvitationModel? = authorizedInvitation

    /**
     * Joined means the signed-in user's id appears among the thread's members. isSelected reaches
     * the item only in multi-select mode. In single-select mode it is always null, whatever the
     * caller passes.
     */
    private fun buildItem(thread: ThreadModel, isSelected: Boolean?, position: Int): ThreadItem =
        ThreadItem(
            thread.id,
            thread.coverThumbnail,
            thread.title,
            strings.getQuantityString(
                MiscResourceIds.membersCount,
                thread.membersCount,
                TextFormatter.instance.formatCount(thread.membersCount.toLong(), application.resources),
            ),
            thread.details,
            thread.members.any { it.id == userSession.id },
            if (multiSelect) isSelected else null,
            position,
            thread,
        )

    /**
     * Reads the selection once, when the items are built. Later selection changes reach the screen
     * through results, not through these items.
     */
    private fun toItems(threads: List<ThreadModel>): List<ThreadItem> = threads.map { thread ->
        buildItem(thread, selectedIds.value.any { it == thread.id }, selectedIds.value.indexOf(thread.id))
    }

    /**
     * In single-select mode a tap navigates: joined threads open their feed, and any other thread
     * opens an invite screen after the confirmation event is tracked. In multi-select mode a tap
     * toggles the thread in the selection.
     */
    fun toggleSelection(item: ThreadItem) {
        if (!multiSelect) {
            if (item.isJoined) {
                router.openFullScreen(
                    ThreadFeedFragment.newInstance(AppComponent.FACTORY.create(item.id, true, false), "Explore_screen"),
                    ActivityTransition.Push(),
                )
            } else {
                tracker.openSendInviteConfirmationModal()
                router.openFullScreen(
                    InviteFragment.COMPANION.newInstance(
                        InviteScreenData(
                            null,
                            item.threadModel.creator.name,
                            item.title,
                            item.threadModel.creator.picture.thumbnailUrl,
                            item.id,
                            item.threadModel.coverPhoto,
                            item.threadModel.details,
                            !item.threadModel.isPrivate,
                        ),
                        CreateEntryPoint.EXPLORE,
                        null,
                    ),
                    ActivityTransition.Push(),
                )
            }
            // Returning here keeps single-select taps from changing the selection or the submit
            // state.
            return
        }

        // Threads the user already joined can't be selected.
        if (item.isJoined) return

        // Removing a thread keeps the others in order, and adding one appends it. With [1, 2],
        // tapping 3 gives [1, 2, 3] and submit turns true. Tapping 2 next gives [1, 3] and submit
        // turns false.
        if (selectedIds.value.contains(item.id)) {
            selectedIds.value = selectedIds.value.filter { it != item.id }
        } else {
            selectedIds.value = selectedIds.value.toMutableList().apply {
                add(item.id)
            }
        }
        // Submitting needs at least three selected threads.
        canSubmitState.value = selectedIds.value.size >= 3
    }

    /**
     * Only the first enable does the setup, because canSubmitState is null only until then. Later
     * calls just flip the flag.
     */
    fun setMultiSelect(enabled: Boolean) {
        multiSelect = enabled
        if (enabled && canSubmitState.value == null) {
            canSubmitState.value = false
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                val token = PendingLinkStore.instance.getLink()
                if (token != null) {
                    // Keeps the preview so handleOnboarding can read the inviter's name from it.
                    authorizedInvitation = repository.getInvitation().fetchInvitationPreview(token)
                }
            }
        }
    }

    /**
     * The flag blocks a second run while one is in progress. Both the normal path and the catch
     * reset it, so the user can try again after a finish or a failure.
     */
    fun handleOnboarding(onboardingType: OnboardingType) {
        if (onboardingShown) return
        onboardingShown = true
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                // Threads are loaded one at a time in selection order. If any load, join or pin
                // throws, the remaining steps are skipped, the error is logged, and no navigation
                // happens.
                val userThreads = selectedIds.value.map { repository.getUseCases().getThread(it) }
                tracker.clickExploreDone(userThreads.map { it.title }, userThreads.size)
                for (thread in userThreads) {
                    // All joins run before any pin starts, and each loop works in selection order.
                    repository.getUseCases().joinPublicThread(thread.id)
                }
                for (thread in userThreads) {
                    repository.getUseCases().pinThread(thread.id)
                }
                // Building the intent and navigating run on the main thread.
                withContext(Dispatchers.Main) {
                    val intent = Intent()
                    if (onboardingType is OnboardingType.Invited) {
                        // The inviter name is null when no invitation preview was fetched. The
                        // link is read here, before clearLink runs below.
                        intent.putExtra(TrueActivity.inviterNameKey, authorizedInvitation?.sender?.shortFirstName())
                            .putExtra(TrueActivity.invitationKey, PendingLinkStore.instance.link)
                            .putExtra(TrueActivity.promptEnabledKey, false)
                            .putExtra(TrueActivity.introEnabledKey, false)
                    } else {
                        // Every non-invited type gets an empty selected-threads array.
                        intent.putExtra(TrueActivity.selectedThreadsKey, emptyArray<String>())
                    }
                    intent.putExtra(TrueActivity.isInvitedKey, onboardingType is OnboardingType.Invited)
                    intent.putExtra(TrueActivity.isDefaultKey, onboardingType is OnboardingType.Default)
                    // Clearing must come after the intent has read the link, or the invited flow
                    // would receive the cleared value.
                    PendingLinkStore.instance.clearLink()
                    AppRouter.openFlow(TrueActivity::class, false, true, intent = intent)
                    // The session is marked authorized only after the next flow has been opened.
                    AppContainer.appComponent.getUserProfileSession().authState = UserProfileSession.AuthState.AUTHORIZED
                }
                onboardingShown = false
            } catch (e: Exception) {
                Logger.log(e)
                onboardingShown = false
            }
        }
    }
}
