/*
 * Loads one person's profile, friends summary and paged personal feed, and keeps them current by
 * reacting to events from a shared analytics event bus. onStart builds a fresh main-thread scope
 * and launches one collector per event type. Each collector copies the current `_feedState` or
 * `_profileState` value, changes one part and emits the result. refresh replaces the feed with the
 * first page and stores its fetch-more CTA, which loadMore then uses as the anchor for appending
 * the next page. onStop cancels every collector, so events are handled only between onStart and
 * onStop.
 */
package profile2

import analytics.PostAnalytics
import analytics.ProfileAnalytics
import app.analytics.AnalyticsEventBus
import app.core.FeedContent
import app.feed.FeedItemMapper
import app.feed.events.PostItemEvent
import app.profile.UserProfileSession
import app.remote.FeedService
import app.remote.FriendshipRepository
import app.remote.PersonService
import app.remote.PostFacade
import app.remote.ThreadFacade
import telvirix.hello.core.model.thread.ThreadModel
import threads.ThreadsStore
import timber.log.Timber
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import telvirix.hello.core.model.feed.ReactionImmediatelyItem
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import models.TimeoutSetting
import app.feed.events.PostHiddenEvent
import app.feed.events.ReactionEvent
import app.model.FlagChange
import app.model.VisibilityChange
import app.model.PersonRelation
import app.explore.comment.CommentItem
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.Logger
import app.feed.events.CommentEvent
import app.feed.events.PostEvent
import app.feed.events.PostIdEvent
import app.feed.events.PostUpdateEvent
import app.feed.events.FeedSourceEvent
import app.feed.events.ItemIdEvent
import models.ReportRequest

/**
 * currentProfileId is the person whose profile and feed are shown; comparing it with
 * profileLiveModel.id decides whether the session's own profile is being viewed.
 */
internal class ProfileFeedViewModel(
    private val currentProfileId: Long,
    private val friendshipApi: FriendshipRepository,
    private val threadApi: ThreadFacade,
    private val threadsStore: ThreadsStore,
    private val personApi: PersonService,
    internal val postApi: PostFacade,
    private val profileLiveModel: UserProfileSession,
    private val eventBus: AnalyticsEventBus,
    private val profileAnalytics: ProfileAnalytics,
    private val containerApi: FeedService,
    private val postAnalytics: PostAnalytics,
) {

    /**
     * Shared by refresh and loadMore. loadMore proceeds only if it can flip the flag from false to
     * true, while refresh sets it without checking and always clears it when it finishes.
     */
    private val isRefreshInProgress = AtomicBoolean(false)
    /**
     * Null before the first refresh and after any page without a FETCH_MORE item; while it is
     * null, loadMore returns without fetching, so a null value marks the end of the feed.
     */
    private var paginationCta: CtaModel? = null
    /**
     * Internal so that nested collectors such as CommentItemCollector can emit into it; it starts
     * as the empty content until the first refresh.
     */
    internal val _feedState = MutableStateFlow<FeedContent>(FeedContent.Empty.INSTANCE)
    val feedState: Flow<FeedContent>
        get() = _feedState

    /**
     * Reads the state's current value on every access, so handlers that call it just before
     * emitting build on the latest list at that moment.
     */
    val feedItems: List<BaseFeedItemModel>
        get() = _feedState.value.items as List<BaseFeedItemModel>

    private val _profileState = MutableStateFlow<ProfileModel?>(null)
    /**
     * Chosen on each access: for the session's own profile it returns the session's flow,
     * otherwise the local state that loadProfile and the event handlers write.
     */
    val updates: Flow<ProfileModel?>
        get() = if (currentProfileId == profileLiveModel.id) {
            profileLiveModel.profileFlow
        } else {
            _profileState.asStateFlow()
        }

    /**
     * Written only when a loaded profile carries a friends summary; otherwise the previous summary
     * stays.
     */
    private val _friendsSummary = MutableStateFlow<FriendsSummaryModel?>(null)
    val friendsSummaryState: Flow<FriendsSummaryModel?>
        get() = _friendsSummary.asStateFlow()

    internal val mapper = FeedItemMapper()
    /**
     * filterNotNull drops null counts, so subscribers see only counts the store actually has.
     */
    val threadsCount
        get() = threadsStore.observeThreadsCount(currentProfileId).filterNotNull()
    /**
     * Emits nothing and completes at once.
     */
    val threadUpdates: Flow<Unit>
        get() = emptyFlow()

    /**
     * Null until the first onStart; each onStart replaces it with a new scope.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Logs any exception that escapes a collector launched in the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    fun onStop() {
        // Cancelling keeps the reference, and cancelling a scope that is already cancelled has no
        // further effect, so repeated calls do nothing more.
        coroutineScope?.cancel()
    }

    fun onStart() {
        // Cancels the previous scope first, so calling onStart twice does not leave two collectors
        // handling each event.
        onStop()
        // The scope has a SupervisorJob, so an exception thrown inside one collector ends only
        // that subscription and its siblings keep running. The handler only logs it.
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)
        coroutineScope?.apply {

            launch {
                eventBus.events
                    .filterIsInstance<CommentEvent>()
                    .collect {
                        refresh()
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<PersonRelation>()
                    .collect(SettingUpdater())
            }

            launch {
                eventBus.events
                    .filterIsInstance<VisibilityChange>()
                    .collect(VisibilityUpdater())
            }

            launch {
                eventBus.events
                    .filterIsInstance<FlagChange>()
                    .collect(FlagUpdater())
            }

            launch {
                // take(1) ends this collector after the first non-null FRIENDS member count, so it
                // triggers exactly one refresh.
                threadsStore.threadMembersCountData(ThreadModel.FRIENDS).filterNotNull().take(1).collect {
                    refresh()
                }
            }

            launch {
                // Last value seen from the store, kept across emissions
                var lastValue: Any? = null
                threadsStore.observeThreads().collect {
                    // The null check skips the first emission, so the value the store holds when
                    // collection starts never reloads threads. Example: emissions A, A, B call
                    // loadThreads once, at B.
                    if (lastValue != null && lastValue != it) {
                        loadThreads()
                    }
                    lastValue = it
                }
            }

            launch {
                eventBus.events
                    .filterIsInstance<PostHiddenEvent>()
                    .collect {
                        // Swaps in the event's post through the mapper, with no network call.
                        _feedState.emit(FeedContent.Content(mapper.replacePost(feedItems, it.post)))
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<ReactionEvent>()
                    .collect(ReactionUpdater())
            }

            launch {
                eventBus.events
                    .filterIsInstance<CommentItem>()
                    .collect(CommentItemCollector(this@ProfileFeedViewModel))
            }

            launch {
                eventBus.events
                    .filterIsInstance<PostEvent>()
                    .collect {
                        // Refetches the post from the server and replaces its entry in the feed.
                        fetchPost(it.post.id)
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<PostIdEvent>()
                    .collect {
                        fetchPost(it.postId)
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<PostUpdateEvent>()
                    .collect(CommentRemovalCollector(this@ProfileFeedViewModel))
            }

            launch {
                eventBus.events
                    .filterIsInstance<FeedSourceEvent>()
                    .collect {
                        refresh()
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<ItemIdEvent>()
                    .collect {
                        refresh()
                    }
            }

            launch {
                eventBus.events
                    .filterIsInstance<ReportRequest>()
                    .collect(ReportCollector(this@ProfileFeedViewModel))
            }

            launch {
                eventBus.events
                    .filterIsInstance<TimeoutSetting>()
                    .collect(RelationStatusUpdater())
            }
        }
    }

    suspend fun loadMore() {

        var acquired = false
        try {
            try {
                // If the CTA, its anchor or its direction is missing, the method ends before
                // touching the flag, and the finally block sees acquired as false.
                val currentPaginationCta = paginationCta ?: return
                val anchorDate = currentPaginationCta.anchor ?: return
                val direction = paginationCta?.direction ?: return

                // Only one page load runs at a time; if the flag is already set by another
                // loadMore or by refresh, this call fetches nothing.
                if (isRefreshInProgress.compareAndSet(false, true)) {
                    acquired = true
                    // Captured before the request, so the page is appended to the list as it stood
                    // then, and any feed change emitted while the request runs is replaced by the
                    // emit below.
                    val previousItems = feedItems

                    val list: List<BaseFeedItemModel> = personApi.getPersonalFeed(
                        currentProfileId,
                        anchorDate,
                        direction,
                    )

                    // The fetch-more item carries the anchor for the next page
                    paginationCta = list.find { it is CtaModel && it.ctaType == CtaType.FETCH_MORE } as? CtaModel

                    // Only the FETCH_MORE item is removed; other CTA types stay in the feed.
                    // Example: [P1, P2, CTA(FETCH_MORE)] appends P1 and P2 and keeps the CTA for
                    // the next call.
                    val output = list.filter { it !is CtaModel || it.ctaType != CtaType.FETCH_MORE }
                    _feedState.emit(FeedContent.Content(previousItems + output))
                }
            } catch (e: Exception) {
                // A failed page keeps the items already shown, so the same page can be retried.
                _feedState.emit(FeedContent.Content(feedItems))
                Timber.e(e)
            }
        } finally {
            // Only the call that set the flag clears it, so a skipped call cannot release a load
            // that is still running.
            if (acquired) isRefreshInProgress.set(false)
        }
    }

    /**
     * Looks in the loaded feed first and asks the server only when the post is absent; it never
     * changes any state.
     */
    suspend fun findPost(postId: Long): PostFeedItemModel {
        return (feedItems.find { it is PostFeedItemModel && it.id == postId } as? PostFeedItemModel)
            ?: postApi.getPost(postId)
    }

    /**
     * Always goes to the server, even when the post is already loaded, and replaces the feed entry
     * with the result.
     */
    internal suspend fun fetchPost(postId: Long) {
        val postFeedItemModel = postApi.getPost(postId)
        val modified = mapper.replacePost(feedItems, postFeedItemModel)
        _feedState.emit(FeedContent.Content(modified))
    }

    suspend fun refresh() {

        try {
            // Set without checking, so a refresh runs even while a loadMore is in flight.
            isRefreshInProgress.set(true)

            try {
                val list: List<BaseFeedItemModel> = personApi.getInitialPersonalFeed(
                    currentProfileId,
                )

                // Null when the first page has no FETCH_MORE item, which stops loadMore.
                paginationCta = list.find { it is CtaModel && it.ctaType == CtaType.FETCH_MORE } as? CtaModel

                val result = list.filter { it !is CtaModel || it.ctaType != CtaType.FETCH_MORE }
                _feedState.emit(FeedContent.Content(result))
            } catch (e: Exception) {
                // Unlike loadMore, a failed refresh empties the feed. paginationCta keeps its
                // earlier value, because the assignment comes after the call that threw.
                _feedState.emit(FeedContent.Empty.INSTANCE)
                Timber.e(e)
            }
        } finally {
            isRefreshInProgress.set(false)
        }
    }

    suspend fun openPost(postId: Long) {

        // Does nothing if the post is not in the loaded feed.
        val model = mapper.findPost(feedItems, postId)
        model?.let {
            // Order: show the content by guid, refetch the post into the feed, announce the post
            // on the bus, then record analytics.
            containerApi.showContentByGuid(it.guid)
            fetchPost(it.id)
            eventBus.postEvent(PostItemEvent(it))
            postAnalytics.hideUnhideIndividualPost(false, false)
        }
    }

    suspend fun acceptFriendRequest() {
        // Analytics is recorded before the request, so it is logged even if the request then
        // throws.
        profileAnalytics.friendRequest(
            "accepted",
            "Other_user_profile_screen",
            false,
        )
        // The local status changes only after this returns without throwing; an exception reaches
        // the caller and leaves the state unchanged. With no profile loaded, nothing is emitted.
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

        // The same request call as accepting; only the analytics label and the resulting WAITING
        // status differ.
        friendshipApi.sendOrAcceptFriendRequest(currentProfileId)
        _profileState.value?.let {
            _profileState.emit(it.copy(relationStatus = PersonRelationStatus.WAITING))
        }
    }

    suspend fun loadThreads() {
        // The result goes into the threads store, not into any flow of this class.
        val list = threadApi.getUserThreads(currentProfileId)
        threadsStore.insertThreads(list)
    }

    suspend fun loadProfile() {
        val isMyProfile = profileLiveModel.id == currentProfileId
        // For the session's own profile, the session snapshot is emitted first, so something shows
        // before the network call returns.
        if (isMyProfile) {
            _profileState.emit(
                UserProfileSession.toProfileModel(profileLiveModel),
            )
        }
        // If this throws, the exception reaches the caller, and for the session's own profile the
        // snapshot stays as the state.
        val profileModel: ProfileModel = personApi.loadPerson(currentProfileId)
        _profileState.emit(profileModel)
        profileModel.friendsSummary?.let {
            _friendsSummary.emit(it)
        }

        if (isMyProfile) {
            // Copies the freshly loaded model back into the session only when viewing the
            // session's own profile.
            profileLiveModel.updateFromModel(profileModel)
        }
    }

    /**
     * Passes each collection of source through a ReportFlowCollector wrapped around the given
     * collector.
     */
    private class ProfileFlow(private val source: Flow<Any?>) :
        Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(ReportFlowCollector(collector))
        }
    }

    /**
     * Every numeric value reloads the profile; the number itself is not used, and a non-number
     * value throws a ClassCastException from the cast.
     */
    private inner class TickCollector : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            onTimerTick((value as Number).toLong())
        }

        suspend fun onTimerTick(it: Long) {
            loadProfile()
        }
    }

    /**
     * Example: counter 5 and value 3 call refresh and set counter to 3; a later value 7 only sets
     * counter to 7.
     */
    private inner class CounterCollector(private val counter: Ref.LongRef) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            awaitCounter((value as Number).toLong())
        }

        // A value lower than the last one seen triggers a refresh.
        suspend fun awaitCounter(it: Long) {
            if (it < counter.element) refresh()
            counter.element = it
        }
    }

    /**
     * Receives the TimeoutSetting events that onStart filters from the bus.
     */
    private inner class RelationStatusUpdater :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            updateRelationStatus(value as TimeoutSetting)
        }

        suspend fun updateRelationStatus(it: TimeoutSetting) {
            // Only a setting whose timeoutMillis equals this profile's currentProfileId is applied. Both
            // enabling and disabling set relationStatus to NOT_FRIEND.
            if (it.timeoutMillis == currentProfileId) {
                _profileState.value?.let { state ->
                    _profileState.emit(
                        state.copy(
                            isBlocked = it.isEnabled,
                            relationStatus = PersonRelationStatus.NOT_FRIEND
                        )
                    )
                }
            }
        }
    }

    /**
     * Passes on only TimeoutSetting values and drops everything else.
     */
    private class RelationStatusCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is TimeoutSetting) collector.emit(value)
        }
    }

    /**
     * Wraps a flow so that its collector receives only TimeoutSetting values.
     */
    private class RelationStatusFlow(private val source: Flow<Any?>) :
        Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(RelationStatusCollector(collector))
        }
    }

    /**
     * Applies PersonRelation events from the bus to the shown profile.
     */
    private inner class SettingUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            updateSetting(value as PersonRelation)
        }

        suspend fun updateSetting(it: PersonRelation) {
            if (it.personId == currentProfileId) {
                // Only relationStatus changes. A null state drops the update.
                _profileState.value?.let { state ->
                    _profileState.emit(state.copy(relationStatus = it.relationStatus))
                }
            }
        }
    }

    /**
     * Passes on only PersonRelation values.
     */
    private class SettingCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PersonRelation) collector.emit(value)
        }
    }

    /**
     * Wraps a flow so that its collector receives only PersonRelation values.
     */
    private class SettingFlow(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(SettingCollector(collector))
        }
    }

    /**
     * Applies VisibilityChange events: isActive becomes the profile's muted flag.
     */
    private inner class VisibilityUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            updateVisibility(value as VisibilityChange)
        }

        suspend fun updateVisibility(it: VisibilityChange) {
            if (it.personId == currentProfileId) {
                // Only muted changes. A null state drops the update.
                _profileState.value?.let { state ->
                    _profileState.emit(
                        state.copy(
                            muted = it.isActive
                        )
                    )
                }
            }
        }
    }

    /**
     * Passes on only VisibilityChange values.
     */
    private class VisibilityCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is VisibilityChange) collector.emit(value)
        }
    }

    /**
     * Wraps a flow so that its collector receives only VisibilityChange values.
     */
    private class VisibilityFlow(private val source: Flow<Any?>) :
        Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(VisibilityCollector(collector))
        }
    }

    /**
     * Applies FlagChange events: isEnabled becomes hidePosts, then the feed reloads.
     */
    private inner class FlagUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            applyFlagUpdate(value as FlagChange)
        }

        suspend fun applyFlagUpdate(it: FlagChange) {
            try {
                if (it.personId != currentProfileId) return
                _profileState.value?.let { state ->
                    val newState = state.copy(hidePosts = it.isEnabled)
                    _profileState.emit(newState)
                }
                // Runs whenever the currentProfileId matches, even when there is no profile state to copy.
                // Any exception from the copy, emit or refresh goes to the handler below instead
                // of ending collection.
                refresh()
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    /**
     * Passes on only FlagChange values.
     */
    private class FlagCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is FlagChange) collector.emit(value)
        }
    }

    /**
     * Wraps a flow so that its collector receives only FlagChange values.
     */
    private class FlagFlow(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(FlagCollector(collector))
        }
    }

    /**
     * Replaces a post only when it is already in the loaded feed; otherwise the event is ignored.
     */
    private inner class FeedItemUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            refreshFeedItem(value as PostHiddenEvent)
        }

        suspend fun refreshFeedItem(event: PostHiddenEvent) {
            if (mapper.findPost(feedItems, event.post.id) != null) {
                _feedState.emit(
                    FeedContent.Content(mapper.replacePost(
                            feedItems,
                            event.post
                        ))
                )
            }
        }
    }

    /**
     * Passes on only PostHiddenEvent values.
     */
    private class FeedItemCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PostHiddenEvent) collector.emit(value)
        }
    }

    /**
     * Wraps a flow so that its collector receives only PostHiddenEvent values.
     */
    private class FeedItemFlow(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(FeedItemCollector(collector))
        }
    }

    /**
     * Applies a reaction immediately to either a post or a comment in the loaded feed.
     */
    private inner class ReactionUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            applyReaction(value as ReactionEvent)
        }

        suspend fun applyReaction(event: ReactionEvent) {
            when (event.item.entityType) {
                ReactionImmediatelyItem.Type.POST -> {
                    // A reaction to a post that is not loaded is ignored.
                    val post = mapper.findPost(
                        feedItems,
                        event.item.entityId
                    ) ?: return
                    // Replaces the post's own reaction with a one-entry map of the new reaction,
                    // or with an empty map when the reaction is null.
                    val impressions =
                        post.impressions.copy(
                            mine = event.item.reaction
                                ?.let { mapOf(it) }
                                ?: emptyMap()
                        )
                    _feedState.emit(
                        FeedContent.Content(mapper.replacePost(
                                feedItems,
                                post.copy(impressions = impressions)
                            ))
                    )
                }

                // For comments, the mapper both finds the target and applies the reaction.
                ReactionImmediatelyItem.Type.COMMENT -> {
                    _feedState.emit(
                        FeedContent.Content(mapper.applyReaction(
                                feedItems,
                                event.item
                            ))
                    )
                }
            }
        }
    }

    /**
     * Narrows an untyped flow to ReactionEvent values, dropping everything else.
     */
    class FilteredFeedFlow(
        private val upstream: Flow<Any?>
    ) : Flow<ReactionEvent> {
        override suspend fun collect(collector: FlowCollector<ReactionEvent>) {
            upstream.collect(FilteredFeedCollector(collector))
        }

        class FilteredFeedCollector(
            private val downstream: FlowCollector<ReactionEvent>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is ReactionEvent) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Narrows an untyped flow to CommentItem values, dropping everything else.
     */
    class FeedItemFilterFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CommentItem> {
        override suspend fun collect(collector: FlowCollector<CommentItem>) {
            upstream.collect(FeedItemFilterCollector(collector))
        }

        class FeedItemFilterCollector(
            private val downstream: FlowCollector<CommentItem>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is CommentItem) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Sends uncaught coroutine exceptions to Logger; the caller supplies the context key.
     */
    class FeedExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }

    /**
     * Adds each incoming comment to the loaded feed through the mapper, reading and writing the
     * view model's internal state.
     */
    class CommentItemCollector(private val viewModel: ProfileFeedViewModel) : FlowCollector<CommentItem> {
        override suspend fun emit(value: CommentItem) {
            handleProfile(value)
        }

        suspend fun handleProfile(comment: CommentItem) {
            viewModel._feedState.emit(
                FeedContent.Content(viewModel.mapper.addCommentItem(viewModel.feedItems, comment.comment))
            )
        }
    }
}
