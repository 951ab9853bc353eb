/*
 * Runs the optional email step of onboarding. Creating the view model logs that the screen was
 * opened. Input is trimmed and then checked against Android's email pattern. Submitting and
 * skipping each run service calls in a coroutine on the main dispatcher, with the base class's
 * exceptionHandler. Both end by completing the NAME step.
 */
package onboarding.email

import android.util.Patterns

import androidx.lifecycle.viewModelScope

import app.ui.base.BaseViewModel

import analytics.OnboardingAnalytics
import analytics.ProfileAnalytics

import auth.data.OnboardingService

import telvirix.hello.core.model.auth.OnboardingStepModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailOnboardingViewModel(
    private val interactor: OnboardingService,
    private val onboardingAnalytics: OnboardingAnalytics,
    private val profileAnalytics: ProfileAnalytics
) : BaseViewModel() {

    init {
        onboardingAnalytics.openOptionalEmailScreen()
    }

    fun isValidEmail(email: String): Boolean {
        val trimmed = email.trim()
        return trimmed.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()
    }

    fun submitEmail(email: String) {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // The email must be stored before the analytics call and the step change, because an
            // exception here stops both of the following lines.
            interactor.submitEmail(email.trim())
            profileAnalytics.addEmail(true)
            interactor.completeStep(OnboardingStepModel.NAME)
        }
    }

    fun skip() {
        onboardingAnalytics.skipOptionalEmail()
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // Skipping saves EMAIL as a step before completing NAME; submitEmail completes NAME
            // without that save.
            interactor.saveStep(OnboardingStepModel.EMAIL)
            interactor.completeStep(OnboardingStepModel.NAME)
        }
    }
}
