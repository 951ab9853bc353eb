/*
 * Keeps a paged list of user suggestions in a state flow and fills it from the suggestion service.
 * fetchPage appends the next page, using the current item count as the offset, while
 * fetchPageByKey stores a new query and replaces the list from offset zero. Both share one atomic
 * flag, so only one request runs at a time and a call made during another is dropped.
 * fetchPageSummary returns the same flow that both methods write to.
 */
package app.cache.api

import app.reaction.PaginationState
import app.remote.PersonSuggestService
import telvirix.hello.core.model.user.UserModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean

class UserListRepository(
    private val api: PersonSuggestService,
) : PageSource {

    private var query: String? = null
    private val state: MutableStateFlow<PaginationState<UserModel>> =
        MutableStateFlow(PaginationState())
    private val loading: AtomicBoolean = AtomicBoolean(false)

    override suspend fun fetchPage(pageId: Long) {
        // compareAndSet checks and claims the flag in one step; the end flag stops further appends
        // once a short page has arrived.
        if (state.value.isAllLoadedEnd || !loading.compareAndSet(false, true)) {
            return
        }
        try {
            val result =
                api.getMentionSuggestions(threadId = pageId, query = query, limit = PAGE_SIZE, offset = state.value.dataCount)
            val dataList = state.value.dataList.toMutableList()
            dataList.addAll(result)
            // Keeps the first item per id, so overlapping pages add no duplicates.
            val uniqueFeed = dataList.distinctBy { (it as UserModel).id }
            // A full page of 20 leaves loading open; for example, a page of 13 results marks the
            // end.
            state.emit(PaginationState(dataList = uniqueFeed, isAllLoadedEnd = result.size < PAGE_SIZE))
        } finally {
            // Runs even when the request throws, so later fetches are not blocked forever.
            loading.set(false)
        }
    }



    override suspend fun fetchPageByKey(pageId: Long, query: String?) {
        if (!loading.compareAndSet(false, true)) {
            return
        }
        this.query = query
        try {
            val result = api.getMentionSuggestions(threadId = pageId, query = query, limit = PAGE_SIZE, offset = 0)
            state.emit(PaginationState(dataList = result, isAllLoadedEnd = result.size < PAGE_SIZE, isScrollNeeded = true))
        } finally {
            loading.set(false)
        }
    }

    override suspend fun fetchPageSummary(pageId: Long): MutableStateFlow<PaginationState<UserModel>> {
        return state
    }

    companion object {
        private const val PAGE_SIZE = 20
    }

}
