package app.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.remote.ExploreService
import telvirix.hello.core.model.thread.ThreadModel

/**
 * Pages of the explore feed for one search input (GET /hm/explore/feed?limit=&offset=&search_input=),
 * keyed by offset. Threads come in rows of two; the second slot is null when a page ends on an odd
 * thread.
 */
class SearchSource(
    private val explore: ExploreService,
    private val query: String
) : PagingSource<Int, Pair<ThreadModel, ThreadModel?>>() {

    override fun getRefreshKey(state: PagingState<Int, Pair<ThreadModel, ThreadModel?>>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<ThreadModel, ThreadModel?>> {
        val offset = params.key ?: 0
        return try {
            val threads = explore.getExploreFeed(offset, params.loadSize, query)
            LoadResult.Page(
                data = threads.chunked(2) { Pair(it[0], it.getOrNull(1)) },
                prevKey = null,
                nextKey = if (threads.size < params.loadSize) null else offset + threads.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
