/*
 * Turns an incoming Intent into at most one navigation action through AppRouter, and holds the
 * bottom-bar visibility for the home tabs. handleIntent tries a push-notification payload first,
 * then a fixed list of extras in priority order, and only when none of them match does it hand off
 * to the share path. That path, through handleSendIntent, picks text or media handling and opens
 * the post composer as a persistent bottom sheet. Apart from the bottom-bar LiveData, no state is
 * kept between calls, and isFirstTime decides both the analytics event and the recents-relaunch
 * check.
 */
package telvirix.hello.ui.main

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.feed.events.ItemsLoadedEvent
import telvirix.hello.core.model.notification.PushNotificationModel
import telvirix.hello.core.model.post.OuterDataModel
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.notificationsettings.NotificationSettingsFragment
import app.invitation.OnboardingComponent
import app.post.PostFactory
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment
import app.postcreate.PostCreateFactory
import app.postcreate.PostCreateFragment
import app.postcreate.PostCreateInitialModel
import profile2.ProfileFragment
import app.profile2.ProfileEditFragment
import app.settings.di.SettingsComponent
import app.settings.di.SettingsFragment
import pritenex.AppComponent
import pritenex.ThreadFeedFragment
import app.onboarding6.VerificationCodeFragment

class MainIntentHandler : BaseViewModel() {
    /** Whether the home tabs' bottom bar is shown; nothing hides it yet, so it stays shown. */
    val bottomBarVisible: LiveData<Boolean> = MutableLiveData(true)

    /**
     * Writes through the read-only LiveData by casting it to its mutable type; LiveData.setValue
     * has to be called on the main thread.
     */
    fun setVisible(visible: Boolean) {
        (bottomBarVisible as MutableLiveData).value = visible
    }

    /**
     * A payload parsed by PushNotificationModel.from wins over every extra below: it is logged as
     * a click, handed to the push handler, and the call returns. If parsing or handling throws,
     * the error is only logged and the intent falls through to the extra checks.
     */
    fun handleIntent(intent: Intent, isFirstTime: Boolean = false) {
        try {
            PushNotificationModel.from(intent)?.apply {
                AppContainer.appComponent.activityAnalytics.clickNotificationItem(type.value, "Background_notifications")
                AppContainer.appComponent.pushNotificationHandler.handleNotification(
                    this,
                    sourceScreen = "Background_notification_click"
                )
                return
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
        when {
            intent.hasExtra(TrueActivity.threadExtraKey) -> {
                // Because hasExtra already passed, getLongExtra falls back to -2 only when the key
                // holds no long value.
                AppRouter.openFullScreen(
                    ThreadFeedFragment.newInstance(
                        component = AppComponent.FACTORY.create(intent.getLongExtra(TrueActivity.threadExtraKey, -2), false, false),
                        screenId = "Background_notification_click"
                    )
                )
            }
            intent.hasExtra(TrueActivity.profileExtraKey) -> {
                AppRouter.openFullScreen(
                    ProfileFragment.newInstance(intent.getLongExtra(TrueActivity.profileExtraKey, 0))
                )
            }
            intent.hasExtra(TrueActivity.threadCreatePeoplePickerKey) -> {
                AppRouter.openPersistentBottomSheet(PeoplePickerFragment.newInstance(PostFactory.CREATOR.create(-2L)))
            }
            intent.hasExtra(TrueActivity.profileEditKey) -> {
                AppRouter.openFullScreen(ProfileEditFragment.newInstance())
            }
            // Needs a token, an unverified email and a known address; if any of these is missing,
            // nothing opens and the intent does not fall through to sharing.
            intent.hasExtra(TrueActivity.emailVerificationCodeKey) -> {
                val token = intent.getStringExtra(TrueActivity.emailVerificationCodeKey)
                if (token != null && !AppContainer.appComponent.userProfileSession.isEmailVerified) {
                    val email = AppContainer.appComponent.userProfileSession.email
                    if (email != null) {
                        val component = OnboardingComponent.FACTORY.create(OnboardingType.EditEmail.INSTANCE)
                        // submitInvite runs in a coroutine on the main dispatcher, and the
                        // verification screen opens only after it returns.
                        viewModelScope.launch(Dispatchers.Main) {
                            component.state.submitInvite(email)
                            AppRouter.openFullScreen(VerificationCodeFragment.newInstance(component, token))
                        }
                    }
                }
            }
            intent.hasExtra(TrueActivity.navigationKey) -> {
                // A null route, or a route that is not listed below, is ignored.
                intent.getStringExtra(TrueActivity.navigationKey)?.let { route ->
                    when (route) {
                        "route_settings_notifications" -> {
                            AppRouter.openNext(NotificationSettingsFragment.create(SettingsComponent.COMPANION.create()))
                        }
                        "route_profile_settings_privacy_friendship" -> {
                            AppRouter.openNext(
                                SettingsFragment.newInstance(
                                    component = SettingsComponent.COMPANION.create(),
                                    openFriendRequestModal = true
                                )
                            )
                        }
                        "route_profile_settings_privacy_threads" -> {
                            AppRouter.openNext(SettingsFragment.newInstance(component = SettingsComponent.COMPANION.create(), openThreadsModal = true))
                        }
                    }
                }
            }
            else -> {
                // Reached only when none of the extras above is present.
                handleSendIntent(intent, isFirstTime)
            }
        }
    }

    // The share composer opens as the router's plain persistent sheet: the router has no actions to hide.
    @Suppress("UNUSED_PARAMETER")
    private fun AppRouter.openPersistentBottomSheet(fragment: androidx.fragment.app.Fragment, hideActions: Boolean) = openPersistentBottomSheet(fragment)

    /**
     * Collects one Uri per ClipData item and skips items without one. A missing ClipData or an
     * empty list ends the call without opening anything. With isFirstTime true, the shared items
     * are also posted to the analytics bus before the composer opens.
     */
    private fun handleSharedMedia(intent: Intent, isFirstTime: Boolean) {
        val items = intent.clipData?.let { clipData ->
            mutableListOf<Uri>().apply {
                for (i in 0 until clipData.itemCount) {
                    clipData.getItemAt(i)?.uri?.let(::add)
                }
            }
        } ?: return
        if (items.isEmpty()) return
        val uriModels = items.map { OuterDataModel.MediaUri(it) }
        if (isFirstTime) AnalyticsEventBus.postEvent(ItemsLoadedEvent(uriModels))
        AppRouter.openPersistentBottomSheet(
            PostCreateFragment.newInstance(
                component = PostCreateFactory.INSTANCE.create(
                    PostCreateInitialModel(AppContainer.preferencesApi.cacheStore.timestamp, emptyList<Any>()),
                    uriModels,
                    null
                ),
                source = "Share_extension"
            ),
            hideActions = true
        )
    }

    /**
     * Only EXTRA_TEXT is read; when it is missing, nothing opens.
     */
    private fun handleSharedText(intent: Intent, isFirstTime: Boolean) {
        val item = intent.getStringExtra(Intent.EXTRA_TEXT) ?: return
        val textModel = OuterDataModel.PlainText(item)
        if (isFirstTime) AnalyticsEventBus.postEvent(ItemsLoadedEvent(listOf(textModel)))
        AppRouter.openPersistentBottomSheet(
            PostCreateFragment.newInstance(
                component = PostCreateFactory.INSTANCE.create(
                    PostCreateInitialModel(AppContainer.preferencesApi.cacheStore.timestamp, emptyList<Any>()),
                    listOf(textModel),
                    null
                ),
                source = "Share_extension"
            ),
            hideActions = true
        )
    }

    private fun handleSendIntent(intent: Intent, isFirstTime: Boolean) {
        // A relaunch from recents replays the original share intent, so it is ignored unless this
        // is the first handling. This keeps an old share from reopening the composer.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0 && !isFirstTime) return
        when (intent.action) {
            Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE -> {
                // Only an exact text/plain type goes to the text path; every other type, including
                // a missing one, is treated as media.
                when (intent.type) {
                    "text/plain" -> handleSharedText(intent, isFirstTime)
                    else -> handleSharedMedia(intent, isFirstTime)
                }
            }
        }
    }
}
