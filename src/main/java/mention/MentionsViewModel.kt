/*
 * Exposes a paginated mentions list as LiveData and forwards debounced search queries to the
 * interactor. Both collectors start in init on the main dispatcher and run until viewModelScope is
 * cancelled.
 */
package mention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.reaction.PaginationState
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import mentions.MentionsInteractor

class MentionsViewModel(
	private val mentionsInteractor: MentionsInteractor
) : BaseViewModel() {
	private val _mentions = MutableLiveData<PaginationState<Any>>()
	val mentions: LiveData<PaginationState<Any>> = _mentions

	/**
	 * Replay of one keeps the latest query for the collector started in init.
	 */
	private val searchFlow = MutableSharedFlow<String>(1)

	init {
		viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
			mentionsInteractor.observeMentions().collect {
				_mentions.value = it
			}
		}
		viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
			// Only a query left unchanged for 300 ms reaches markRead; typing "a" then "ab" within
			// that window passes only "ab".
			searchFlow.debounce(300).collect {
				mentionsInteractor.markRead(it)
			}
		}
	}

	fun emitDefaultState() {
		// This empty state stays in place only until observeMentions emits again.
		_mentions.value = PaginationState(dataList = emptyList())
	}

	fun refreshMentions() {
		viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
			mentionsInteractor.clearMentions()
		}
	}

	fun search(query: String?) {
		viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
			// A null query is sent as an empty string.
			searchFlow.emit(query.orEmpty())
		}
	}
}
