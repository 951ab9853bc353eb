/*
 * Keeps the search as one (tab, text) pair in a state flow that updateQuery writes and observeTab
 * or observeDebounced read as debounced text; close cancels the scope.
 */
package app.search

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import logging.Logger
import app.contacts.ui.TabType

class SearchViewModel {

    /**
     * Starts on TabType.TRUE with empty text; an update equal to the current pair emits nothing.
     */
    private val _query = MutableStateFlow(Pair(TabType.TRUE, ""))
    private val viewModelScope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
        Logger.error(exception)
    })

    val query: String get() = _query.value.second

    fun observeTab(tab: TabType): Flow<String> {
        // Filtering before the 300 ms debounce means typing on other tabs never delays this tab's
        // stream.
        return _query
            .filter { it.first == tab }
            .map { it.second }
            .debounce(300L)
    }

    fun observeDebounced(): Flow<String> {
        return _query
            .map { it.second }
            .debounce(300L)
    }

    // Queries shorter than two characters are treated as empty
    fun updateQuery(tab: TabType, q: String) {
        // For example "a" is stored as "" while "ab" is kept.
        _query.value = tab to if (q.length < 2) "" else q
    }

    fun close() {
        viewModelScope.cancel()
    }
}
