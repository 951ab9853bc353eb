/*
 * Runs the phone-number step of onboarding. It mirrors the country code from the onboarding
 * service's config flow into LiveData, checks typed numbers with a text filter, and sends a
 * submitted number to one of two backend calls chosen by the onboarding type. Both calls strip
 * non-digits, run on the IO dispatcher and switch to the main dispatcher before navigating through
 * AppRouter. Country-code stripping and validation both need the service's current presenter to be
 * a PhoneInput step.
 */
package app.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.widget.Toast
import app.container.AppContainer
import logging.Logger
import telvirix.hello.core.model.common.CountryCodeModel
import telvirix.hello.core.onboarding.OnboardingStep
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import app.onboarding2.OnboardingFragment
import app.onboarding6.VerificationCodeFragment
import app.model.EmptyOption
import app.ui.base.BaseViewModel
import app.invitation.OnboardingComponent
import app.analytics.AnalyticsEventBus
import auth.data.OnboardingService
import analytics.OnboardingAnalytics
import analytics.ProfileAnalytics
import app.core.TextFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * onboardingAnalytics is a plain parameter, not a property, so only the init block can use it.
 */
class PhoneInputViewModel(
    private val component: OnboardingComponent,
    private val onboardingInteractor: OnboardingService,
    private val phoneNumberValidator: TextFilter,
    onboardingAnalytics: OnboardingAnalytics,
    private val eventBus: AnalyticsEventBus,
    private val profileAnalytics: ProfileAnalytics
) : BaseViewModel() {

    private fun registerPhoneNumber(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Keep digits only
                val withoutToken = phoneNumber.filter { it.isDigit() }
                onboardingInteractor.requestReset(withoutToken)
                withContext(Dispatchers.Main) {
                    AppRouter.openNext(VerificationCodeFragment.newInstance(component))
                }
            } catch (error: HttpException) {
                // A 404 is not shown as an error: the user is sent to OnboardingFragment with the
                // same component instead of to verification.
                if (error.code() == 404) {
                    withContext(Dispatchers.Main) {
                        AppRouter.openNext(OnboardingFragment.COMPANION.newInstance(component))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            AppContainer.appComponent.application,
                            error.message(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Logger.logError(error)
                }
            } catch (error: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        AppContainer.appComponent.application,
                        error.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                Logger.logError(error)
            }
        }
    }

    private fun updatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Keep digits only
                val withoutToken = phoneNumber.filter { it.isDigit() }
                onboardingInteractor.checkUsername(withoutToken)

                // The analytics event is sent only after checkUsername returns without throwing,
                // and only for the add-number flow.
                if (component.onboardingHolder.onboardingType is OnboardingType.AddPhoneNumber) {
                    profileAnalytics.addPhoneNumber()
                }
                withContext(Dispatchers.Main) {
                    AppRouter.openNext(VerificationCodeFragment.newInstance(component))
                }
            } catch (error: HttpException) {
                // A 409 posts EmptyOption with 500 to the event bus and closes the router chain.
                // Other failures on this path are only logged, so no toast appears.
                if (error.code() == 409) {
                    eventBus.postEvent(EmptyOption(), 500)
                    withContext(Dispatchers.Main) {
                        AppRouter.finishChain()
                    }
                } else {
                    Logger.logError(error)
                }
            } catch (error: Exception) {
                Logger.logError(error)
            }
        }
    }

    fun withoutCountryCode(phoneNumber: String): String {
        val loginPresenter =
            onboardingInteractor.onboardingPresenter as? OnboardingStep.PhoneInput ?: return phoneNumber
        val phoneWithoutCC = loginPresenter.countryCode.let {
            "+" + it.countryCode
        }

        // replace removes every match, not just a leading one. With code "44", "+447700" becomes
        // "7700".
        return if (phoneNumber.contains(phoneWithoutCC)) {
            phoneNumber.replace(phoneWithoutCC, "")
        } else {
            phoneNumber
        }
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val phoneInput = onboardingInteractor.onboardingPresenter as? OnboardingStep.PhoneInput ?: return false
        // Returns false when the step is not PhoneInput. toInt throws NumberFormatException if the
        // country code is not numeric.
        return phoneNumberValidator.hasBadWord(withoutCountryCode(phoneNumber),
            phoneInput.let {
                it.countryCode.countryCode.toInt()
            })
    }

    fun refreshOnboardingState() {
        // Blocks the calling thread until the reload has finished
        runBlocking {
            onboardingInteractor.fetchCountries()
        }
    }

    /**
     * Stays empty until the config flow emits its first PhoneInput step.
     */
    private val _items = MutableLiveData<CountryCodeModel>()
    val state: LiveData<CountryCodeModel> = _items

    fun submitPhoneNumber(phoneNumber: String) {
        when (component.onboardingHolder.onboardingType) {
            // Default, Invited and any other type fall through to registration.
            OnboardingType.EditPhoneNumber.INSTANCE, OnboardingType.AddPhoneNumber.INSTANCE -> updatePhoneNumber(phoneNumber)
            else -> registerPhoneNumber(phoneNumber)
        }
    }

    init {
        when (component.onboardingHolder.onboardingType) {
            is OnboardingType.Default, is OnboardingType.Invited -> {
                // This unchecked cast throws ClassCastException if a Default or Invited flow
                // starts on a step other than PhoneInput.
                val presenter = onboardingInteractor.onboardingPresenter as OnboardingStep.PhoneInput
                onboardingAnalytics.openCredentialInputScreen(
                    !presenter.login,
                    "phone",
                    component.onboardingHolder.onboardingType is OnboardingType.Invited
                )
            }
        }
        // Collection lasts until viewModelScope is cancelled. postValue is used because this runs
        // off the main thread, and steps that are not PhoneInput are ignored.
        viewModelScope.launch(Dispatchers.IO) {
            onboardingInteractor.authConfig.collect {
                if (it is OnboardingStep.PhoneInput) {
                    _items.postValue(it.countryCode)
                }
            }
        }
    }
}
