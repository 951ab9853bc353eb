/*
 * Loads a user's profile when the view model is created, then publishes it along with the
 * selection action the screen should offer. sendFriendRequest logs an analytics event, marks the
 * user as selected through the shared delegate, and then navigates back. Both coroutines run on
 * the IO dispatcher with the base class's exceptionHandler, so if the fetch throws, neither live
 * data value is posted.
 */
package profile2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ProfileAnalytics
import app.friends3.LiteUserModel
import app.profile.ProfileRemoteSource
import app.ui.base.BaseViewModel
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfileViewModel(
    private val model: LiteUserModel,
    private val profileRepository: ProfileRemoteSource,
    private val selectionDelegate: SelectionDelegate,
    private val profileAnalytics: ProfileAnalytics
) : BaseViewModel() {

    val profileResult = MutableLiveData<ProfileModel>()
    val actionState = MutableLiveData<SelectionAction>()

    init {
        // Values are set with postValue because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = profileRepository.fetchProfileById(model.userId)
            profileResult.postValue(result)

            // For requests and invitations, the only choices are PENDING or ACCEPT; ADD is never
            // offered.
            if (model.isFriendRequest || model.isInvitation) {
                actionState.postValue(
                    if (selectionDelegate.isSelected(model.id))
                        SelectionAction.PENDING
                    else
                        SelectionAction.ACCEPT
                )
            } else {
                actionState.postValue(
                    if (selectionDelegate.isSelected(model.id)) {
                        SelectionAction.PENDING
                    } else if (result.manageOptions.friendable) {
                        SelectionAction.ADD
                    } else {
                        SelectionAction.NOTHING
                    }
                )
            }
        }
    }

    fun sendFriendRequest() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // This repeats the init check, choosing "accepted" for requests and invitations and
            // "sent" otherwise.
            if (model.isFriendRequest || model.isInvitation) {
                profileAnalytics.friendRequest("accepted", "NUX_user_profile_screen", true)
            } else {
                profileAnalytics.friendRequest("sent", "NUX_user_profile_screen", true)
            }
            selectionDelegate.select(model)
            // Navigation switches to the main dispatcher, and only after select has returned.
            withContext(Dispatchers.Main) {
                AppRouter.back()
            }
        }
    }

}
