/*
 * Keeps the trimmed first and last names from the name screen and publishes whether both are
 * non-blank as canProceed. On submit it saves them through OnboardingService and then completes
 * the NICKNAME step. SyncMarker events from the analytics bus raise the saving flag, and the flag
 * is cleared after the profile update returns.
 */
package app.post.factory

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.ui.base.BaseViewModel
import analytics.OnboardingAnalytics
import auth.data.OnboardingService
import telvirix.hello.core.model.auth.OnboardingStepModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import models.SyncMarker

class NameInputViewModel constructor(
    private val onboardingInteractor: OnboardingService,
    eventBus: AnalyticsEventBus,
    onboardingAnalytics: OnboardingAnalytics
) : BaseViewModel() {

    private val mutableCanProceed = MutableLiveData<Boolean>(false)
    val canProceed: LiveData<Boolean> = mutableCanProceed

    /**
     * Always stored trimmed, and empty until the first text change arrives.
     */
    private var firstName: String = ""
    private var lastName: String = ""

    private fun updateCanProceed() {
        mutableCanProceed.value = isInputValid()
    }

    private val mutableSaving = MutableLiveData(false)
    val saving: LiveData<Boolean> = mutableSaving

    /**
     * Collection runs on the main thread for the view model's lifetime. Each SyncMarker sets
     * saving and turns canProceed off until a later name edit recomputes it.
     */
    init {
        onboardingAnalytics.openNameScreen()
        viewModelScope.launch(Dispatchers.Main) {
            eventBus.events.filterIsInstance<SyncMarker>().collect {
                mutableSaving.value = true
                mutableCanProceed.value = false
            }
        }
    }

    fun submitIfValid() {
        if (isInputValid())
            submit()
    }

    /**
     * If updateProfile throws, exceptionHandler receives the error and the two later steps are
     * skipped, so saving keeps its value and the step is not completed.
     */
    fun submit() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            onboardingInteractor.updateProfile(firstName = firstName, lastName = lastName)
            mutableSaving.value = false
            onboardingInteractor.completeStep(OnboardingStepModel.NICKNAME)
        }
    }

    private fun isInputValid(): Boolean {
        // Example: "  Ann " is stored as "Ann", while a field holding only spaces stores "" and
        // makes this false.
        return firstName.trim().isNotBlank() && lastName.trim().isNotBlank()
    }

    fun onFirstNameChanged(editable: Editable?) {
        firstName = editable.toString().trim()
        updateCanProceed()
    }

    fun onLastNameChanged(editable: Editable?) {
        lastName = editable.toString().trim()
        updateCanProceed()
    }
}
