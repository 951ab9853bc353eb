/*
 * Holds the onboarding start screen's option state and any invitation shown on it. The state
 * starts from the given StartOptions, and the public methods switch it between Initial,
 * LoginOptions and SignUpOptions. invitedData pairs an invitation with a flag: true when the
 * holder already had it at construction, false when it was loaded after an AuthToken arrived on
 * the analytics bus. continueWithInvite and skipOnboarding open the next screen, then save in a
 * coroutine whether login options were showing.
 */
package app.onboarding5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.factory.PhoneInputFragment
import app.invitation.OnboardingComponent
import app.invitation.OnboardingHolder
import app.onboarding.EmailInputFragment
import app.remote.InvitationRepository
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base.LiveDataUtils
import auth.data.OnboardingService
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import models.AuthToken

class OnboardingViewModel internal constructor(private val component: OnboardingComponent,
                          private val onboardingInteractor: OnboardingService,
                          private val onboardingTypeProvider: OnboardingHolder,
                          private val invitationApi: InvitationRepository,
                          startState: StartOptions) : BaseViewModel() {
    private val stateSource = SingleLiveEvent(startState)
    val state: LiveData<StartOptions>
        get() = stateSource as LiveData<StartOptions>

    private val invitedDataSource = MutableLiveData<Pair<OnboardingType.Invited, Boolean>>()
    val invitedData: LiveData<Pair<OnboardingType.Invited, Boolean>>
        get() = invitedDataSource

    init {
        (onboardingTypeProvider.onboardingType as? OnboardingType.Invited)?.let {
            // The true flag marks an invitation that was already in the holder before any token
            // arrived.
            invitedDataSource.value = it to true
        }
        // Once an auth token arrives, load the invitation it refers to
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            AnalyticsEventBus.events.filterIsInstance<AuthToken>().collect {
                invitationApi.fetchNuxInvitation(it.token).run {
                    // Writing the fetched invitation back to the holder lets later readers of
                    // onboardingType see it, and the false flag marks it as loaded after start.
                    OnboardingType.Invited(threadTitle, picture, threadDetails, senderName).also { invitedType ->
                        onboardingTypeProvider.onboardingType = invitedType
                        invitedDataSource.value = invitedType to false
                    }
                }
            }
        }
    }

    fun setIdle() {
        stateSource.value = StartOptions.Initial()
    }

    fun setFailed() {
        stateSource.value = StartOptions.SignUpOptions()
    }

    fun advanceProgress() {
        val currentOptions = stateSource.nonNullValue
        // Only login and sign-up options are re-emitted with 450L, so an Initial state stays
        // unchanged.
        if (currentOptions is StartOptions.LoginOptions) {
            stateSource.value = StartOptions.LoginOptions(450L)
        } else if (currentOptions is StartOptions.SignUpOptions) {
            stateSource.value = StartOptions.SignUpOptions(450L)
        }
    }

    /**
     * Returns true when the state was moved back to Initial, and false when it was already
     * Initial, so nothing changed.
     */
    fun reset(): Boolean {
        return if (state.nonNullValue !is StartOptions.Initial) {
            stateSource.value = StartOptions.Initial()
            true
        } else {
            false
        }
    }

    fun continueWithInvite() {
        AppRouter.openNext(EmailInputFragment.create(component))
        viewModelScope.launch {
            // The state is read when the coroutine runs, which is after navigation was requested.
            onboardingInteractor.setContactsSync(stateSource.nonNullValue is StartOptions.LoginOptions)
        }

    }

    fun setLoading() {
        stateSource.value = StartOptions.LoginOptions()
    }

    fun skipOnboarding() {
        AppRouter.openNext(PhoneInputFragment.create(component))
        viewModelScope.launch {
            onboardingInteractor.setNotifications(stateSource.nonNullValue is StartOptions.LoginOptions)
        }
    }
}

/**
 * Reads the current value through LiveDataUtils and casts it to the non-null type T.
 */
private val <T> LiveData<T>.nonNullValue: T
    get() = LiveDataUtils.getNonNullValue(this) as T
