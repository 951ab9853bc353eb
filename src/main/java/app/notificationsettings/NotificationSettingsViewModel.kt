/*
 * Holds the notification preferences for the settings screen as two copies: a snapshot from the
 * server and an editable copy that the toggles change. loadPreferences fetches once on the IO
 * dispatcher, stores the snapshot and posts the same result along with the end of loading. The
 * toggle methods then replace preferencesLiveData with changed copies and never touch the
 * snapshot. Nothing is sent while the user edits. onCleared compares the edits with the snapshot
 * and, if they differ, uploads the edited model and reports it to analytics.
 */
package app.notificationsettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.UserProfileSession
import app.remote.NotificationPreferencesClient
import app.ui.base.BaseViewModel
import app.ui.base.LiveDataUtils
import telvirix.hello.TrueApplication
import telvirix.hello.core.model.settings.NotificationPreferencesModel
import analytics.SettingsAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
        private val api: NotificationPreferencesClient,
        profileLiveModel: UserProfileSession,
        private val settingsAnalytics: SettingsAnalytics
): BaseViewModel() {

    /**
     * The snapshot from the load. It stays null if the fetch throws or never finishes, and
     * onCleared then saves nothing.
     */
    private var preferences: NotificationPreferencesModel? = null

    /**
     * Read once at construction from whether the profile has an email, so later profile changes do
     * not reach it.
     */
    val emailEnabled = MutableLiveData(profileLiveModel.email != null)
    val preferencesLiveData = MutableLiveData<NotificationPreferencesModel>()
    /**
     * Starts at true so the fragment shows the spinner until the first load posts false.
     */
    val loadingState = MutableLiveData(true)

    fun toggleAddedToThread() {
        // Each toggle replaces the value with a copy that inverts one flag, so observers get a new
        // model each time.
        LiveDataUtils.getNonNullValue(preferencesLiveData).run { preferencesLiveData.value = copy(addedToThread = !addedToThread) }
    }

    fun toggleEmailAddedToThread() {
        LiveDataUtils.getNonNullValue(preferencesLiveData).run { preferencesLiveData.value = copy(emailAddedToThread = !emailAddedToThread) }
    }

    fun toggleEmailFriendRequests() {
        LiveDataUtils.getNonNullValue(preferencesLiveData).run { preferencesLiveData.value = copy(emailFriendRequests = !emailFriendRequests) }
    }

    fun toggleFriendRequests() {
        LiveDataUtils.getNonNullValue(preferencesLiveData).run { preferencesLiveData.value = copy(friendRequests = !friendRequests) }
    }

    fun toggleMessages() {
        LiveDataUtils.getNonNullValue(preferencesLiveData).run { preferencesLiveData.value = copy(messages = !messages) }
    }

    fun toggleNewThreadOnExplore() {
        LiveDataUtils.getNonNullValue(preferencesLiveData).run { preferencesLiveData.value = copy(newThreadOnExplore = !newThreadOnExplore) }
    }

    fun toggleAll() {
        preferencesLiveData.value?.let {
            // For example, if only messages is off, the model differs from create(true), so the
            // result is create(true), and pressing again gives create(false). A null value does
            // nothing.
            if (it == NotificationPreferencesModel.create(true)) {
                preferencesLiveData.value = NotificationPreferencesModel.create(false)
            } else {
                preferencesLiveData.value = NotificationPreferencesModel.create(true)
            }
        }
    }

    fun loadPreferences() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = api.getNotificationPreferences()
            preferences = result
            // postValue is needed because this runs on Dispatchers.IO, not on the main thread.
            loadingState.postValue(false)
            preferencesLiveData.postValue(result)
        }
    }

    override fun onCleared() {
        // With an email, any difference from the snapshot counts. Without one, equalsIgnoreEmail
        // leaves the email flags out of the comparison. For example, if messages loaded as true
        // and the user turned it off, p differs and an upload starts.
        preferences?.let {p ->
            if (
                (LiveDataUtils.getNonNullValue(emailEnabled)
                        && p != LiveDataUtils.getNonNullValue(preferencesLiveData))
                || (!LiveDataUtils.getNonNullValue(emailEnabled)
                        && !p.equalsIgnoreEmail(LiveDataUtils.getNonNullValue(preferencesLiveData)))
            ) {
                // Saved in the application scope so the update outlives this view model
                TrueApplication.applicationScope.launch(Dispatchers.IO + exceptionHandler) {
                    LiveDataUtils.getNonNullValue(preferencesLiveData).let {
                        api.updateNotificationPreferences(it)
                        // The server gets the edited model unchanged, while analytics gets a copy
                        // whose two email flags are forced to false when the profile has no email.
                        settingsAnalytics.profileNotificationsChange(
                            it.copy(
                                emailFriendRequests = if (LiveDataUtils.getNonNullValue(emailEnabled)) it.emailFriendRequests else false,
                                emailAddedToThread = if (LiveDataUtils.getNonNullValue(emailEnabled)) it.emailAddedToThread else false,
                                )
                        )
                    }
                }
            }
        }
        super.onCleared()
    }
}
