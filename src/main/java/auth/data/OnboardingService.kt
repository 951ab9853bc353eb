/*
 * Declares the onboarding operations in one interface. State is read at once through authConfig,
 * invitation and onboardingPresenter, and steps run as suspend calls. Only submitName returns a
 * value, an AuthResultModel, and the other suspend calls return nothing.
 */
package auth.data

import kotlinx.coroutines.flow.StateFlow
import telvirix.hello.core.model.auth.AuthResultModel
import telvirix.hello.core.model.auth.AuthorizedInvitationModel
import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.core.model.common.CountryCodeModel
import telvirix.hello.core.onboarding.OnboardingStep

/**
 * Each asynchronous call is a suspend function. The three getters return at once.
 */
interface OnboardingService {
    /**
     * A StateFlow, so a collector gets the current OnboardingStep at once and then each later
     * change.
     */
    val authConfig: StateFlow<OnboardingStep>

    /**
     * Nullable, so callers must handle the case where no invitation is present.
     */
    val invitation: AuthorizedInvitationModel?

    val onboardingPresenter: OnboardingStep

    suspend fun checkUsername(username: String)

    /**
     * Accepts null, unlike saveStep, which requires a model.
     */
    suspend fun completeStep(model: OnboardingStepModel?)

    suspend fun fetchCountries()

    suspend fun fetchSession()

    suspend fun requestReset(phone: String)

    suspend fun saveStep(model: OnboardingStepModel)

    suspend fun sendCode(email: String)

    suspend fun setContactsSync(enabled: Boolean)

    suspend fun setNotifications(enabled: Boolean)

    suspend fun skipStep()

    suspend fun submitCountry(model: CountryCodeModel)

    suspend fun submitEmail(email: String)

    suspend fun submitInvite(invite: String)

    suspend fun submitName(name: String): AuthResultModel

    suspend fun submitPassword(password: String)

    suspend fun submitPhone(phone: String)

    suspend fun updateProfile(firstName: String, lastName: String)

    suspend fun verifyCode(code: String)

    /** Sets the signed-in profile's phone-verified flag (UserProfileSession). */
    fun setPhoneConfirmed(confirmed: Boolean)

    /** Sets the signed-in profile's email-verified flag (UserProfileSession). */
    fun setEmailConfirmed(confirmed: Boolean)
}
