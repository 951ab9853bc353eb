/*
 * The view model runs the email step of onboarding. On creation it reports the screen opening to
 * analytics. On continue it sends the trimmed email to the onboarding service and moves to the
 * next screen based on the result. The onboarding type held by the component picks the path:
 * EditEmail and AddEmail send a code, and other types call verifyCode. Network calls run on the IO
 * dispatcher, and each navigation switches back to Main.
 */
package app.onboarding

import android.util.Patterns
import analytics.OnboardingAnalytics
import analytics.ProfileAnalytics
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.invitation.OnboardingComponent
import app.model.EmptyOption
import app.onboarding2.OnboardingFragment
import app.onboarding6.VerificationCodeFragment
import app.ui.base.BaseViewModel
import auth.data.OnboardingService
import logging.Logger
import telvirix.hello.core.onboarding.OnboardingStep
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class OnboardingViewModel(
    private val component: OnboardingComponent,
    private val onboardingInteractor: OnboardingService,
    onboardingAnalytics: OnboardingAnalytics,
    private val eventBus: AnalyticsEventBus,
    private val profileAnalytics: ProfileAnalytics,
) : BaseViewModel() {

    init {
        val type = component.onboardingHolder.onboardingType
        if (type is OnboardingType.Default || type is OnboardingType.Invited) {
            // For Default and Invited types the presenter must be an EmailInput step, or this cast
            // throws a ClassCastException while the view model is being built.
            val screen = onboardingInteractor.onboardingPresenter as OnboardingStep.EmailInput
            // The first argument is the negation of login, so the event gets true when the screen
            // is not a login.
            onboardingAnalytics.openCredentialInputScreen(!screen.login, "email", type is OnboardingType.Invited)
        }
    }

    fun isValidEmail(email: String): Boolean {
        val e = email.trim()

        return e.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(e).matches()
    }

    private fun submitEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                onboardingInteractor.verifyCode(email.trim())
                withContext(Dispatchers.Main) {
                    AppRouter.openNext(VerificationCodeFragment.newInstance(component))
                }
            } catch (e: HttpException) {
                // A 404 opens the onboarding screen instead of the code screen. Any other HTTP
                // status is only logged, and the user stays on this screen.
                if (e.code() == 404) {
                    withContext(Dispatchers.Main) {
                        AppRouter.openNext(OnboardingFragment.COMPANION.newInstance(component))
                    }
                } else {
                    Logger.instance.logError(e)
                }
            } catch (e: Exception) {
                Logger.instance.logError(e)
            }
        }
    }

    private fun updateEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                onboardingInteractor.sendCode(email.trim())
                // The profile event fires only for AddEmail, and only after sendCode returned
                // without throwing.
                if (component.onboardingHolder.onboardingType is OnboardingType.AddEmail) {
                    profileAnalytics.addEmail(false)
                }
                withContext(Dispatchers.Main) {
                    AppRouter.openNext(VerificationCodeFragment.newInstance(component))
                }
            } catch (e: HttpException) {
                // A 409 posts an EmptyOption event with 500 and then closes the whole screen chain
                // on Main. Other statuses are only logged.
                if (e.code() == 409) {
                    eventBus.postEvent(EmptyOption(), 500)
                    withContext(Dispatchers.Main) {
                        AppRouter.finishChain()
                    }
                } else {
                    Logger.instance.logError(e)
                }
            } catch (e: Exception) {
                Logger.instance.logError(e)
            }
        }
    }

    fun skipEmail() {
        // Blocks the caller until the request has finished
        runBlocking {
            // The result of fetchCountries is discarded, and any exception it throws propagates to
            // the caller.
            onboardingInteractor.fetchCountries()
        }
    }

    fun continueWithEmail(email: String) {
        // EditEmail and AddEmail are matched by their INSTANCE objects, and every other type falls
        // through to submitEmail.
        when (component.onboardingHolder.onboardingType) {
            OnboardingType.EditEmail.INSTANCE,
            OnboardingType.AddEmail.INSTANCE -> updateEmail(email)
            else -> submitEmail(email)
        }
    }
}
