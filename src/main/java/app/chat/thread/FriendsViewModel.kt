/*
 * Keeps a thread's friend and invite list in LiveData, counts the pending received requests in it,
 * and turns view actions into sync repository calls, screen navigation and bottom sheets. The list
 * comes from the preferences flow collected on IO. Each emission resets pendingCount on the main
 * thread and posts the list to internal. Actions sent to actionFlow are collected in init and
 * routed by handleAction. Accepting or handling a received request lowers pendingCount, and
 * friend-request notifications are removed once it reaches zero. The pickerOpening flag stops a
 * second options sheet from opening while one is still being built.
 */
package app.chat.thread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ReactionAnalytics
import app.analytics.AnalyticsEventBus
import app.contacts.ui.InviteListAdapter
import app.event.ModelAction
import app.event.ModelDetailAction
import app.event.ModelStateAction
import app.event.OnCancelProcessingStateClick
import app.event.OnOptionsClick
import app.event.OnProfileClick
import app.event.OnTrueUserClick
import app.event.OnUpdateProcessingStateClick
import app.event.OpenFullScreenEvent
import app.feed3.FeedItem
import app.feed3.OptionsDialogFragment
import app.friends3.ReceivedRequestItem
import app.injection.PushNotificationController
import app.list.StableIdItem
import app.model.PersonRelation
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.thread.sync.PreferencesDataSource
import app.thread.sync.SyncOutcome
import app.thread.sync.SyncProgress
import app.thread.sync.SyncRepository
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.PersonRelationStatus
import app.ui.base2.ViewAction
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import profile.ProfileComponent
import profile2.ProfileFragment
import app.sheet.SheetToRouteConverter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.ui.base.BaseViewModel

class FriendsViewModel(
    private val threadId: Long,
    private val peoplePickerInteractor: PreferencesDataSource,
    private val peopleProcessingInteractor: SyncRepository,
    private val appRouter: AppRouter,
    private val reactionsAnalytics: ReactionAnalytics,
    private val notificationsRepository: PushNotificationController
) : BaseViewModel() {

    /**
     * Number of ReceivedRequestItem entries in the latest list, lowered once per ModelAction or
     * ModelDetailAction. It is only written inside main-thread coroutines, so no locking is used.
     * Each new list emission overwrites it.
     */
    private var pendingCount: Int = 0
    /**
     * With replay 0, a collector that starts later gets no earlier actions. The one-slot extra
     * buffer lets a single tryEmit succeed while handleAction is still busy with the previous
     * action.
     */
    val actionFlow: MutableSharedFlow<ViewAction> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
    /**
     * Gate for the options sheet. It is set on a tap, cleared 300 ms after the sheet opens, and
     * also cleared by the exception handler.
     */
    private val pickerOpening: AtomicBoolean = AtomicBoolean()

    /**
     * Starts with the adapter's empty list and is filled with postValue, because updates arrive
     * from an IO coroutine.
     */
    val internal: MutableLiveData<List<StableIdItem>> =
        MutableLiveData(InviteListAdapter.empty())

    /**
     * Coroutines launched with exceptionHandler log their failures here instead of crashing, and
     * the picker gate is reopened.
     */
    override fun getExceptionHandler(): CoroutineExceptionHandler =
        ViewModelExceptionHandler(this)

    private class ViewModelExceptionHandler(
        private val viewModel: FriendsViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Every coroutine that uses this handler resets the gate, not only the options
            // coroutine. This keeps a failed sheet build from blocking every later OnOptionsClick.
            viewModel.pickerOpening.set(false)
            Logger.logError(exception)
        }
    }

    init {

        // Collects on viewModelScope's main dispatcher, so handleAction and its pendingCount
        // updates always run on the main thread.
        viewModelScope.launch {
            actionFlow.collect {
                handleAction(it)
            }
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            peoplePickerInteractor.syncPreferences().collect {
                // Example: a list with 3 ReceivedRequestItem and 2 other items gives a count of 3.
                // Three handled requests then bring pendingCount to 0 and clear the notifications.
                val count = it.count { item -> item is ReceivedRequestItem }
                // Assigned on Main so it never races with the decrements made in handleAction.
                withContext(Dispatchers.Main) { pendingCount = count }
                // Items that are not StableIdItem are dropped before the list reaches the adapter.
                internal.postValue(it.filterIsInstance<StableIdItem>())
            }
        }

        viewModelScope.launch(exceptionHandler) {
            AnalyticsEventBus.events
                .filterIsInstance<PersonRelation>()
                .collect {
                    // Only a relation that changed to NOT_FRIEND marks that person's global status
                    // as Pending. Any other status is ignored.
                    if (it.relationStatus == PersonRelationStatus.NOT_FRIEND) {
                        peopleProcessingInteractor.applySyncProgress(
                            entityId = it.personId,
                            entityType = SyncRepository.SyncStatus.GlobalUserStatus(),
                            state = SyncProgress.Pending
                        )
                    }
                }
        }

    }

    /**
     * Unknown action types fall through the when and are ignored.
     */
    private fun handleAction(action: ViewAction) {
        when (action) {
            is ModelAction -> {

                // The outcome report and the thread call below run as separate coroutines, with no
                // ordering between them.
                viewModelScope.launch {
                    peopleProcessingInteractor.reportOutcome(
                        entityId = action.model.id,
                        direction = SyncRepository.Direction.Received,
                        outcome = SyncOutcome.Failure
                    )
                }

                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    val id = action.model.id
                    // A model that is neither a friend request nor an invitation makes no thread
                    // call, but it still lowers pendingCount.
                    if (action.model.isFriendRequest) {
                        peopleProcessingInteractor.fetchThread(threadId = id)
                    } else if (action.model.isInvitation) {
                        peopleProcessingInteractor.refreshThread(threadId = id)
                    }
                }

                // Updating notifications
                pendingCount -= 1
                clearNotificationIfDone()

            }

            is ModelDetailAction -> {

                viewModelScope.launch {
                    peopleProcessingInteractor.reportOutcome(
                        entityId = action.model.id,
                        direction = SyncRepository.Direction.Received,
                        outcome = SyncOutcome.Failure
                    )
                }

                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    val id = action.model.id
                    // Same flow as ModelAction, but this calls markRead or flushQueue instead of
                    // fetch or refresh.
                    if (action.model.isFriendRequest) {
                        peopleProcessingInteractor.markRead(threadId = id)
                    } else if (action.model.isInvitation) {
                        peopleProcessingInteractor.flushQueue(threadId = id)
                    }
                }

                // Updating notifications
                pendingCount -= 1
                clearNotificationIfDone()

            }

            is ModelStateAction -> {

                // Reports a Sent outcome and leaves pendingCount unchanged, because it does not
                // handle a received request.
                val id = action.model.id

                viewModelScope.launch {
                    peopleProcessingInteractor.reportOutcome(
                        entityId = id,
                        direction = SyncRepository.Direction.Sent,
                        outcome = SyncOutcome.Failure
                    )
                }

                // Only a model that is already in gets its global status marked Pending, in
                // parallel with the thread call below.
                if (action.model.isAlreadyIn) {
                    viewModelScope.launch(exceptionHandler) {
                        peopleProcessingInteractor.applySyncProgress(
                            entityId = id,
                            entityType = SyncRepository.SyncStatus.GlobalUserStatus(),
                            state = SyncProgress.Pending
                        )
                    }
                }

                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    if (action.model.isAlreadyIn) {
                        // In the FRIENDS thread an existing member's thread is deleted. In any
                        // other thread it is archived. A model that is not yet in is loaded
                        // instead.
                        if (threadId == ThreadModel.FRIENDS) {
                            peopleProcessingInteractor.deleteThread(threadId = id)
                        } else {
                            peopleProcessingInteractor.archiveThread(threadId = id)
                        }
                    } else {
                        peopleProcessingInteractor.loadThread(threadId = id)
                    }
                }

            }

            is OnUpdateProcessingStateClick -> {
                // Passes the clicked entity and target state through unchanged.
                viewModelScope.launch {
                    peopleProcessingInteractor.applySyncProgress(
                        entityId = action.entityId,
                        entityType = action.entityType,
                        state = action.state
                    )
                }
            }

            is OnCancelProcessingStateClick -> {
                // Cancelling asks for a new sync of the entity rather than applying a state.
                viewModelScope.launch {
                    peopleProcessingInteractor.scheduleSync(
                        entityId = action.entityId,
                        entityType = action.entityType
                    )
                }
            }

            is OpenFullScreenEvent -> {
                // Both profile routes open ProfileFragment full screen for a single user id.
                appRouter.openFullScreen(
                    ProfileFragment.newInstance(action.target.userId))
            }

            is OnTrueUserClick -> {
                appRouter.openFullScreen(
                    ProfileFragment.newInstance(action.id))
            }

            is OnOptionsClick -> {
                // A tap while the gate is already set fails the compare-and-set and is dropped.
                if (pickerOpening.compareAndSet(false, true)) {
                    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                        val sheetItem = peoplePickerInteractor.loadThreadSettings()
                            .let { thread ->
                                val model = peoplePickerInteractor
                                    .saveLastSync(action.profileId)
                                val lastSync = peoplePickerInteractor.lastSyncTime
                                when {
                                    // The FRIENDS thread always gets its own sheet variant, even
                                    // when its creator id matches lastSyncTime.
                                    thread.id == ThreadModel.FRIENDS -> {
                                        FeedItem.FourDotsFriendsThread(
                                            model)
                                    }
                                    // Compares the thread creator's id with lastSyncTime, read
                                    // right after saveLastSync. A match gives the private-thread
                                    // variant, which also carries the thread id.
                                    thread.creator.id == lastSync -> {
                                        FeedItem.FourDotsPrivateThread(
                                            model, thread.id)
                                    }
                                    else -> FeedItem.FourDots(model)
                                }
                            }

                        reactionsAnalytics.userOptionsModalOpen("Picker_screen")

                        // Navigation has to happen on the main thread, while the data for the
                        // sheet is loaded on IO.
                        withContext(Dispatchers.Main) {
                            appRouter.openModalBottomSheet(
                                OptionsDialogFragment.FACTORY.create(
                                    ProfileComponent
                                        .build(sheetItem)))
                        }

                        // Keeps the gate closed for 300 ms after the sheet opens, so a quick
                        // double tap does not open a second sheet.
                        delay(300L)

                        pickerOpening.set(false)
                    }
                }
            }

            is OnProfileClick -> {
                // Builds a CancelFriendRequest action from the saveLastSync result and shows it in
                // a confirmation sheet.
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    openProfileSheet(
                        ThreadAction.CancelFriendRequest(
                            peoplePickerInteractor.saveLastSync(action.target.userId))
                    )
                }
            }

        }
    }

    /**
     * Public entry point that calls markRead for the given id on IO.
     */
    fun refreshThread(id: Long) {

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            peopleProcessingInteractor.markRead(id)
        }

    }

    // Shows the confirmation sheet on the main thread
    private suspend fun openProfileSheet(action: ThreadAction) {
        withContext(Dispatchers.Main) {
            appRouter.openModalBottomSheet(
                ConfirmDialogFragment
                    .create(SheetToRouteConverter.convert(action)))
        }
    }

    private fun clearNotificationIfDone() {
        // Uses <= 0 rather than == 0, because more handled actions than counted items push the
        // count below zero. Example: a count of 1 followed by two actions gives -1, and the
        // notifications are still cleared.
        if (pendingCount <= 0) {
            notificationsRepository.removeNotificationsOfType(NotificationType.FRIEND_REQUEST)
        }
    }

}
