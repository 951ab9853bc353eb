/*
 * Backs the home screen's bottom navigation: it exposes tab badge state as LiveData and turns tab
 * taps and a stored invitation link into router calls. Construction starts three coroutines in
 * viewModelScope: one turns pending push notifications into the feed badge list, one copies the
 * stored activity badge flag into hasUnreadState, and one fetches the user's own profile. Both
 * LiveData values are set with postValue, so their collectors can run off the main thread. Tab
 * handling updates notifications and the stored badge flag before switching or opening a screen.
 * openPendingInvitation resolves the link on IO and then routes on Main.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ActivityAnalytics
import analytics.CreateEntryPoint
import analytics.MediaAnalytics
import app.camera.CameraFragment
import app.container.AppContainer
import app.content.ActivityFragment
import app.explore.ExploreFragment
import app.feed2.PendingLinkStore
import app.injection.PushNotificationController
import app.invite4.InviteFragment
import app.post.PostFactory
import app.prefs.ActivityPrefs
import app.prefs.CacheStore
import app.profile.ProfileRemoteSource
import app.remote.InvitationRepository
import app.ui.base.BaseViewModel
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.NavigationTab
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.core.util.event.media.MediaTarget
import telvirix.hello.ui.feed.newfeed.MainFeedFragment
import telvirix.hello.ui.invite.InviteScreenData
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile2.ProfileFragment
import pritenex.AppComponent
import pritenex.ThreadFeedFragment

class HomeViewModel : BaseViewModel() {
    private val chatRepository: CacheStore = AppContainer.preferencesApi.getCacheStore()
    private val analytics: MediaAnalytics = AppContainer.appComponent.getMediaAnalytics()
    private val notificationManager: PushNotificationController = AppContainer.appComponent
        .getPushNotificationController()
    private val badgeController: ActivityPrefs = AppContainer.preferencesApi.getActivityPrefs()
    private val activityTabHelper: ActivityAnalytics =
        AppContainer.appComponent.getActivityAnalytics()
    private val invitationRepository: InvitationRepository =
        AppContainer.appComponent.getInvitationRepository()
    private val router: AppRouter = AppContainer.appComponent.getAppRouter()
    private val badgeRepository: ProfileRemoteSource =
        AppContainer.appComponent.getProfileRemoteSource()

    /**
     * Rebuilt on every notification emission and only ever holds a FEED entry, which is true when
     * any pending notification is POST_ADDED.
     */
    private val _tabBadges = MutableLiveData<List<Pair<NavigationTab, Boolean>>>()
    val tabBadgesState: LiveData<List<Pair<NavigationTab, Boolean>>> = _tabBadges

    /**
     * Only written by the flow collector in init; that collector runs on Dispatchers.IO, so it
     * uses postValue.
     */
    private val _hasUnread = MutableLiveData<Boolean>()
    val hasUnreadState: LiveData<Boolean> = _hasUnread

    init {
        // Update the feed tab badge from pending push notifications
        viewModelScope.launch(getExceptionHandler()) {
            // Each emission replaces the whole list, so an empty notification list posts FEED to
            // false and clears the badge.
            notificationManager.notifications.collect { notifications ->
                val hasPostAdded = notifications.any { it.type == NotificationType.POST_ADDED }
                val badges = mutableListOf<Pair<NavigationTab, Boolean>>()

                // Feed gets a badge if there's a new post
                badges.add(NavigationTab.FEED to hasPostAdded)

                _tabBadges.postValue(badges)
            }
        }

        // Mirror the activity badge flag
        viewModelScope.launch(Dispatchers.IO) {
            badgeController.getShowBadgeFlow()
                .collect { value ->
                    _hasUnread.postValue(value as Boolean)
                }
        }

        // Refresh the own profile
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            // The result is not stored here, and any exception is passed to the handler from
            // getExceptionHandler.
            badgeRepository.fetchOwnProfile()
        }
    }


    /**
     * Opens the screen matching the stored pending invitation link, if there is one.
     */
    fun openPendingInvitation() {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            // Returns with nothing opened if no link is stored. Only case 3 clears the link, so
            // cases 1 and 2 leave it in place for a later call.
            val pendingLink = PendingLinkStore.instance.link ?: return@launch

            // This call runs on IO. The fragment and router calls below switch to Main.
            val previewInvitation = invitationRepository.fetchInvitationPreview(pendingLink)

            withContext(Dispatchers.Main) {
                // Branch order matters: friendship-only wins even for a thread member, and a null
                // or false isThreadMember both count as not a member. For example,
                // isFriendshipOnly=null with isThreadMember=null goes to case 2.
                when {
                    // CASE 1: Friendship only -> Peoplepicker
                    previewInvitation.isFriendshipOnly == true -> {
                        val peoplePickerFragment =
                            PeoplePickerFragment.newInstance(PostFactory.CREATOR.create(-2L))
                        router.openPersistentBottomSheet(peoplePickerFragment)
                    }

                    // CASE 2: Not a thread member -> Invite screen
                    previewInvitation.isThreadMember != true -> {
                        val data = InviteScreenData.fromModel(previewInvitation)
                        val fragment = InviteFragment.COMPANION.newInstance(
                            data,
                            CreateEntryPoint.OTHER, null
                        )
                        router.openFullScreen(fragment, ActivityTransition.Push())
                    }

                    // CASE 3: Joined user -> Thread screen
                    else -> {
                        // Clearing the link before navigating stops a later call from opening the
                        // same thread again.
                        PendingLinkStore.instance.clearLink()
                        // The thread id from the preview is used both here and for the component
                        // below, so both refer to the same thread.
                        chatRepository.loadSince(previewInvitation.threadId)
                        val component = AppComponent.FACTORY.create(
                            previewInvitation.threadId,
                            true,
                            false
                        )
                        val stats = ThreadFeedFragment.newInstance(
                            component,
                            "Home_feed_screen",
                        )
                        router.openFullScreen(stats)
                    }
                }
            }
        }
    }

    fun onTabSelected(tab: NavigationTab, isSameTab: Boolean) {
        when (tab) {
            NavigationTab.FEED -> {
                // On feed tab selected, clear post added notifications
                notificationManager.removeNotificationsOfType(NotificationType.POST_ADDED)
                // The badge stays on only if saved notifications remain after the POST_ADDED ones
                // are removed. If only POST_ADDED entries were saved, it becomes false.
                badgeController.setShowBadge(notificationManager.hasSavedNotifications())

                // Switch/open feed tab explicitly
                router.switchTab({ MainFeedFragment.create(app.AppComponent.INSTANCE.create()) }, NavigationTab.FEED)
            }

            // Like FEED, ACTIVITY and PROFILE, this passes a factory to switchTab rather than a
            // built fragment.
            NavigationTab.EXPLORE -> {
                // Handle explore tab
                router.switchTab({ExploreFragment.newInstance()}, NavigationTab.EXPLORE)
            }

            // Uses openFullScreen with a push transition instead of switchTab, and logs the camera
            // open first.
            NavigationTab.CAMERA -> {
                // Always open camera screen (specialized behavior)
                analytics.trackCameraScreenOpen("Click_nav_camera_icon")
                // The value read from the cache store goes into the CameraPost target for the new
                // camera screen.
                val timestamp = chatRepository.timestamp
                val cameraFragment = CameraFragment.newInstance(
                    MediaTarget.CameraPost(timestamp),
                    24
                )
                router.openFullScreen(cameraFragment, ActivityTransition.Push())
            }

            NavigationTab.ACTIVITY -> {
                // Handle activity tab
                activityTabHelper.openActivityScreen()
                // Unlike FEED, every notification is cleared and the badge is forced off, whatever
                // else was saved.
                notificationManager.clearAllNotifications()
                badgeController.setShowBadge(false)

                // A function reference serves as the factory here, in the same way as the lambdas
                // in the other branches.
                router.switchTab(ActivityFragment.Companion::create, NavigationTab.ACTIVITY)

            }

            NavigationTab.PROFILE -> {
                // Handle profile tab
                router.switchTab(
                    {
                        // Uses the id from the current user profile session, so this tab always
                        // shows the signed-in user's profile with the bottom menu added.
                        ProfileFragment.newInstance(
                            AppContainer.appComponent.userProfileSession.id,
                            addBottomMenu = true
                        )
                    },
                    NavigationTab.PROFILE
                )
            }
        }
    }

}
