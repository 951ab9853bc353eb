/*
 * Backs the profile edit screen: it records a screen-open event on creation, exposes the shared
 * session profile, and opens the related edit, gallery and onboarding screens through AppRouter.
 * An image picked in the gallery comes back on the analytics event bus and goes to uploadMedia.
 * uploadMedia runs the repository upload in its own IO coroutine and drives the loading flag
 * around it. Every coroutine lives in viewModelScope, so collectors and uploads end when the view
 * model is cleared.
 */
package app.profile2

import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import analytics.MediaAnalytics
import analytics.ProfileAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.onboarding.EmailInputFragment
import app.analytics.AnalyticsEventBus
import injection.factory.ProfileFieldEditFragment
import app.media.gallery.GalleryFragment
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.core.util.event.media.MediaTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import media.picker.MediaSelectionItem
import profile.edit.ProfileNameEditFragment
import app.profile.nickname.ProfileEditNicknameFragment
import app.invitation.OnboardingComponent
import app.model.EmptyOption
import app.factory.PhoneInputFragment
import app.profile3.ProfileEditRepository
import di.screen.ScreenComponent
import app.profile.UserProfileSession
import app.sheet.SheetToRouteConverter
import java.io.File

class ProfileViewModel constructor(
    private val profileRepository: ProfileEditRepository,
    val profileLiveModel: UserProfileSession,
    private val profileComponent: ScreenComponent,
    profileAnalytics: ProfileAnalytics,
    private val mediaAnalytics: MediaAnalytics,
    private val eventBus: AnalyticsEventBus,
) : BaseViewModel() {

    /**
     * The session's profile, sent again after each change (the session re-publishes its own instance, which a state flow does not send twice).
     */
    val profileFlow: Flow<ProfileModel> = profileLiveModel.profileFlow.filterNotNull()

    /**
     * Starts false and is changed only by uploadMedia, which uses postValue because it runs on an
     * IO thread.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableEvents = MutableLiveData<Boolean>()
    val events: LiveData<Boolean> = mutableEvents

    /** The session user's profile as it stands now. */
    val currentProfile: ProfileModel
        get() = UserProfileSession.toModel(profileLiveModel)

    /**
     * Both collectors start when the view model is built, and the screen-open event fires once per
     * instance.
     */
    init {
        profileAnalytics.profileEditScreenOpen()

        // Upload the picture picked for the profile
        viewModelScope.launch(Dispatchers.IO) {
            // Only Profile-targeted selections upload, using the first selected item. An empty
            // selection makes first() throw, and a non-Media item makes the cast throw. Both are
            // logged and the collector keeps listening.
            eventBus.events
                .filterIsInstance<MediaSelectionItem>()
                .collect {
                    try {
                        if (it.target is MediaTarget.Profile) {
                            uploadMedia(it.selected.first() as PendingModel.Media)
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }
        }

        // Each EmptyOption on the bus opens a confirm sheet built from the Dismiss action.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.events
                .filterIsInstance<EmptyOption>()
                .collect {
                    // The collector runs on IO, so it switches to Main before calling the router.
                    withContext(Dispatchers.Main) {
                        AppRouter.openModalBottomSheet(
                            ConfirmDialogFragment.create(SheetToRouteConverter.convert(ThreadAction.Dismiss.INSTANCE))
                        )
                    }
                }
        }

    }

    /**
     * Loading is posted true before the upload coroutine starts, so the spinner shows at once. The
     * finally block resets it on success or failure. Failures are only logged, and nothing is
     * retried.
     */
    private fun uploadMedia(media: PendingModel.Media) {
        val file = File(media.filePath)
        mutableLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                profileRepository.uploadAvatar(file)
            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                mutableLoading.postValue(false)
            }
        }
    }

    /**
     * A component is created for every type, but only the email and phone types open a screen; any
     * other type does nothing. The state flag is set in a coroutine launched after the screen
     * opens. Email turns contacts sync off, and phone turns notifications off.
     */
    fun openOnboarding(onboarding: OnboardingType) {
        val component = OnboardingComponent.FACTORY.create(onboarding)
        when(onboarding) {
            OnboardingType.AddEmail.INSTANCE,
            OnboardingType.EditEmail.INSTANCE -> {
                AppRouter.openFullScreen(EmailInputFragment.create(component))
                viewModelScope.launch {
                    component.state.setContactsSync(false)
                }
            }
            OnboardingType.AddPhoneNumber.INSTANCE,
            OnboardingType.EditPhoneNumber.INSTANCE -> {
                AppRouter.openFullScreen(PhoneInputFragment.create(component))
                viewModelScope.launch {
                    component.state.setNotifications(false)
                }
            }
            else -> {}
        }
    }

    fun openProfileSettings() {
        AppRouter.openFullScreen(
            ProfileNameEditFragment.create(profileComponent),
            ActivityTransition.Slide()
        )
    }

    /**
     * Opens the gallery for the Profile target with 1 as its second argument. The picked image
     * returns through the event bus to the collector in init, not through a return value.
     */
    fun openProfileEditScreen() {
        mediaAnalytics.trackGalleryScreenOpen("Profile_edit_screen")
        AppRouter.openFullScreen(
            GalleryFragment.newInstance(MediaTarget.Profile.INSTANCE, 1),
            transition = ActivityTransition.Push()
        )
    }

    /**
     * Uses the same field editor as openBio and differs only in the HOME edit type.
     */
    fun openHome() {
        AppRouter.openFullScreen(
            ProfileFieldEditFragment.newInstance(profileComponent, ProfileFieldEditFragment.EditType.HOME),
        )
    }

    fun openBio() {
        AppRouter.openFullScreen(
            ProfileFieldEditFragment.newInstance(profileComponent, ProfileFieldEditFragment.EditType.BIO),
        )
    }

    /**
     * Opens the nickname edit fragment with a slide transition, sharing this screen's component.
     */
    fun openLinkedAccounts() {
        AppRouter.openFullScreen(
            ProfileEditNicknameFragment.create(profileComponent),
            ActivityTransition.Slide()
        )
    }

}
