/*
 * Holds the blocked-user list for the fragment as LiveData, loads it from BlockedUsersSource, and
 * routes profile and unblock-confirmation screens through AppRouter. The list changes along two
 * paths: refreshBlockedUsers, which the fragment calls on resume, and TimeoutSetting events from
 * the event bus, which are collected for the ViewModel's whole life. When a load or an event
 * leaves no users, closeIfOnBlockedScreenInternal steps back if this list screen is on top.
 */
package app.blocked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.block.BlockedUsersSource
import app.blocking.ToggleBlockedUserModel
import app.sheet.SheetToRouteConverter
import profile2.ProfileFragment
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import app.ui.base.BaseViewModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import models.TimeoutSetting

class BlockedUsersViewModel(
    private val blockedUserInteractor: BlockedUsersSource,
    private val appRouter: AppRouter,
    private val eventBus: AnalyticsEventBus,
) : BaseViewModel() {

    /**
     * Written only with postValue. It stays null until the first non-empty load or filtered event,
     * and an empty load keeps the previous value.
     */
    private val blockedUsers = MutableLiveData<List<BlockedUserItem>>()
    val blockedUsersLiveData: LiveData<List<BlockedUserItem>>
        get() = blockedUsers

    init {
        // Runs on Main for the ViewModel's lifetime, and failures go to BaseViewModel's
        // exceptionHandler.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // Reloads the whole list, or drops the matching user from the current one
            eventBus.events.filterIsInstance<TimeoutSetting>().collect { timeoutSetting ->
                if (timeoutSetting.isEnabled) {
                    loadBlockedUsers()
                } else {
                    // Example: with ids [5, 7] and an event whose timeoutMillis is 7, the list [5]
                    // is posted. With only [7], the screen closes and [] is posted. If nothing has
                    // been loaded yet, the value is null and the event is ignored.
                    val filteredList = blockedUsersLiveData
                        .value
                        ?.filter { it.id != timeoutSetting.timeoutMillis }
                    if (filteredList != null) {
                        if (filteredList.isEmpty()) {
                            closeIfOnBlockedScreenInternal()
                        }
                        blockedUsers.postValue(filteredList)
                    }
                }
            }
        }
    }

    fun openBlockedUserDetails(blockedUserItem: BlockedUserItem) {
        appRouter.openFullScreen(ProfileFragment.newInstance(blockedUserItem.id))
    }

    fun refreshBlockedUsers() {
        // Launched in viewModelScope, so a load still running is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            loadBlockedUsers()
        }
    }

    fun showUnblockSheet(blockedUserItem: BlockedUserItem) {
        appRouter.openModalBottomSheet(
            ConfirmDialogFragment.create(
                SheetToRouteConverter.convert(
                    ThreadAction.Unblock(ToggleBlockedUserModel.from(blockedUserItem))
                )
            )
        )
    }

    private suspend fun loadBlockedUsers() {
        val result = blockedUserInteractor.getBlockedUsers()
        // An empty result posts nothing, so the adapter keeps its old items while the screen
        // closes.
        if (result.isEmpty()) {
            closeIfOnBlockedScreenInternal()
        } else {
            blockedUsers.postValue(result.map(BlockedUserItem::fromModel))
        }
    }

    private suspend fun closeIfOnBlockedScreenInternal() {
        withContext(Dispatchers.IO) {
            // back() runs only when this list is the router's current screen, so nothing is popped
            // while, for example, a profile opened from it is on top.
            if (appRouter.currentScreen() is BlockedUsersFragment) {
                appRouter.back()
            }
        }
    }
}
