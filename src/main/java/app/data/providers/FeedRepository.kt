/*
 * Keeps a paged activity feed in one MutableStateFlow, filled from a remote client. loadAll
 * fetches the first slice, refresh appends the next slice using the anchor and direction of the
 * stored FETCH_MORE item, and fetchById marks one activity read locally and then remotely. An
 * AtomicBoolean lets only one state change run at a time. A slice with no FETCH_MORE item marks
 * the end of the feed. refresh does nothing until loadAll has stored a cta.
 */
package app.data.providers

import app.reaction.PaginationState
import app.remote.NotificationPreferencesClient
import threads.ThreadsStore
import telvirix.hello.core.model.activity.ActivityModel
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.CtaType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class FeedRepository(
    private val api: NotificationPreferencesClient,
    private val threadsStore: ThreadsStore,
) : RemoteDataSource<PaginationState<Any>> {

    /**
     * Reset on early exits and when the client throws, so one failed call does not block later
     * ones.
     */
    private val loading = AtomicBoolean(false)
    private val state = MutableStateFlow(PaginationState<Any>())

    /**
     * Returns the same flow each call, so collectors also see later emissions; if a load is
     * already running, the current state comes back unchanged.
     */
    override suspend fun fetchPage(): MutableStateFlow<PaginationState<Any>> {
        loadAll()
        return state
    }

    override suspend fun refresh() {
        withContext(Dispatchers.IO) {
            val anchor = state.value.cta?.anchor ?: return@withContext
            val direction = state.value.cta?.direction ?: return@withContext

            // Taken only after the cta checks, so a missing cta never leaves the flag set.
            if (!loading.compareAndSet(false, true)) return@withContext
            if (state.value.isAllLoadedEnd) {
                loading.set(false)
                return@withContext
            }

            val items = try {
                api.getFeedSliceBySibling(anchor, direction)
            } catch (e: Throwable) {
                loading.set(false)
                throw e
            }

            // CTA (FETCH_MORE) — ищем отдельно
            val newCta = items.filterIsInstance<CtaModel>().firstOrNull {
                it.ctaType == CtaType.FETCH_MORE
            }

            // Только активити
            val newActivities = items.filterIsInstance<ActivityModel>()
            // Keeps earlier slices first and adds the new activities after them.
            val currentList = state.value.dataList.toMutableList()
            currentList.addAll(newActivities)

            // A null cta sets the end flag, after which refresh returns without calling the
            // client.
            state.emit(
                PaginationState(
                    dataList = currentList,
                    isAllLoadedEnd = newCta == null,
                    cta = newCta
                )
            )

            loading.set(false)
        }
    }

    override suspend fun fetchById(id: Long) {
        withContext(Dispatchers.IO) {
            if (loading.compareAndSet(false, true)) {
                val currentState = state.value
                val updatedList = currentState.dataList.map {
                    // Only the matching activity changes; an unknown id re-emits an equal list.
                    if (it is ActivityModel && it.id == id) it.copy(isRead = true) else it
                }
                state.emit(currentState.copy(dataList = updatedList))
                loading.set(false)
            }

            // Sent even when the flag was held and the local update was skipped.
            api.markNotificationAsRead(id)
        }
    }

    override suspend fun loadAll() {
        if (!loading.compareAndSet(false, true)) return

        val items = try {
            api.getInitialFeedSlice()
        } catch (e: Throwable) {
            loading.set(false)
            throw e
        }

        // CTA (FETCH_MORE) — ищем отдельно
        val cta = items.filterIsInstance<CtaModel>().firstOrNull {
            it.ctaType == CtaType.FETCH_MORE
        }

        // Собираем только ActivityModel
        val activities = mutableListOf<ActivityModel>().apply {
            addAll(items.filterIsInstance<ActivityModel>())
        }

        state.emit(
            PaginationState(
                dataList = activities,
                isAllLoadedEnd = cta == null,
                cta = cta
            )
        )

        loading.set(false)
    }
}
