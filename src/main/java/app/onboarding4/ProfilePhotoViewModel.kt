/*
 * Drives the onboarding profile-photo step, keeping the picture state and an upload-in-progress
 * flag as LiveData. onPhotoPicked marks the state as in process and opens the gallery. The
 * collector started in init receives the gallery result from a shared event flow and stores the
 * chosen file. resumePhotoUpload then uploads that file, or uploads nothing if there is none, and
 * advances onboarding. The loading flag blocks picking and uploading while an upload is running.
 */
package app.onboarding4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.media.gallery.GalleryFragment
import app.profile3.ProfileEditRepository
import app.ui.base.BaseViewModel
import app.ui.base.LiveDataUtils
import analytics.OnboardingAnalytics
import auth.data.OnboardingService
import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.PushTransitionProvider
import telvirix.hello.core.util.event.media.MediaTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import logging.Logger
import media.picker.MediaSelectionItem
import java.io.File

class ProfilePhotoViewModel
    (

    private val repository: ProfileEditRepository,
    private val interactor: OnboardingService,
    private val onboardingAnalytics: OnboardingAnalytics,
) : BaseViewModel() {

    // Starts at Idle. It becomes InProcessSource when the gallery opens, FileSource when a sign-up
    // image arrives, and Done when the step is skipped.
    private val pickerState = MutableLiveData<PictureSource>(PictureSource.Idle.INSTANCE)
    val pickerStateLive = pickerState as LiveData<PictureSource>

    private val loading = MutableLiveData(false)
    val loadingLive = loading as LiveData<Boolean>

    init {
        onboardingAnalytics.openNuxPhotoScreen()
        viewModelScope.launch(Dispatchers.Main) {
            // photo picking result
            AnalyticsEventBus.events.filterIsInstance<MediaSelectionItem>()
                .collect(SignUpMediaCollector(this@ProfilePhotoViewModel))
        }
    }

    fun resumePhotoUpload() {
        if (LiveDataUtils.getNonNullValue(loading) as Boolean) return

        // Reopening the gallery after a pick leaves an InProcessSource that wraps the earlier
        // FileSource. For example, InProcessSource(FileSource(a.jpg)) still uploads a.jpg.
        val model = pickerStateLive.value as? PictureSource.FileSource
            ?: (pickerStateLive.value as? PictureSource.InProcessSource)?.parent as? PictureSource.FileSource

        val file = model?.file

        if (file != null) {
            loading.value = true
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    repository.uploadAvatar(file)
                    // The flag is cleared before the onboarding steps run, so a slow step call
                    // does not keep the screen in a loading state.
                    loading.value = false
                    runOnboardingSteps(false)
                } catch (e: Exception) {
                    // On failure the picker state is left untouched, so calling this again retries
                    // the same file.
                    loading.value = false
                    Logger.error(e)
                }
            }
        } else {
            // With no file, no upload happens and the steps run with saveProfilePicture set to
            // true.
            viewModelScope.launch(Dispatchers.Main) {
                runOnboardingSteps(true)
            }
        }
    }

    fun getAuthorizedInvitation() = interactor.invitation

    fun onPhotoPicked(parent: PictureSource) {
        if (LiveDataUtils.getNonNullValue(loading) as Boolean) return
        val value = LiveDataUtils.getNonNullValue(pickerState)
        if (value is PictureSource.Idle) {
            onboardingAnalytics.logNuxPhotoResult("Add_photo")
        } else {
            onboardingAnalytics.logNuxPhotoResult("Pick_another")
        }
        // An InProcessSource parent is reused rather than wrapped again, so repeated reopening
        // never nests more than one layer.
        val inProcessSource = (parent as? PictureSource.InProcessSource)
            ?: PictureSource.InProcessSource(parent)
        pickerState.value = inProcessSource
        AppRouter.openNext(
            GalleryFragment.newInstance(MediaTarget.SignUp.INSTANCE, 1),
            addToBackStack = true,
            transitionProvider = PushTransitionProvider(),
            clearBackStack = false
        )
    }

    fun skipPhotoStep() {
        onboardingAnalytics.logNuxPhotoResult("Not_now")
        onboardingAnalytics.openLookinGoodScreen()
        // Skipping only changes analytics and state and does not call the onboarding service.
        pickerState.value = PictureSource.Done.INSTANCE
    }

    private suspend fun runOnboardingSteps(saveProfilePicture: Boolean) {
        onboardingAnalytics.logNuxPhotoResult("Ready")
        // ADD_FRIENDS is completed in both cases. PROFILE_PICTURE is saved only when the flag is
        // set.
        if (saveProfilePicture)
            interactor.saveStep(OnboardingStepModel.PROFILE_PICTURE)

        interactor.completeStep(OnboardingStepModel.ADD_FRIENDS)
    }

    private class SignUpMediaCollector(private val viewModel: ProfilePhotoViewModel) :
        FlowCollector<MediaSelectionItem> {
        override suspend fun emit(value: MediaSelectionItem) {
            collectMedia(value)
        }

        private fun collectMedia(it: MediaSelectionItem) {
            try {
                // Only the first selected item is used. An empty selection or a non-Media item
                // throws here, is logged, and leaves the state unchanged.
                if (it.target is MediaTarget.SignUp) {
                    viewModel.pickerState.value =
                        PictureSource.FileSource(File((it.selected.first() as PendingModel.Media).filePath))
                    viewModel.onboardingAnalytics.openLookinGoodScreen()
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

    }
}
