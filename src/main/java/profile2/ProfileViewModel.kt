/*
 * Drives one person's profile screen. At construction it logs a screen-open event and starts IO
 * coroutines that copy ProfileFeedController's profile and item flows, and the push notifications,
 * into observable state. It also asks the controller to sync the profile and then the feed. The
 * profile StateFlow gates the header actions, which return early until a profile has arrived. Feed
 * and header callbacks navigate through AppRouter, and the screen tells the user's own profile
 * from another's by comparing userId with the session id.
 */
package profile2

import analytics.ChatAnalytics
import analytics.MediaAnalytics
import analytics.PostAnalytics
import analytics.ProfileAnalytics
import analytics.ReactionAnalytics
import analytics.ThreadAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.conversation2.MessageRepository
import app.feed.item.PostItem
import app.feed.ui.FeedItemCallbacks
import app.feed3.FeedItem
import app.feed3.OptionsDialogFragment
import app.friends.ActionListeners
import app.injection.PushNotificationController
import app.profile.UserProfileSession
import app.profile2.ProfileEditFragment
import app.profile3.ProfileEditRepository
import app.settings.di.SettingsComponent
import app.settings.di.SettingsFragment
import app.ui.base.BaseViewModel
import injection.factory.ProfileFieldEditFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import profile.ProfileComponent
import profile.item.ProfileHiddenPostItem
import pritenex.AppComponent
import pritenex.ThreadFeedFragment
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.ui.navigation.AppRouter

/**
 * The profile tab of one person: the header, friends and threads bundles and the feed that
 * ProfileFeedController assembles, the header's actions and the post callbacks of the feed.
 */
internal class ProfileViewModel(
    private val userId: Long,
    private val profileLiveModel: UserProfileSession,
    private val profileFeedController: ProfileFeedController,
    private val messageRepository: MessageRepository,
    private val chatAnalytics: ChatAnalytics,
    private val threadAnalytics: ThreadAnalytics,
    private val reactionAnalytics: ReactionAnalytics,
    private val postAnalytics: PostAnalytics,
    private val profileAnalytics: ProfileAnalytics,
    private val eventBus: AnalyticsEventBus,
    private val appRouter: AppRouter,
    private val mediaAnalytics: MediaAnalytics,
    private val profileEditRepository: ProfileEditRepository,
    private val pushNotificationController: PushNotificationController,
) : BaseViewModel() {

    /**
     * The id the screen was opened for, which can differ from the signed-in user's id.
     */
    val profileId: Long
        get() = userId

    /**
     * Re-read on every access, so it compares with the session's current id rather than one
     * captured at construction.
     */
    private val isMyProfile: Boolean
        get() = userId == profileLiveModel.id

    /**
     * Null until postUpdateFlow first emits; onPrimaryAction, openProfileActions and openFriends
     * do nothing while it is null.
     */
    private val _profile = MutableStateFlow<ProfileModel?>(null)
    val profile: StateFlow<ProfileModel?> = _profile.asStateFlow()

    /**
     * Written with postValue from IO coroutines, so observers get the list on the main thread, and
     * rapid emissions can collapse to the latest.
     */
    private val _items = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> = _items

    /**
     * Starts true and turns false with the first item list; nothing here sets it back to true.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    /**
     * Updated with value in saveScrollOffset, so that method must be called on the main thread.
     */
    private val _scrollOffset = MutableLiveData(0)
    val scrollOffset: LiveData<Int> = _scrollOffset

    /** Friend requests waiting among the received notifications badge the people picker button. */
    private val _showPickerBadge = MutableLiveData(false)
    val showPickerBadge: LiveData<Boolean> = _showPickerBadge

    /**
     * False both when there are no requests and before the first notification list has been
     * posted.
     */
    val hasFriendRequests: Boolean
        get() = _showPickerBadge.value == true

    /** The edit-profile banner shows on the user's own profile. */
    val showBanner: Boolean
        get() = isMyProfile

    /**
     * Both profile-id callbacks go to openProfile, which ignores the profile already shown. The
     * casts throw if a caller passes another type, and the null slots leave those callbacks unset.
     */
    val threadActions = FeedItemCallbacks(
        { id: Any? -> openProfile(id as Long) },
        { post: Any? -> openPostOptions(post as PostItem) },
        null, null, null, null, null, null,
        { id: Any? -> openProfile(id as Long) },
        { url: Any? -> appRouter.openLink(url as String) },
        null,
        0x4FC,
        null,
    )

    /**
     * The first two listeners both open mutual friends. The third opens a thread feed for the
     * given id, tagged with a screen name chosen by whether this is the user's own profile.
     */
    val postActions = ActionListeners(
        { openFriends() },
        { openFriends() },
        { id: Any? -> appRouter.openNext(ThreadFeedFragment.newInstance(AppComponent.FACTORY.create(id as Long, false, false), if (isMyProfile) "My_profile_screen" else "Other_user_profile_screen")) },
    )

    init {
        // Logged once per view model, not each time the screen is shown.
        if (isMyProfile) profileAnalytics.myProfileScreenOpen() else profileAnalytics.otherUserProfileScreenOpen()
        // Each collector runs in its own coroutine so that one long-lived flow does not block the
        // others. Uncaught failures go to BaseViewModel's exception handler.
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            // Setting a StateFlow's value is thread-safe, so it is done directly on the IO
            // dispatcher; the cast lets null through.
            profileFeedController.postUpdateFlow().collect { _profile.value = it as ProfileModel? }
        }
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            profileFeedController.observeProfile().collect {
                _items.postValue(it)
                _loading.postValue(false)
            }
        }
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            // Any FRIEND_REQUEST in the list turns the badge on; an empty list turns it off.
            pushNotificationController.notifications.collect { list ->
                _showPickerBadge.postValue(list.any { it.type == NotificationType.FRIEND_REQUEST })
            }
        }
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            // Sequential in one coroutine: the feed sync starts only after syncProfile returns,
            // and is skipped if syncProfile throws.
            profileFeedController.syncProfile()
            profileFeedController.syncFeed()
        }
    }

    /** The header's action button: edit for the user's own profile, else the friendship step. */
    fun onPrimaryAction() {
        val profile = _profile.value ?: return
        // MYSELF opens the editor. NOT_FRIEND and REQUIRED start controller work on IO without
        // waiting for it. Every other status opens the profile options sheet.
        when (profile.relationStatus) {
            PersonRelationStatus.MYSELF -> appRouter.openFullScreen(ProfileEditFragment.newInstance())
            PersonRelationStatus.NOT_FRIEND -> viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
                profileFeedController.pollUpdates()
            }
            PersonRelationStatus.REQUIRED -> viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
                profileFeedController.refreshFeed()
            }
            else -> openProfileActions()
        }
    }

    /** The bio row's edit button. */
    fun onSecondaryAction() {
        // Opens the bio field editor full screen with a fresh screen component.
        appRouter.openFullScreen(ProfileFieldEditFragment.newInstance(di.screen.ScreenComponent.FACTORY.create(), ProfileFieldEditFragment.EditType.BIO))
    }

    fun onHiddenPostClick(item: Any?) {
        // Throws if the item is not a ProfileHiddenPostItem; the status update itself runs off the
        // main thread.
        val hiddenPost = item as ProfileHiddenPostItem
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            profileFeedController.updateStatus(hiddenPost.postId)
        }
    }

    fun openSettings() {
        appRouter.openNext(SettingsFragment.newInstance(SettingsComponent.COMPANION.create()))
    }

    fun openProfileActions() {
        // The options sheet is built from the loaded profile, so the call is ignored until one has
        // arrived.
        val profile = _profile.value ?: return
        appRouter.openModalBottomSheet(OptionsDialogFragment.create(ProfileComponent.build(FeedItem.Profile(profile))))
    }

    fun onResumed() {
        // Only clears the controller's cache; it starts no reload itself.
        profileFeedController.clearCache()
    }

    fun onShown() {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            // Re-syncs only the profile, not the feed as init does.
            profileFeedController.syncProfile()
        }
    }

    fun onTabReselected() {
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            profileFeedController.loadHeader()
        }
    }

    fun saveScrollOffset(offset: Int) {
        _scrollOffset.value = offset
    }

    fun onBannerClick() {
        appRouter.openFullScreen(ProfileEditFragment.newInstance())
    }

    private fun openProfile(id: Long) {
        // Tapping an author on this same profile opens nothing, so the current screen is not
        // stacked again.
        if (id != userId) appRouter.openNext(ProfileFragment.newInstance(id))
    }

    private fun openPostOptions(post: PostItem) {
        // Uses the same bottom-sheet route as the profile options, with the post wrapped instead
        // of the profile.
        appRouter.openModalBottomSheet(OptionsDialogFragment.create(ProfileComponent.build(FeedItem.Post(post, true))))
    }

    private fun openFriends() {
        val profile = _profile.value ?: return
        // Built from the loaded profile, so both friend listeners are ignored until the profile
        // has arrived.
        appRouter.openNext(app.friends.viewmodel.MutualFriendsFragment.create(app.profile.di.ProfileComponent.FACTORY.create(profile)))
    }

    override fun onCleared() {
        // Stops the controller before the base class's own clearing runs.
        profileFeedController.stop()
        super.onCleared()
    }
}
