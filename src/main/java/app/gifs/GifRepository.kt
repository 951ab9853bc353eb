/*
 * Pages GIF suggestions for a search query from ContentService and publishes them as a
 * PaginationState flow. save returns that flow and starts a first-page load when it is collected.
 * load replaces the list and remembers the query, and observe appends the next page for that
 * query. An AtomicBoolean lets only one request run at a time, and refresh fetches categories.
 */
package app.gifs

import telvirix.hello.core.model.media.GifModel
import app.reaction.PaginationState
import app.remote.ContentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import java.util.concurrent.atomic.AtomicBoolean

internal class GifRepository(
    private val contentApi: ContentService,
) : Repository {

    private var query: String? = null

    private val state = MutableStateFlow<PaginationState<GifModel>>(PaginationState())

    private val loading = AtomicBoolean()

    override suspend fun load(query: String) {
        // A call made while another request is running returns at once without loading anything.
        if (!loading.compareAndSet(false, true)) return
        try {
            this@GifRepository.query = query
            val gifs = contentApi.suggestGifs(
                limit = LIMIT,
                offset = 0,
                query = query
            )
            val loadedData = gifs.map {
                it.copy(tag = query)
            }
            // Fewer than LIMIT results marks the end: 20 back leaves paging open, while 13 back
            // marks it done.
            val newState = PaginationState(
                dataList = loadedData,
                isAllLoadedEnd = gifs.size < LIMIT,
                isScrollNeeded = true,
            )
            state.emit(newState)
        } finally {
            loading.set(false)
        }
    }

    override suspend fun save(query: String): Flow<PaginationState<GifModel>> {
        // Clears the busy flag so the load started by onStart is not skipped.
        loading.set(false)
        return state.onStart { load(query) }
    }

    override suspend fun observe() {
        val previousState = state.value
        if (previousState.isAllLoadedEnd) return
        if (!loading.compareAndSet(false, true)) return
        try {
            val query = query
            val requestCount = state.value.dataCount

            // The offset is the current dataCount, so with 40 GIFs loaded this asks for items from
            // 40 on.
            val gifs = contentApi.suggestGifs(
                limit = LIMIT,
                offset = requestCount,
                query = query
            )

            // Append the next page to the current list, dropping GIFs already present
            val loadedData = state.value
                .dataList
                .toMutableList()
                .run {
                    addAll(gifs)
                    // Keeps the first GIF for each guid, so existing entries win over duplicates
                    // in the new page.
                    distinctBy { it.guid }
                }
            val newState = PaginationState(
                dataList = loadedData,
                isAllLoadedEnd = gifs.size < LIMIT,
            )
            state.emit(newState)
        } finally {
            loading.set(false)
        }

    }

    override suspend fun refresh() = contentApi.suggestCategories()

    companion object {
        private const val LIMIT: Int = 20
    }
}
