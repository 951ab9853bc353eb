package profile2

import analytics.PostAnalytics
import analytics.ProfileAnalytics
import app.analytics.AnalyticsEventBus
import app.core.FeedContent
import app.feed.FeedItemMapper
import app.feed.FeedPresenter
import app.feed.events.PostItemEvent
import app.profile.UserProfileSession
import app.remote.FeedService
import app.remote.FriendshipRepository
import app.remote.PersonService
import app.remote.PostFacade
import app.remote.ThreadFacade
import threads.ThreadsStore
import ep.a_2
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.CtaType
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.user.FriendsSummaryModel
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ProfileModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import xn.i_2

class ProfileFeedViewModel(
    private val currentProfileId: Long,
    private val friendshipApi: FriendshipRepository,
    private val threadApi: ThreadFacade,
    private val threadsStore: ThreadsStore,
    private val personApi: PersonService,
    private val postApi: PostFacade,
    private val profileLiveModel: UserProfileSession,
    private val eventBus: AnalyticsEventBus,
    private val profileAnalytics: ProfileAnalytics,
    private val containerApi: FeedService,
    private val postAnalytics: PostAnalytics,
) : FeedPresenter {

    private val isRefreshInProgress = AtomicBoolean(false)
    private var paginationCta: CtaModel? = null
    private val _feedState = MutableStateFlow<FeedContent>(FeedContent.Empty)
    override val feedState: Flow<FeedContent>
        get() = _feedState

    val feedItems: List<BaseFeedItemModel>
        get() = _feedState.value.items

    private val _profileState = MutableStateFlow<ProfileModel?>(null)
    override val updates: Flow<ProfileModel?>
        get() = if (currentProfileId == profileLiveModel.currentUserId()) {
            profileLiveModel.profileFlow.asStateFlow()
        } else {
            _profileState.asStateFlow()
        }

    private val _friendsSummary = MutableStateFlow<FriendsSummaryModel?>(null)
    val friendsSummaryState: Flow<FriendsSummaryModel?>
        get() = _friendsSummary.asStateFlow()

    private val mapper = FeedItemMapper()
    val threadsCount
        get() = i_2.o(threadsStore.observeThreadsCount(currentProfileId))
    override val threadUpdates: Flow<Unit>
        get() = emptyFlow()

    private var coroutineScope: CoroutineScope? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        a_2.a.c(throwable)
    }

    override fun onStop() {
        coroutineScope?.cancel()
    }

    override fun onStart() {
        // Cancels any scope from an earlier start so a second onStart does not leave duplicate
        // collectors running alongside the new ones.
        onStop()
        // The scope has a plain Job, not a SupervisorJob, so an exception thrown inside any
        // collector cancels every sibling subscription until the next onStart. The handler only
        // logs it.
        coroutineScope = CoroutineScope(Dispatchers.Main + exceptionHandler)
        coroutineScope?.apply {

            launch {
                eventBus.events
                    .filterIsInstance<RefreshFlow>()
                    .collect {
                        refresh()
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<SettingFlow>()
                    .collect {
                        loadProfile()
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<VisibilityFlow>()
                    .collect {
                        fetchPost(it.postId)
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<FlagFlow>()
                    .collect {
                        fetchPost(it.postId)
                    }
            }

            launch {
                i_2.p(i_2.o(threadsStore.threadMembersCountData(-2L)), 1).collect {
                    refresh()
                }
            }

            launch {
                // Last value seen from the store, kept across emissions
                var lastValue: Any? = null
                // The first emission only records the current value; threads are reloaded only
                // when a later emission differs from the last one seen.
                threadsStore.observeThreads().collect {
                    if (lastValue != null && lastValue != it) {
                        loadThreads()
                    }
                    lastValue = it
                }
            }

            launch {
                eventBus.events
                    .filterIsInstance<FeedItemFlow>()
                    .collect {
                        // Swaps in the post carried by the event without a network call.
                        _feedState.emit(FeedContent.Loaded(mapper.replacePost(feedItems, it.post)))
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<FilteredFeedFlow>()
                    .collect {
                        refresh()
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<FeedItemFilterFlow>()
                    .collect {
                        fetchPost(it.postId)
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<EventFlow>()
                    .collect {
                        fetchPost(it.postId)
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<SaveFlow>()
                    .collect {
                        fetchPost(it.postId)
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<CommentRemovalFlow>()
                    .collect {
                        fetchPost(it.postId)
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<PostHideFlow>()
                    .collect {
                        refresh()
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<PostRemovalFlow>()
                    .collect {
                        refresh()
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<ProfileFlow>()
                    .collect {
                        if (it.profileId == currentProfileId) {
                            loadProfile()
                        }
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<RelationStatusFlow>()
                    .collect { event ->
                        if (event.personId == currentProfileId) {
                            // Ignored until a profile has been loaded, since there is nothing to
                            // copy the new status onto.
                            _profileState.value?.let {
                                _profileState.emit(it.copy(relationStatus = event.relationStatus))
                            }
                        }
                    }
            }
        }
    }

    override suspend fun loadMore() {

        try {
            try {
                // No fetch-more CTA, anchor or direction means there is no further page, so
                // nothing is loaded.
                val currentPaginationCta = paginationCta ?: return
                val anchorDate = currentPaginationCta.anchor ?: return
                val direction = paginationCta?.direction ?: return

                // Only one load runs at a time. A loadMore that arrives while a refresh or another
                // page load holds the flag returns without fetching.
                if (isRefreshInProgress.compareAndSet(false, true)) {
                    // Captured before the fetch so the new page is appended after the items that
                    // were shown when the load began.
                    val previousItems = feedItems

                    val list: List<BaseFeedItemModel> = personApi.getPersonalFeed(
                        currentProfileId,
                        anchorDate,
                        direction,
                    )

                    // The fetch-more item carries the anchor for the next page
                    paginationCta = list.find { it is CtaModel && it.ctaType == CtaType.FETCH_MORE } as? CtaModel

                    // Only the fetch-more CTA is dropped from the visible list. Other CTA types
                    // stay as feed items.
                    val output = list.filter { it !is CtaModel || it.ctaType != CtaType.FETCH_MORE }
                    _feedState.emit(FeedContent.Loaded(previousItems + output))
                }
            } catch (e: Exception) {
                // A failed page replaces the whole feed with the error state, not just the
                // appended part.
                _feedState.emit(FeedContent.Error)
                a_2.a.c(e)
            }
        } finally {
            isRefreshInProgress.set(false)
        }
    }

    override suspend fun findPost(postId: Long): PostFeedItemModel {
        // A post already in the feed is reused. Only a post that is not in the feed costs a
        // network request.
        return (feedItems.find { it is PostFeedItemModel && it.id == postId } as? PostFeedItemModel)
            ?: postApi.getPost(postId)
    }

    private suspend fun fetchPost(postId: Long) {
        val postFeedItemModel = postApi.getPost(postId)
        // feedItems is read after the request returns, so the replacement applies to the latest
        // list rather than to a snapshot taken before the call.
        val modified = mapper.replacePost(feedItems, postFeedItemModel)
        _feedState.emit(FeedContent.Loaded(modified))
    }

    override suspend fun refresh() {

        try {
            // Set unconditionally rather than with compareAndSet, so a refresh always runs and
            // blocks any loadMore that starts while it is in flight.
            isRefreshInProgress.set(true)

            try {
                val list: List<BaseFeedItemModel> = personApi.getInitialPersonalFeed(
                    currentProfileId,
                )

                // When the first page has no fetch-more CTA, this becomes null and later loadMore
                // calls do nothing.
                paginationCta = list.find { it is CtaModel && it.ctaType == CtaType.FETCH_MORE } as? CtaModel

                val result = list.filter { it !is CtaModel || it.ctaType != CtaType.FETCH_MORE }
                _feedState.emit(FeedContent.Loaded(result))
            } catch (e: Exception) {
                _feedState.emit(FeedContent.Error)
                a_2.a.c(e)
            }
        } finally {
            isRefreshInProgress.set(false)
        }
    }

    override suspend fun openPost(postId: Long) {

        // A post that is not in the current feed is not opened at all.
        val model = mapper.findPost(feedItems, postId)
        model?.let {
            containerApi.showContentByGuid(it.guid)
            fetchPost(it.id)
            eventBus.postEvent(PostItemEvent(it))
            postAnalytics.hideUnhideIndividualPost(isHidden = false, isOwnPost = false)
        }
    }

    suspend fun acceptFriendRequest() {
        profileAnalytics.friendRequest(
            "accepted",
            "Other_user_profile_screen",
            false,
        )
        // Analytics is recorded before this call, so an event is logged even when the request
        // throws. In that case the status below is left unchanged.
        friendshipApi.sendOrAcceptFriendRequest(currentProfileId)
        _profileState.value?.let {
            _profileState.emit(it.copy(relationStatus = PersonRelationStatus.FRIEND))
        }
    }

    suspend fun sendFriendRequest() {
        profileAnalytics.friendRequest(
            "sent",
            "Other_user_profile_screen",
            false,
        )

        friendshipApi.sendOrAcceptFriendRequest(currentProfileId)
        _profileState.value?.let {
            _profileState.emit(it.copy(relationStatus = PersonRelationStatus.WAITING))
        }
    }

    suspend fun loadThreads() {
        val list = threadApi.getUserThreads(currentProfileId)
        threadsStore.insertThreads(list)
    }

    suspend fun loadProfile() {
        val isMyProfile = profileLiveModel.currentUserId() == currentProfileId
        if (isMyProfile) {
            // The session snapshot is shown first so the user's own profile appears before the
            // network fetch finishes.
            _profileState.emit(
                UserProfileSession.toProfileModel(profileLiveModel),
            )
        }
        val profileModel: ProfileModel = personApi.fetchProfileDetails(currentProfileId)
        _profileState.emit(profileModel)
        // A response without a summary keeps the previously emitted one.
        profileModel.friendsSummary?.let {
            _friendsSummary.emit(it)
        }

        if (isMyProfile) {
            // Writes the fetched details back to the session, which is the flow that updates
            // exposes for the user's own profile.
            profileLiveModel.updateFromModel(profileModel)
        }
    }
}
