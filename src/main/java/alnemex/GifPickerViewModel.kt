/*
 * Keeps a GIF picker's tag list and paging state: at start it turns the strings from
 * interactor.remove() into tags, selects the first, and collects the flow from writeValue on it
 * into state. Queries from emitEvent, selectTag and emitDefaultTag go through one shared flow,
 * debounced, to readValue. Each small state is cached under the selected tag's stableId, so
 * selectTag can show it again at once.
 */
package alnemex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.base.LiveDataUtils
import app.gif2.GifItem
import app.gif2.GifTag
import app.alnemex.CacheStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.reaction.PaginationState

class GifPickerViewModel(gifPickerInteractor: CacheStore) : BaseViewModel() {

    private val interactor = gifPickerInteractor

    /**
     * Sends each debounced query to readValue, passing an empty string when the query is null.
     */
    private class QueryCollector(private val viewModel: GifPickerViewModel) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            viewModel.interactor.readValue(value ?: "")
        }
    }

    private class StateCollector(private val viewModel: GifPickerViewModel) : FlowCollector<PaginationState<Any>> {
        override suspend fun emit(value: PaginationState<Any>) {
            viewModel.stateLive.value = value
            // Remember the state of the selected tag while its list is small
            if (value.dataList.size <= 21) {
                viewModel.tagsLive.value?.let {
                    // With no selected tag, the state is stored under the last tag, the same
                    // fallback emitDefaultTag uses.
                    viewModel.stateByTag[(it.firstOrNull { tag -> tag.isSelected } ?: it.last()).stableId] = value
                }
            }
        }
    }
    private val stateByTag = HashMap<Long, PaginationState<Any>>()
    private val stateLive = MutableLiveData<PaginationState<Any>>()
    val state: LiveData<PaginationState<Any>> = stateLive
    private val tagsLive = MutableLiveData<List<GifTag>>()
    val tags: LiveData<List<GifTag>> = tagsLive
    /**
     * With replay of 1, the latest query is kept for a collector that subscribes after it was
     * emitted.
     */
    private val eventFlow = MutableSharedFlow<String?>(replay = 1)

    init {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            interactor.remove().also {
                // Only the tag at index 0 starts selected.
                tagsLive.value = it.mapIndexed { index, s -> GifTag(s, index == 0) }
                interactor.writeValue(it.first()).collect(StateCollector(this@GifPickerViewModel))
            }
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // Emits within 300 ms of each other collapse to the last one, so typing "c", "ca",
            // "cat" quickly reaches readValue once, with "cat".
            eventFlow.debounce(300).collect(QueryCollector(this@GifPickerViewModel))
        }
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            interactor.readAll()
        }
    }

    fun emitDefaultTag() {
        // Returns without emitting while tags are not loaded.
        val tag = tagsLive.value?.firstOrNull { it.isSelected } ?: tagsLive.value?.last() ?: return
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            eventFlow.emit(tag.category)
        }
    }

    fun selectTag(tag: GifTag) {
        tagsLive.value = (LiveDataUtils.getNonNullValue(tagsLive) as List<GifTag>).map { it.copy(it.category, it.stableId == tag.stableId) }
        // Shows the cached state, or an empty one, right away, before the debounced query brings
        // new data.
        stateLive.value = stateByTag[tag.stableId] ?: PaginationState(emptyList())
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            eventFlow.emit(tag.category)
        }
    }

    fun emitEvent(event: String?) {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            eventFlow.emit(event)
        }
    }

    fun emitItem(item: GifItem) {
        viewModelScope.launch {
            interactor.snapshot.emit(item)
        }
    }
}
