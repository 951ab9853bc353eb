/*
 * Backs a screen of reactions by turning a feed stream from the reaction source into observable
 * pagination state, and user taps into navigation, bottom sheets and relation updates. Two
 * collectors start at construction: one for the feed and one for relation events from the
 * analytics bus. Both are tied to the view model scope. Each navigation and sheet call switches to
 * the main dispatcher, while data work runs on IO.
 */
package app.reaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.feed3.FeedItem
import app.feed3.OptionsDialogFragment
import app.model.PersonRelation
import app.postactions.FeedDataSource
import app.reaction.model.ReactionItem
import app.reactions2.ReactionFeedSource
import app.remote.ModelMappersKt
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.sheet.SheetToRouteConverter
import app.ui.base.BaseViewModel
import logging.Logger
import analytics.ReactionAnalytics
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ReactionProfileModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.ProfileComponent

class ReactionsViewModel(
    private val reactionsAnalytics: ReactionAnalytics,
    private val reactionsInteractor: ReactionFeedSource,
    private val optionsRepository: FeedDataSource,
) : BaseViewModel() {

    /**
     * Holds the latest feed state; it is written only from IO coroutines, hence postValue rather
     * than setValue.
     */
    private val mutableItems = MutableLiveData<PaginationState<Any>>()
    /**
     * Exposed as the read-only LiveData type so observers cannot push values.
     */
    val items = mutableItems as LiveData<PaginationState<Any>>

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // If the feed stream throws, the screen is closed by navigating back, with the router
            // call moved to the main thread first.
            try {
                reactionsInteractor.observeFeed().collect {
                    mutableItems.postValue(it)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    AppRouter.back()
                }
            }
        }

        // Relation changes raised elsewhere are applied to this feed; errors go to
        // exceptionHandler instead of cancelling silently.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            AnalyticsEventBus.events
                .filterIsInstance<PersonRelation>()
                .collect { pr ->
                    if (pr.relationStatus != PersonRelationStatus.NOT_FRIEND) {
                        return@collect // Don't update other relation statuses
                    }
                    // Example: a NOT_FRIEND event for a person updates that row, while a WAITING
                    // event was dropped above.
                    reactionsInteractor.updateRelation(pr.personId, pr.relationStatus)
                }
        }
    }

    override fun onCleared() {
        // The source is cleared before the base cleanup runs.
        reactionsInteractor.clear()
        super.onCleared()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            reactionsInteractor.refreshFeed()
        }
    }

    /**
     * open the options sheet for a reactor
     */
    fun showReactors(item: ReactionItem) {
        // Started on IO, but the analytics call and the sheet opening both run on the main thread;
        // any failure is only logged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    reactionsAnalytics.userOptionsModalOpen("Reactors_screen")
                    AppRouter.openModalBottomSheet(
                        OptionsDialogFragment.create(
                            ProfileComponent.build(
                                FeedItem.FourDots(ModelMappersKt.toProfileModelFromReaction(item.profile))
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    /**
     * update relation status for profile
     */
    fun updateRelation(dto: ReactionProfileModel) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // A NOT_FRIEND row calls fetchLikes for that id and is then marked WAITING locally;
            // any other status only opens a cancel-friend-request confirmation sheet.
            when (dto.relationStatus) {
                PersonRelationStatus.NOT_FRIEND -> {
                    optionsRepository.fetchLikes(dto.id)
                    reactionsInteractor.updateRelation(
                        dto.id,
                        PersonRelationStatus.WAITING
                    )
                }
                else -> {
                    openSheet(ThreadAction.CancelFriendRequest(ModelMappersKt.toProfileModelFromReaction(dto)))
                }
            }
        }
    }

    /**
     * open profile
     */
    fun openProfile(dto: ReactionProfileModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Errors from building the fragment or navigating are logged, leaving the user on this
            // screen.
            try {
                withContext(Dispatchers.Main) {
                    AppRouter.openNext(profile2.ProfileFragment.newInstance(dto.id))
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    /**
     * Callers may be on any dispatcher because this switches to main itself before wrapping the
     * converted route in a confirm dialog.
     */
    private suspend fun openSheet(action: ThreadAction) {
        withContext(Dispatchers.Main) {
            AppRouter.openModalBottomSheet(
                ConfirmDialogFragment.create(SheetToRouteConverter.convert(action))
            )
        }
    }
}
