package velnozo

import androidx.lifecycle.viewModelScope
import app.container.AppContainer
import app.list.StableIdItem
import app.ui.base.BaseViewModel
import com.ellania.core.controller.dto.ThreadContentFeedItemResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The our-picks screen's view model: the public threads of the our-picks feed, as ThreadUiModel
 * rows. The screen reads [picks] and drops a row with [removePick].
 */
class CommentsInteractor : BaseViewModel() {
    private val repository = AppContainer.appComponent.getServiceLocator()

    private val picksState = MutableStateFlow(listOf<StableIdItem>())
    val picks = picksState.asStateFlow()

    init {
        viewModelScope.launch(exceptionHandler) {
            val feed = withContext(Dispatchers.IO) { repository.getPublicThread().getOurPicks() }
            picksState.emit(feed.filterIsInstance<ThreadContentFeedItemResponseDto>().map {
                ThreadUiModel(
                    it.id.toString(),
                    it.cover?.thumbnailUrl,
                    it.title,
                    it.creator.name,
                    it.postsCount.toLong(),
                    it.membersCount.toLong()
                )
            })
        }
    }

    /** Takes the thread [threadId] off the list. */
    fun removePick(threadId: String) {
        picksState.value = picksState.value.filter { (it as? ThreadUiModel)?.threadId != threadId }
    }
}
