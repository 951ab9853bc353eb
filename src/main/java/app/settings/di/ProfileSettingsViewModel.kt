/*
 * Backs the profile settings screen by exposing state flows for profile visibility, blocked users,
 * the subscription banner and privacy settings, and by turning user actions into service calls,
 * analytics events and navigation. Construction logs a screen-open event and starts background
 * loads for blocked users and privacy settings. A collector on the analytics event bus reloads
 * blocked users whenever a TimeoutSetting event arrives. Privacy updates share a mutex so that
 * each one copies the latest saved settings. Logout and the account reset both run on IO and
 * switch to Main only to navigate.
 */
package app.settings.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.browser.CustomTabsLauncher
import app.container.AppContainer
import app.di3.StringRes
import logging.Logger
import app.profile.UserProfileSession
import app.remote.PersonService
import app.settings.SettingsResetManager
import app.settings.SettingsScreens
import app.ui.base.BaseViewModel
import analytics.FriendsVisibility
import analytics.SettingsAnalytics
import analytics.ThreadInvitationSetting
import feedback.FeedbackComponent
import feedback.FeedbackFragment
import telvirix.hello.core.model.user.PersonPrivacySettingsModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.ui.onboarding.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import models.TimeoutSetting
import subscription.SubscriptionBanner

class ProfileSettingsViewModel(
    profileLiveModel: UserProfileSession,
    private val personApi: PersonService,
    private val logoutRepository: SettingsResetManager,
    private val settingsAnalytics: SettingsAnalytics,
    private val eventBus: AnalyticsEventBus
) : BaseViewModel() {

    /**
     * Set only here from the session at construction; nothing in this class emits a new value, so
     * later changes to the session do not reach the flow.
     */
    private val _profileState = MutableStateFlow(
        SettingsConfig(
            profileLiveModel.isVisible(),
            !profileLiveModel.isOfficial()
        )
    )
    val profileStateFlow = _profileState.asStateFlow()

    // True when the person has at least one blocked user.
    private val _blockedUsersFlow = MutableStateFlow(false)
    val showUserListItemFlow = _blockedUsersFlow.asStateFlow()

    /**
     * Billing is not part of this build: the person is never subscribed with a purchase to show,
     * so the banner stays hidden.
     */
    val subscriptionBannerFlow = MutableStateFlow(SubscriptionBanner(isVisible = false)).asStateFlow()

    /**
     * Null until the first fetch in init completes; the update methods do nothing while it is
     * still null.
     */
    private val _privaciSettings = MutableStateFlow<PersonPrivacySettingsModel?>(null)
    val privacySettingsFlow = _privaciSettings.asStateFlow()

    // Serialises privacy-setting updates so each one starts from the latest saved settings.
    private val privacyUpdateLock = Mutex()

    val isEditable = profileLiveModel.isAdmin()

    /**
     * Blocked users load here and again on each TimeoutSetting event or refresh call, while
     * privacy settings load only once.
     */
    init {
        settingsAnalytics.profileSettingsScreenOpen()
        loadBlockedUsers()
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.events
                .filterIsInstance<TimeoutSetting>()
                .collect { loadBlockedUsers() }
        }
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            _privaciSettings.emit(personApi.getPrivacySettings())
        }
    }

    /**
     * Each call starts a new coroutine, and overlapping calls may finish in either order. If the
     * fetch throws, the exception handler takes it and the flow keeps its previous value.
     */
    private fun loadBlockedUsers() {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            _blockedUsersFlow.emit(personApi.getBlockedUsers().isNotEmpty())
        }
    }

    /**
     * The same screen name is used for the analytics event and as the source passed to the tab
     * launcher.
     */
    fun shareProfile(activity: FragmentActivity) {
        AppContainer.appComponent.postAnalytics.screenOpen(SCREEN_NAME_PROFILE_SETTINGS)
        val url = activity.resources.getString(StringRes.N5)
        CustomTabsLauncher.openUrl(url, activity, SCREEN_NAME_PROFILE_SETTINGS)
    }

    /**
     * The route to login opens only after refreshSettings returns; if it throws, the error is
     * logged and the user stays on this screen.
     */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                logoutRepository.refreshSettings()
                withContext(Dispatchers.Main) {
                    AppRouter.openFlow(LoginActivity::class, false, true)
                }
            } catch (error: Exception) {
                Logger.logError(error)
            }
        }
    }

    /**
     * Deletes the account, then leaves for the login screen as logout does.
     */
    fun deleteAccount() {
        // If resetSettings throws, nothing is navigated and the error is only logged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                logoutRepository.resetSettings()
                withContext(Dispatchers.Main) {
                    AppRouter.openFlow(LoginActivity::class, false, true)
                }
            } catch (error: Exception) {
                Logger.logError(error)
            }
        }
    }

    fun openAccountSettings() {
        settingsAnalytics.aboutLegalScreenOpen()
        AppRouter.openFullScreen(SettingsScreens.ACCOUNT.create())
    }

    /**
     * For example, if this call and updateAddToThread are made quickly one after the other, the
     * second waits for the lock and copies the settings this one emitted, so both changes are
     * kept. If the save throws, the emit and analytics are skipped and the flow keeps the old
     * settings.
     */
    fun updateSearchAndFriending(visibility: PersonPrivacySettingsModel.SearchAndFriendingType) {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) { privacyUpdateLock.withLock {
            val privacySetting = privacySettingsFlow.value ?: return@launch
            val newSettings =
                privacySetting.copy(
                    searchAndFriending = visibility
                )
            personApi.savePrivacySettings(newSettings)
            _privaciSettings.emit(newSettings)
            // valueOf maps by constant name and throws if the analytics enums lack a matching
            // name.
            settingsAnalytics.profileVisibilityChange(
                FriendsVisibility.valueOf(newSettings.searchAndFriending.name),
                ThreadInvitationSetting.valueOf(newSettings.addToThread.name)
            )
        } }
    }

    /**
     * This follows updateSearchAndFriending step for step, with only addToThread replaced.
     */
    fun updateAddToThread(visibility: PersonPrivacySettingsModel.AddToThreadType) {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) { privacyUpdateLock.withLock {
            val privacySetting = privacySettingsFlow.value ?: return@launch
            val newSettings =
                privacySetting.copy(
                    addToThread = visibility
                )
            personApi.savePrivacySettings(newSettings)
            _privaciSettings.emit(newSettings)
            settingsAnalytics.profileVisibilityChange(
                FriendsVisibility.valueOf(newSettings.searchAndFriending.name),
                ThreadInvitationSetting.valueOf(newSettings.addToThread.name)
            )
        } }
    }

    fun contactSupport() {
        settingsAnalytics.feedbackScreenOpen(SCREEN_NAME_PROFILE_SETTINGS)
        val component = FeedbackComponent.create()
        val fragment = FeedbackFragment.newInstance(component)
        AppRouter.openFullScreen(fragment, ActivityTransition.Push())
    }

    /** A 16dp gap above the first settings group, under the toolbar. */
    fun showTopSpacing(): Boolean = true

    /** Shares the app's store link through the system share sheet. */
    fun shareApp() {
        // The package name is appended to the query, so a package "com.example" gives
        // "...details?id=com.example".
        AppRouter.openTextShareChooser(STORE_URL + AppContainer.appComponent.getApplication().packageName)
    }

    /**
     * This reloads only the blocked-users flag; privacy settings are not fetched again.
     */
    fun refresh() {
        loadBlockedUsers()
    }

    private companion object {
        const val SCREEN_NAME_PROFILE_SETTINGS = "Profile_settings_screen"
        const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
