/*
 * Drives a list screen of people whose processing state can be updated or cancelled. The UI pushes
 * actions into events. A collector started at creation routes each action either to navigation or
 * to a launched repository call. The list state starts as a loading row plus a spacer, and any
 * failure in those repository calls swaps the list for a placeholder.
 */
package app.chat.thread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.friends3.LoadingItem
import app.friends3.PlaceholderItem2
import app.list.StableIdItem
import app.space.SpaceListItem
import app.thread.sync.SyncOutcome
import app.thread.sync.SyncProgress
import app.thread.sync.SyncRepository
import app.ui.base.BaseViewModel
import app.event.OnCancelProcessingStateClick
import app.event.OnUpdateProcessingStateClick
import app.event.OpenFullScreenEvent
import logging.Logger
import app.ui.base2.ViewAction
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import profile2.ProfileFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PeopleProcessingViewModel(
    private val appRouter: AppRouter,
    private val peopleProcessingInteractor: SyncRepository,
) : BaseViewModel() {

    /**
     * One slot of extra buffer lets a non-suspending tryEmit from the UI succeed while the
     * collector is still handling the previous action. Beyond that slot, tryEmit returns false and
     * the action is dropped.
     */
    val events = MutableSharedFlow<ViewAction>(extraBufferCapacity = 1)
    /**
     * Starts as a loading item followed by a 90f spacer. In this class, only the exception handler
     * below replaces it.
     */
    val state = MutableLiveData(listOf<StableIdItem>(LoadingItem.INSTANCE, SpaceListItem(90f)))

    private val coroutineExceptionHandler = ProcessingExceptionHandler(this)

    init {
        // The collector lives as long as viewModelScope and runs without the custom handler, so
        // only the repository coroutines it launches report failures to that handler.
        viewModelScope.launch {
            events.collect {
                handleAction(it)
            }
        }
    }

    override fun getExceptionHandler(): CoroutineExceptionHandler? {
        return coroutineExceptionHandler
    }

    /**
     * Repository work is launched in its own coroutine, so a slow call never delays the next
     * collected action.
     */
    private fun handleAction(action: ViewAction) {
        when (action) {
            is OpenFullScreenEvent ->
                appRouter.openFullScreen(ProfileFragment.newInstance(action.user.id))

            is OnUpdateProcessingStateClick -> {
                viewModelScope.launch(coroutineExceptionHandler) {
                    // A skipped entry is first reported as sent before its state is applied
                    if (action.state == SyncProgress.Skipped)
                        // Both calls run in one coroutine. If reporting throws, applySyncProgress
                        // is skipped and the handler shows the placeholder.
                        peopleProcessingInteractor.reportOutcome(
                            entityId = action.entityId,
                            direction = SyncRepository.Direction.Sent,
                            outcome = SyncOutcome.Success,
                        )
                    peopleProcessingInteractor.applySyncProgress(
                        entityId = action.entityId,
                        entityType = action.entityType,
                        state = action.state,
                    )
                }
            }

            is OnCancelProcessingStateClick -> {
                viewModelScope.launch(coroutineExceptionHandler) {
                    // Cancelling schedules a sync for the same entity instead of applying a
                    // progress state.
                    peopleProcessingInteractor.scheduleSync(
                        entityId = action.entityId,
                        entityType = action.entityType
                    )
                }
            }
        }
    }

    // Replaces the list with a placeholder without retry and logs the failure
    private class ProcessingExceptionHandler(private val viewModel: PeopleProcessingViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is used because the handler may run off the main thread. A failure in any
            // launched call replaces the whole list, including loaded rows.
            viewModel.state.postValue(listOf(PlaceholderItem2()))
            Logger.error(exception)
        }
    }
}
