/*
 * Holds the activity screen's state and passes its actions to RemoteSource, the routers and
 * analytics. On creation it starts two IO coroutines: one copies each value from interactor.load()
 * into state, and the other calls loadMore() for each push event whose type is savedInActivity.
 * refresh(), loadMore() and item clicks launch coroutines in viewModelScope with exceptionHandler
 * and do not wait for them, so the work ends when the view model is cleared.
 */
package app.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ActivityAnalytics
import app.activityfeed.RemoteSource
import kotlinx.coroutines.flow.Flow
import app.injection.PushNotificationController
import app.injection.PushNotificationHandler
import app.post.PostFactory
import app.ui.base.BaseViewModel
import telvirix.hello.core.model.notification.PushNotificationModel
import telvirix.hello.core.ui.navigation.AppRouter
import activity.items.ActivityItem
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityViewModel(
    private val interactor: RemoteSource<Flow<ContentState>>,
    private val appRouter: AppRouter,
    private val notificationAppRouter: PushNotificationHandler,
    private val activityAnalytics: ActivityAnalytics,
    private val notificationsRepository: PushNotificationController
) : BaseViewModel() {

    /**
     * Starts as Empty, so observers show the spinner until load() first emits.
     */
    private val mutableState = MutableLiveData<ContentState>(ContentState.Empty.INSTANCE)

    val state: LiveData<ContentState> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            interactor.load()
                .collect { response ->
                    mutableState.postValue(response)
                }
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            notificationsRepository.events
                .collect { notification ->
                    if (notification.type.savedInActivity) {
                        loadMore()
                    }
                }
        }
    }

    fun refresh() {
        // Runs on viewModelScope's own dispatcher, unlike loadMore, which switches to IO.
        viewModelScope.launch(exceptionHandler) {
            interactor.save()
        }
    }

    fun onActivityItemClick(item: ActivityItem) {
        val notification = item.model

        // The deletion is launched without waiting for it, so the routing and analytics below do
        // not depend on its result.
        viewModelScope.launch(exceptionHandler) {
            interactor.delete(notification.id)
        }

        val model = PushNotificationModel.from(notification)
        notificationAppRouter.handleNotification(model, true, "Activity_screen")
        activityAnalytics.clickNotificationItem(notification.notificationType.value, "Activity_item")
    }

    fun openPeoplePicker() {
        val fragment = PeoplePickerFragment.newInstance(PostFactory.create())
        appRouter.openPersistentBottomSheet(fragment)
    }

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            interactor.refresh()
        }
    }
}
