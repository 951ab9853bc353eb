/*
 * Backs a chat thread screen by collecting data-source flows into LiveData and routing UI actions
 * to navigation and data-source calls. On creation four coroutines start: one posts the thread
 * model from clearRelations, one posts the item list from getRelations, one feeds actionFlow into
 * handleAction, and one forwards PersonRelation events from the analytics bus to
 * updateRelationStatus. togglePinned and the update-processing branch read the latest LiveData
 * values, so they do nothing until there is a value to read. Data-source calls run on the IO
 * dispatcher, and each sheet opened from an IO coroutine is opened after switching back to Main.
 */
package app.chat.thread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.contacts.ui.InviteListAdapter
import app.contacts.ui.TabType
import app.contacts.ui.ThreadSettingsFragment
import app.feed3.FeedItem
import app.feed3.OptionsDialogFragment
import app.friends3.Author
import app.list.StableIdItem
import app.model.PersonRelation
import app.post.PostFactory
import app.search.SearchViewModel
import app.sheet.SheetToRouteConverter
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.thread.sync.RelationDataSource
import app.thread.sync.SyncProgress
import app.ui.base.BaseViewModel
import app.ui.base.getNonNullValue
import analytics.ReactionAnalytics
import app.event.OnOptionsClick
import app.event.OnRetryProcessingClick
import app.event.OnTrueUserClick
import app.event.OnUpdateProcessingStateClick
import app.event.OpenFullScreenEvent
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.PersonRelationStatus
import app.ui.base2.ViewAction
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.ProfileComponent
import profile2.ProfileFragment

class ChatThreadViewModel(
    private val interactor: RelationDataSource,
    private val appRouter: AppRouter,
    private val searchInteractor: SearchViewModel,
    private val component: PostFactory,
    private val reactionsAnalytics: ReactionAnalytics,
) : BaseViewModel() {

    val actionFlow: MutableSharedFlow<ViewAction> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1
    )

    private val mutableThreads: MutableLiveData<ThreadModel> = MutableLiveData()
    val threads: LiveData<ThreadModel> = mutableThreads

    /**
     * Seeded with initialList so state has a value before getRelations first emits; the
     * OnUpdateProcessingStateClick branch searches this list.
     */
    private val mutableState: MutableLiveData<List<StableIdItem>> =
        MutableLiveData(InviteListAdapter.initialList())
    val state: LiveData<List<StableIdItem>> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            interactor.clearRelations()
                .collect {
                    // postValue is required because this collector runs on IO; if several values
                    // are posted before the main thread runs, only the last is delivered.
                    mutableThreads.postValue(it)
                }
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            interactor.getRelations().collect {
                mutableState.postValue(it)

            }
        }

        // No dispatcher is given, so handleAction runs on viewModelScope's Main dispatcher and its
        // direct router calls need no context switch.
        viewModelScope.launch {
            actionFlow
                .collect(::handleAction)
        }

        // Forwards relation status changes reported on the event bus to the data source
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Only PersonRelation events pass the filter; each one is forwarded to the data source
            // with its personId and relationStatus.
            AnalyticsEventBus.events
                .filterIsInstance<PersonRelation>()
                .collect {
                    interactor.updateRelationStatus(
                        it.personId,
                        it.relationStatus,
                    )
                }
        }
    }

    fun togglePinned() {
        if (threads.value == null) return
        viewModelScope.launch(Dispatchers.IO) {
            interactor.updateFlag(!threads.getNonNullValue().pinned)
        }
    }

    fun sendMessage(text: String) {
        searchInteractor.updateQuery(TabType.TRUE, text)
    }

    fun openNextScreen() {
        appRouter.openNext(
            ThreadSettingsFragment.factory.create(component)
        )
    }

    /**
     * Switches to Main before opening the sheet because both callers invoke this from IO
     * coroutines.
     */
    private suspend fun showBottomSheet(threadAction: ThreadAction) {
        withContext(Dispatchers.Main) {
            appRouter.openModalBottomSheet(
                ConfirmDialogFragment.create(SheetToRouteConverter.convert(threadAction))
            )
        }
    }

    private fun handleAction(viewAction: ViewAction) {
        when (viewAction) {
            is OnTrueUserClick -> {
                appRouter.openFullScreen(
                    ProfileFragment.newInstance(
                        viewAction.id
                    )
                )
            }
            is OpenFullScreenEvent -> {
                appRouter.openFullScreen(
                    ProfileFragment.newInstance(
                        viewAction.item.id
                    )
                )
            }
            is OnOptionsClick -> {
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    // The model returned by deleteRelation is wrapped as FeedItem.FourDots to
                    // build the options sheet; the analytics call runs before the switch to Main.
                    val model = interactor.deleteRelation(viewAction.profileId)
                    reactionsAnalytics.userOptionsModalOpen("Picker_screen")
                    withContext(Dispatchers.Main) {
                        appRouter.openModalBottomSheet(
                            OptionsDialogFragment.FACTORY.create(
                                ProfileComponent.build(
                                    FeedItem.FourDots(model)
                                )
                            )
                        )
                    }
                }
            }
            is OnRetryProcessingClick -> when {
                // Pending retries the fetch and Failed deletes and asks for confirmation; any
                // other processing state falls through with no action.
                viewAction.item.processingState == SyncProgress.Pending -> {
                    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                        interactor.fetchRelation(viewAction.item.id)
                    }
                }
                viewAction.item.processingState == SyncProgress.Failed -> {
                    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                        val model = interactor.deleteRelation(viewAction.item.id)
                        // The deleted relation's model is passed to the confirmation sheet as a
                        // CancelFriendRequest action.
                        showBottomSheet(ThreadAction.CancelFriendRequest(model))
                    }
                }
            }
            is OnUpdateProcessingStateClick -> {
                // entityId is matched against stableId; if state has no value, nothing matches, or
                // the match is not an Author, the click is ignored.
                val author = (
                    state
                        .value
                        ?.find { it.stableId == viewAction.entityId } as? Author
                )
                    ?: return

                // NOT_FRIEND triggers a fetch and WAITING deletes and shows a cancel confirmation;
                // any other relation status does nothing.
                when {
                    author.relationStatus == PersonRelationStatus.NOT_FRIEND -> {
                        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                            interactor.fetchRelation(author.id)
                        }
                    }
                    author.relationStatus == PersonRelationStatus.WAITING -> {
                        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                            val model = interactor.deleteRelation(author.id)
                            showBottomSheet(ThreadAction.CancelFriendRequest(model))
                        }
                    }
                }
            }
        }
    }
}
