/*
 * Drives a code-entry screen by exposing a title, a contact line, a one-shot loading flag and
 * one-shot messages for a view to observe. On creation it logs the screen opening, starts the SMS
 * retriever and forwards each retrieved string to message. It also maps each step from the
 * service's authConfig flow to a title and contact text. submitCode sends the entered code and
 * moves on to the returned next step, and onCleared releases the retriever.
 */
package app.onboarding6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.ClipboardSink
import app.di3.StringRes
import app.lifecycle.ComponentHolder
import app.locale.ResourceProvider
import app.ui.base.BaseViewModel
import app.ui.base.LiveDataUtils
import app.ui.base.SingleLiveEvent
import analytics.OnboardingAnalytics
import auth.data.OnboardingService
import logging.Logger
import telvirix.hello.core.onboarding.OnboardingStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OnboardingViewModel constructor
(
    private val interactor: OnboardingService,
    private val resources: ResourceProvider,
    private val clipboardProvider: ClipboardSink,
    private val onboardingAnalytics: OnboardingAnalytics,
    private val smsRetriever: ComponentHolder
) : BaseViewModel() {
    private val mutableTitle: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String> = mutableTitle
    private val mutablePhone: MutableLiveData<String> = MutableLiveData()
    val phone: LiveData<String> = mutablePhone
    private val mutableLoading = SingleLiveEvent<Boolean>()
    val loading: SingleLiveEvent<Boolean> = mutableLoading
    private val mutableMessage = SingleLiveEvent<String>()
    val message: SingleLiveEvent<String> = mutableMessage

    init {
        onboardingAnalytics.openCodeEnterScreen()
        viewModelScope.launch(Dispatchers.Main + getExceptionHandler()) {
            smsRetriever.create()
            // collect suspends for as long as viewModelScope lives, so retrieved strings keep
            // reaching message until the ViewModel is cleared.
            smsRetriever.getScope().collect {
                mutableMessage.value = it
            }
        }
        viewModelScope.launch(Dispatchers.Main + getExceptionHandler()) {
            interactor.authConfig.collect {
                when (it) {
                    is OnboardingStep.EmailVerification -> {
                        mutableTitle.value = resources.getString(StringRes.emailCodeTitle)
                        mutablePhone.value = it.email
                    }
                    is OnboardingStep.PhoneVerification -> {
                        mutableTitle.value = resources.getString(StringRes.phoneCodeTitle)
                        // With country code 44 and phone "7700", the line reads "+44 7700".
                        mutablePhone.value = "+${it.countryCode.countryCode} ${it.phone}"
                    }
                    else -> {}
                }
            }
        }
    }

    fun loadOnboarding() {
        onboardingAnalytics.resendCode()
        viewModelScope.launch(Dispatchers.Main + getExceptionHandler()) {
            smsRetriever.create()
            interactor.fetchSession()
            mutableTitle.value = resources.getString(StringRes.codeResentTitle)
            // Sets phone again to the value it already holds, so observers receive it alongside
            // the new title.
            mutablePhone.value = LiveDataUtils.getNonNullValue(phone) as String?
        }
    }

    override fun onCleared() {
        // Pairs with the create() calls in init and loadOnboarding, and runs before the base class
        // teardown.
        smsRetriever.release()
        super.onCleared()
    }

    // Blocks the calling thread until the step is skipped
    fun resendCode() {
        runBlocking {
            interactor.skipStep()
        }
    }

    fun submitCode(code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val session = interactor.submitName(code)
                onboardingAnalytics.logCodeEnter(true)
                // loading becomes true only after submitName succeeds, and completeStep runs 500
                // ms later.
                loading.value = true
                delay(500)
                interactor.completeStep(session.nextStep)
            } catch (e: Exception) {
                Logger.error(e)
                onboardingAnalytics.logCodeEnter(false)
                // An exception from submitName, the delay or completeStep ends up here and clears
                // loading. If completeStep fails, the successful entry has already been logged as
                // well.
                loading.value = false
            }
        }
    }
}
