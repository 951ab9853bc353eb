/*
 * Keeps a paged list of reaction feed items for the content in ReactionHolder, loading pages
 * through ReactionFacade and patching single profiles as events arrive on the analytics event bus.
 * All state lives in one MutableStateFlow of PaginationState. fetchStatus replaces it with the
 * first page, fetchRelations appends later pages, and the event collectors and updateRelation
 * rewrite matching profile entries. An AtomicBoolean stops page loads from overlapping, and init
 * starts four collectors on an IO scope that reset cancels.
 */
package app.reaction.feed

import app.analytics.AnalyticsEventBus
import app.feed.events.PostHiddenEvent
import telvirix.hello.core.model.user.PersonRelationStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.reaction.PaginationState
import telvirix.hello.core.model.feed.ReactionFeedItemModel
import app.reactions3.ReactionHolder
import app.reactions3.ReactionHolder.ReactionType
import app.model.FlagPairA
import app.model.FlagPairB
import app.model.PersonRelation
import app.remote.ReactionFacade

class ReactionFeedViewModel(
    private val holder: ReactionHolder,
    private val api: ReactionFacade,
    private val eventBus: AnalyticsEventBus,
) : RelationRepository {

    /**
     * Every change goes through update or emit, so observers of this flow always receive whole new
     * states rather than mutated ones.
     */
    private val state = MutableStateFlow(PaginationState<ReactionFeedItemModel>())
    /**
     * Set while a page request runs; fetchRelations uses compareAndSet on it, so a second
     * concurrent call returns instead of requesting the same offset twice.
     */
    private val loading = AtomicBoolean(false)
    /**
     * Null until init builds it; reset cancels whatever scope is stored here.
     */
    private var scope: CoroutineScope? = null

    inner class ReactionProfileUpdater : FlowCollector<PersonRelation> {

        override suspend fun emit(value: PersonRelation) {
            // Only the first item whose profile id equals personId is replaced, with
            // relationStatus swapped into a copied profile, while totalCount and isAllLoadedEnd
            // carry over. With no match the lambda returns current itself, so the StateFlow keeps
            // its value and emits nothing new.
            state.update { current ->
                current.dataList.firstOrNull { it.profile.id == value.personId }?.let { item ->
                    current.dataList.toMutableList().apply {
                        set(
                            indexOf(item),
                            item.copy(
                                profile = item.profile.copy(
                                    relationStatus = value.relationStatus,
                                ),
                            ),
                        )
                    }.let { list ->
                        PaginationState(
                            dataList = list,
                            totalCount = current.totalCount,
                            isAllLoadedEnd = current.isAllLoadedEnd,
                        )
                    }
                } ?: current
            }
        }
    }

    inner class ReactionRelationUpdater : FlowCollector<FlagPairA> {

        override suspend fun emit(value: FlagPairA) {
            // Same replace-first-match pattern, but the profile id is compared with durationMillis
            // and hidePosts takes isEnabled.
            state.update { current ->
                current.dataList.firstOrNull { it.profile.id == value.durationMillis } ?.let { item ->
                    current.dataList.toMutableList().apply {
                        set(
                            indexOf(item),
                            item.copy(
                                profile = item.profile.copy(
                                    hidePosts = value.isEnabled,
                                ),
                            ),
                        )
                    }.let { list ->
                        PaginationState(
                            dataList = list,
                            totalCount = current.totalCount,
                            isAllLoadedEnd = current.isAllLoadedEnd,
                        )
                    }
                } ?: current
            }
        }
    }

    inner class ReactionVisibilityUpdater : FlowCollector<FlagPairB> {

        override suspend fun emit(value: FlagPairB) {
            // Same pattern again: the profile id is compared with intervalMillis and muted is set
            // from isActive.
            state.update { current ->
                current.dataList.firstOrNull { it.profile.id == value.intervalMillis  } ?.let { item ->
                    current.dataList.toMutableList().apply {
                        set(
                            indexOf(item),
                            item.copy(
                                profile = item.profile.copy(
                                    muted = value.isActive,
                                ),
                            ),
                        )
                    }.let { list ->
                        PaginationState(
                            dataList = list,
                            totalCount = current.totalCount,
                            isAllLoadedEnd = current.isAllLoadedEnd,
                        )
                    }
                } ?: current
            }
        }
    }


    inner class ReactionStatusCollector : FlowCollector<PostHiddenEvent> {

        override suspend fun emit(value: PostHiddenEvent) {
            if (holder.type == ReactionType.PostReactionType.instance) {
                // Looks up the entity and the hidden post; nothing is done with the match
                if (holder.entityId == value.post.id) {
                }
            }
        }
    }

    init {
        // Runs before scope is assigned, so scope is still null here and the cancel does nothing.
        reset()

        // An exception that escapes a launched collector is logged by this handler; because the
        // scope gets a plain Job, such a failure also cancels the sibling collectors.
        scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Logger.log(throwable)
        })

        // This collection has no try/catch, so its exceptions go straight to the scope's handler.
        scope?.launch {
            eventBus.events
                .filterIsInstance<PostHiddenEvent>()
                .collect(ReactionStatusCollector())
        }

        scope?.launch {
            try {
                // Exceptions from this collection are caught and logged here, ending only this
                // coroutine.
                eventBus.events.filterIsInstance<PersonRelation>().collect(ReactionProfileUpdater())
            } catch (t: Exception) {
                Logger.log(t)
            }
        }

        scope?.launch {
            try {
                eventBus.events.filterIsInstance<FlagPairA>().collect(ReactionRelationUpdater())
            } catch (t: Exception) {
                Logger.log(t)
            }
        }

        scope?.launch {
            try {
                eventBus.events.filterIsInstance<FlagPairB>().collect(ReactionVisibilityUpdater())
            } catch (t: Exception) {
                Logger.log(t)
            }
        }
    }

    override fun reset() { scope?.cancel() }

    override suspend fun fetchRelations() {
        // Once a short page has set isAllLoadedEnd, no further requests are made until fetchStatus
        // reloads page one.
        if (state.value.isAllLoadedEnd) return
        if (!loading.compareAndSet(false, true)) return

        try {
            val result = api.findReactions(holder.contentId, state.value.dataCount, PAGE_SIZE)
            state.update { current ->
                current.dataList.toMutableList().apply {
                    // New items go after existing ones, and distinctBy keeps the first copy of
                    // each id, so an item already listed wins over a duplicate from the new page.
                    // If 12 items come back against PAGE_SIZE 20, isAllLoadedEnd becomes true.
                    addAll(result)
                }.distinctBy { it.id }.let { items ->
                    val newState = PaginationState(
                        dataList = items,
                        totalCount = current.totalCount,
                        isAllLoadedEnd = result.size < PAGE_SIZE
                    )
                    newState
                }
            }
        } finally {
            // Cleared in finally so a failed request cannot leave loading stuck true and block
            // every later fetchRelations call.
            loading.set(false)
        }
    }

    override suspend fun fetchStatus(): MutableStateFlow<PaginationState<ReactionFeedItemModel>> {
        // Set directly rather than through compareAndSet, so this first-page load is not skipped
        // while another load runs; a concurrent fetchRelations call meanwhile sees the flag and
        // returns.
        loading.set(true)
        try {
            val result = api.findReactions(holder.contentId, 0, PAGE_SIZE)
            // Replaces the whole state with page one, taking totalCount from holder. The returned
            // flow is the same instance the collectors keep patching, so callers see later
            // updates.
            state.emit(
                PaginationState(
                    dataList = result,
                    totalCount = holder.totalCount,
                    isAllLoadedEnd = result.size < PAGE_SIZE
                )
            )
        } finally {
            loading.set(false)
        }
        return state
    }

    override suspend fun updateRelation(personId: Long, relationStatus: PersonRelationStatus) {
        // Unlike the event collectors, this updates every item whose profile id matches, and copy
        // keeps totalCount and isAllLoadedEnd unchanged.
        state.update { currentState ->
            val updatedList = currentState.dataList.map { item ->
                if (item.profile.id == personId) {
                    item.copy(profile = item.profile.copy(relationStatus = relationStatus))
                } else {
                    item
                }
            }
            currentState.copy(dataList = updatedList)
        }
    }

    private companion object {
        /**
         * Serves as both the request size and the threshold for detecting the last page.
         */
        const val PAGE_SIZE = 20
    }
}
