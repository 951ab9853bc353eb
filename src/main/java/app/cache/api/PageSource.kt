/*
 * Loads pages by id, optionally narrowed by a query, and hands out a page's pagination state as a
 * mutable state flow to observe.
 */
package app.cache.api

import app.reaction.PaginationState
import kotlinx.coroutines.flow.MutableStateFlow

interface PageSource {
    suspend fun fetchPage(pageId: Long)

    suspend fun fetchPageByKey(pageId: Long, query: String?)

    suspend fun fetchPageSummary(pageId: Long): MutableStateFlow<out PaginationState<Any>>
}
