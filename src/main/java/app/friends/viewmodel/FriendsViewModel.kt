/*
 * Exposes a paged friends list to the UI and turns taps on friend rows into data-source calls and
 * navigation. At construction, two IO coroutines start. One copies every PaginationState from the
 * data source's getAll flow into the friends LiveData. The other narrows the analytics event bus
 * to PersonRelation events and calls getItem for NOT_FRIEND ones. Handlers do data-source work on
 * the IO dispatcher and switch to the main dispatcher before opening sheets through the router.
 */
package app.friends.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.feed3.FeedItem
import app.feed3.OptionsDialogFragment
import app.model.PersonRelation
import profile.ProfileComponent
import app.reaction.PaginationState
import app.sheet.SheetToRouteConverter
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.store.DataSource
import app.ui.base.BaseViewModel
import friends.FriendItem
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile2.ProfileFragment

class FriendsViewModel(
    friendsInteractor: DataSource,
    private val appRouter: AppRouter
) : BaseViewModel() {
    private val interactor = friendsInteractor
    private val mutableFriends = MutableLiveData<PaginationState<Any>>()
    /**
     * The UI observes this read-only view; only FriendsListCollector writes to it.
     */
    val friends = mutableFriends as LiveData<PaginationState<Any>>

    init {
        viewModelScope.launch(
            Dispatchers.IO + getExceptionHandler()
        ) {
            interactor.getAll().collect(FriendsListCollector())
        }
        viewModelScope.launch(
            Dispatchers.IO + getExceptionHandler()
        ) {
            RelationFilterFlow(AnalyticsEventBus.events)
                .collect(RelationStatusCollector())
        }
    }

    private inner class FriendsListCollector :
        FlowCollector<PaginationState<Any>> {
        override suspend fun emit(value: PaginationState<Any>) {
            // postValue rather than setValue, because emit runs on an IO thread.
            mutableFriends.postValue(value)
        }
    }

    private inner class RelationStatusCollector : FlowCollector<PersonRelation> {
        override suspend fun emit(value: PersonRelation) {
            if (value.relationStatus == PersonRelationStatus.NOT_FRIEND) {
                interactor.getItem(value.personId)
            }
        }
    }

    override fun onCleared() {
        interactor.clear()
        super.onCleared()
    }

    fun refreshFriends() {
        viewModelScope.launch(
            Dispatchers.IO + getExceptionHandler()
        ) {
            interactor.getCount()
        }
    }

    fun onFriendAction(item: FriendItem) {
        // Only the NOT_FRIEND and SENT states start work; any other state is ignored.
        when (item.state) {
            FriendItem.FriendState.NOT_FRIEND -> {
                viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
                    interactor.deleteItem(item.id)
                }
            }
            FriendItem.FriendState.SENT -> {
                viewModelScope.launch(
                    Dispatchers.IO + getExceptionHandler()
                ) {
                    val model = interactor.updateItem(item.id)
                    // The model returned by updateItem becomes a cancel-request action, shown as a
                    // confirmation sheet.
                    openBottomSheet(ThreadAction.CancelFriendRequest(model))
                }
            }
            else -> Unit
        }
    }

    fun onProfileClick(item: FriendItem) {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            val model = interactor.updateItem(item.id)
            // The router is called on the main dispatcher, so the IO result is handed over here.
            withContext(Dispatchers.Main) {
                appRouter.openModalBottomSheet(
                    OptionsDialogFragment.create(
                        ProfileComponent.build(
                            FeedItem.FourDots(
                            model
                        )
                        )
                    )
                )
            }
        }
    }

    fun onItemOpen(item: FriendItem) {
        // Unlike the other handlers, this runs on the caller's thread and makes no data-source
        // call.
        appRouter.openNext(ProfileFragment.newInstance(item.id))
    }

    /**
     * Suspends the caller until the sheet is opened on the main dispatcher, so it can be called
     * from IO coroutines.
     */
    private suspend fun openBottomSheet(action: ThreadAction) {
        withContext(
            Dispatchers.Main
        ) {
            appRouter.openModalBottomSheet(
                ConfirmDialogFragment.create(
                    SheetToRouteConverter.convert(
                        action
                    )
                )
            )
        }
    }

    // Passes on only the PersonRelation events of the source flow
    private inner class RelationFilterFlow(private val source: Flow<Any?>) :
        Flow<PersonRelation> {
        /**
         * Each collect call starts a new collection of the source and wraps the given collector in
         * a type filter.
         */
        override suspend fun collect(collector: FlowCollector<PersonRelation>) {
            source.collect(RelationFilterCollector(collector))
        }
    }

    private class RelationFilterCollector(
        val downstream: FlowCollector<PersonRelation>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Values of any other type, including null, are dropped and never reach the downstream
            // collector.
            val found = value is PersonRelation
            if (found) {
                downstream.emit(value as PersonRelation)
            }
        }
    }
}
