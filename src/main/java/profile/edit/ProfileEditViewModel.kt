/*
 * Backs a profile name edit screen: text edits go into two state flows, are combined on a
 * background dispatcher to update a name validity flag, and are exposed to the view through
 * LiveData. Saving calls the repository update on the main thread, then clears loading and
 * navigates back. Any SyncMarker event on the analytics bus turns loading on and clears validity.
 */
package profile.edit

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.profile.UserProfileSession
import app.profile3.ProfileEditRepository
import app.ui.base.BaseViewModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import models.SyncMarker

class ProfileEditViewModel(
        private val profileLiveModel: UserProfileSession,
        private val profileEditFullNameInteractor: ProfileEditRepository,
        private val appRouter: AppRouter,
        private val eventBus: AnalyticsEventBus
) : BaseViewModel() {

    /**
     * Seeded with the stored names, so the first combined emission equals the profile, posts
     * nothing, and nameValid stays false until an edit differs.
     */
    private val firstNameFlow = MutableStateFlow(profileLiveModel.firstName)
    private val lastNameFlow = MutableStateFlow(profileLiveModel.lastName)

    private val mutableFirstName = MutableLiveData<String>(profileLiveModel.firstName)
    val firstName: LiveData<String> get() = mutableFirstName

    private val mutableLastName = MutableLiveData<String>(profileLiveModel.lastName)
    val lastName: LiveData<String> get() = mutableLastName

    private val mutableNameValid = MutableLiveData(false)
    val nameValid: LiveData<Boolean> get() = mutableNameValid

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = mutableLoading

    private var saveJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.Main) {
            eventBus.events.filterIsInstance<SyncMarker>().collect {
                mutableLoading.value = true
                mutableNameValid.value = false
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            // postValue is used because this block runs on Dispatchers.Default, not the main
            // thread.
            firstNameFlow.combine(lastNameFlow) { firstName, lastName ->
                // Revalidate only when the edited names differ from the stored profile
                if (profileLiveModel.firstName != firstName || profileLiveModel.lastName != lastName) {
                    // Example: stored "Ann"/"Lee", first name edited to " " posts false; edited
                    // back to "Ann" posts nothing, so false remains.
                    mutableNameValid.postValue(
                            (areNamesValid(firstName, lastName)))
                }
            }.collect()
        }
    }

    private fun areNamesValid(firstName: String, lastName: String): Boolean =
            !firstName.isBlank() && !lastName.isBlank()

    fun onFirstNameChanged(text: Editable?) {
        viewModelScope.launch(Dispatchers.Main) {
            firstNameFlow.emit(text.toString())
        }
    }

    fun onLastNameChanged(text: Editable?) {
        viewModelScope.launch(Dispatchers.Main) {
            lastNameFlow.emit(text.toString())
        }
    }

    fun saveFullName(firstName: String, lastName: String) {
        // A save still in progress makes further calls no-ops, so repeated taps send one update.
        if (saveJob?.isActive == true) return
        // Invalid names return silently with no state change.
        if (areNamesValid(firstName, lastName)) {
            saveJob = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
                profileEditFullNameInteractor.updateProfile(firstName = firstName, lastName = lastName)
                // Reached only if updateProfile returns normally; if it throws, loading is not
                // cleared and no navigation happens.
                mutableLoading.value = false
                appRouter.back()
            }
        }
    }

    fun navigateBack(): Boolean = appRouter.back()
}
