/*
 * Runs the sign-up and login flow. A single MutableStateFlow of OnboardingStep records where the
 * user is: email or phone input, a verification step, or a plain marker state. Each suspend method
 * reads that state, calls the remote repository and emits the next step. Observers collect the
 * flow through authConfig. completeStep turns the server's next OnboardingStepModel into a screen
 * opened through AppRouter or, when no step remains, ends the flow. An invitation loaded from a
 * pending deep link in submitName is kept here and later decides whether the invite screen is
 * shown.
 */
package telvirix.hello.core.onboarding

import analytics.Analytics
import analytics.AnalyticsPreferences
import analytics.CreateEntryPoint
import analytics.AnalyticsUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZoneId
import auth.data.OnboardingRemote
import auth.data.OnboardingService
import app.feed2.PendingLinkStore
import onboarding.email.OnboardingEmailFragment
import telvirix.hello.core.model.auth.AuthResultModel
import telvirix.hello.core.model.auth.AuthorizedInvitationModel
import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.core.model.common.CountryCodeModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.invite.InviteScreenData
import telvirix.hello.ui.main.TrueActivity
import app.invitation.InvitationFragment
import app.invitation.OnboardingComponent
import app.invitation.OnboardingHolder
import app.invite4.InviteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.post.factory.NameInputFragment
import app.nickname.NicknameFragment
import onboarding.peoplepicker.NuxPeoplePickerFragment
import app.onboarding4.SignUpPictureFragment
import app.profile.UserProfileSession
import app.profile.UserProfileSession.AuthState
import app.profile3.ProfileEditRepository
import app.remote.AnalyticsRepository
import app.remote.InvitationRepository

/**
 * The constructor is internal, so instances can only be created inside this module. Every
 * dependency is injected.
 */
class OnboardingManager internal constructor(
    private val onboardingTypeProvider: OnboardingHolder,
    private val repository: OnboardingRemote,
    private val profileEditRepository: ProfileEditRepository,
    private val component: OnboardingComponent,
    private val invitationApi: InvitationRepository,
    private val countryCodeModel: CountryCodeModel,
    private val profileLiveModel: UserProfileSession,
    private val analytics: Analytics,
    private val analyticsApi: AnalyticsRepository,
    private val analyticsPreferences: AnalyticsPreferences
) : OnboardingService {
    /**
     * Holds the invitation resolved from a pending deep link. Only setAuthorizedInvitation writes
     * it, and it stays null when no link resolves. completeStep and onboardingProgressEnd read it
     * to choose between the invite screen and the default path.
     */
    private var authorizedInvitation: AuthorizedInvitationModel? = null
    /**
     * Starts as Loading. Methods that begin with a safe cast of stateFlow.value return silently
     * when the current step has another type, so an out-of-order call is ignored instead of
     * failing.
     */
    private val stateFlow = MutableStateFlow<OnboardingStep>(OnboardingStep.Loading.INSTANCE)

    override val invitation: AuthorizedInvitationModel?
        get() = authorizedInvitation

    override val authConfig: StateFlow<OnboardingStep>
        get() = stateFlow

    /**
     * Returns a snapshot of the current step. Unlike authConfig, it cannot be observed for later
     * changes.
     */
    override val onboardingPresenter: OnboardingStep
        get() = stateFlow.value

    fun setAuthorizedInvitation(value: AuthorizedInvitationModel?) {
        authorizedInvitation = value
    }

    override suspend fun saveStep(model: OnboardingStepModel) {
        repository.postStep(model)
    }

    override suspend fun verifyCode(code: String) {
        // The login flag stored in EmailInput chooses between postVerify for login and postCheck
        // for sign-up.
        val current = stateFlow.value as? OnboardingStep.EmailInput ?: return
        if (current.login) {
            repository.postVerify(code)
        } else {
            repository.postCheck(code)
        }
        // The emit runs after the remote call. If postVerify or postCheck throws, the state stays
        // EmailInput.
        stateFlow.emit(OnboardingStep.EmailVerification(code, current.login))
    }

    override suspend fun sendCode(email: String) {
        val current = stateFlow.value as? OnboardingStep.EmailInput ?: return
        repository.postSendCode(email)
        // The next step keeps the login flag from EmailInput, so verification later uses the same
        // login or sign-up branch.
        stateFlow.emit(OnboardingStep.EmailVerification(email, current.login))
    }

    override suspend fun fetchCountries() {
        // Makes no remote call. It only resets the flow to Loading.
        stateFlow.emit(OnboardingStep.Loading.INSTANCE)
    }

    /**
     * Repeats the request for the current verification step using the values stored in that step.
     * For phone, login picks postProfile and sign-up picks postCredentials. Any other state does
     * nothing.
     */
    override suspend fun fetchSession() {
        when (val state = stateFlow.value) {
            is OnboardingStep.EmailVerification -> {
                if (state.login) {
                    repository.postVerify(state.email)
                } else {
                    repository.postCheck(state.email)
                }
            }
            is OnboardingStep.PhoneVerification -> {
                if (state.login) {
                    repository.postProfile(state.countryCode.countryCode, state.phone)
                } else {
                    repository.postCredentials(state.countryCode.countryCode, state.phone)
                }
            }
            else -> Unit
        }
    }

    override suspend fun submitPhone(phone: String) {
        repository.postSendCode(phone)
        stateFlow.emit(OnboardingStep.EmailVerification(phone, false))
    }

    override suspend fun submitName(name: String): AuthResultModel {
        // The method must be called during a verification step. In any other state, authResult is
        // never assigned, and reading it at the return throws
        // UninitializedPropertyAccessException.
        lateinit var authResult: AuthResultModel
        
        when (val state = stateFlow.value) {
            is OnboardingStep.EmailVerification -> {
                authResult = repository.postUpdate(state.email, name)
                if (!state.login) {
                    // Only for sign-up (login false), this stores the current instant as epoch
                    // seconds. Converting through the system zone gives the same moment the device
                    // clock shows.
                    analyticsPreferences.setProfileCreationDate(LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond())
                }
            }
            is OnboardingStep.PhoneVerification -> {
                authResult = repository.postRegistration(state.countryCode.countryCode, state.phone, name)
                if (!state.login) {
                    analyticsPreferences.setProfileCreationDate(LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond())
                }
            }
            else -> Unit
        }

        // When no deep link is pending, authorizedInvitation keeps its previous value.
        val deepLink = PendingLinkStore.instance.link
        if (deepLink != null) {
            try {
                // If the preview fails, the onboarding type falls back to Default and the
                // invitation is left unchanged.
                setAuthorizedInvitation(invitationApi.fetchInvitationPreview(deepLink))
            } catch (e: Exception) {
                // Fall back to the default flow when the invitation can't be loaded
                onboardingTypeProvider.setOnboardingType(OnboardingType.Default.INSTANCE)
            }
        }

        val isInvited = analyticsApi.isInvited()
        // A null answer from isInvited is sent as -1. Otherwise the boolean is converted by
        // AnalyticsUtils.boolToInt.
        analytics.setAppOpenCount(if (isInvited != null) AnalyticsUtils.boolToInt(isInvited) else -1)
        
        return authResult
    }

    override suspend fun submitCountry(model: CountryCodeModel) {
        val current = stateFlow.value as? OnboardingStep.PhoneInput ?: return
        // Keeps the current login flag and replaces only the country code.
        stateFlow.emit(current.copy(current.login, model))
    }

    override suspend fun submitPassword(password: String) {
        profileEditRepository.updateProfile(nickname = password)
    }

    override suspend fun submitEmail(email: String) {
        repository.postInvite(email)
    }

    override suspend fun submitInvite(invite: String) {
        // Moves straight to EmailVerification as a sign-up, with no remote call.
        stateFlow.emit(OnboardingStep.EmailVerification(invite, false))
    }

    override suspend fun updateProfile(firstName: String, lastName: String) {
        profileEditRepository.updateProfile(firstName = firstName, lastName = lastName)
    }

    override suspend fun setNotifications(enabled: Boolean) {
        // The argument becomes the login flag of PhoneInput, and the injected default country code
        // seeds the step. Only after this emit do submitCountry, requestReset and checkUsername
        // stop returning early.
        stateFlow.emit(OnboardingStep.PhoneInput(enabled, countryCodeModel))
    }

    override suspend fun completeStep(model: OnboardingStepModel?) {
        // Switches to the main dispatcher so screen creation and navigation run on the main
        // thread.
        withContext(Dispatchers.Main) {
            when (model) {
                null -> {
                    val type = onboardingTypeProvider.onboardingType
                    // Flows that add or edit an email or phone number end by refreshing the
                    // profile and closing the chain. They leave the auth state untouched.
                    if (type == OnboardingType.AddEmail.INSTANCE ||
                        type == OnboardingType.EditEmail.INSTANCE ||
                        type == OnboardingType.AddPhoneNumber.INSTANCE ||
                        type == OnboardingType.EditPhoneNumber.INSTANCE) {
                        profileEditRepository.refreshProfile()
                        AppRouter.finishChain()
                    } else {
                        val invite = invitation
                        val currentState = stateFlow.value
                        // True only when the last verification step was a login, by email or by
                        // phone.
                        val isLoggedIn = (currentState is OnboardingStep.EmailVerification && currentState.login) ||
                                       (currentState is OnboardingStep.PhoneVerification && currentState.login)
                        // The invite screen opens only for an Invited type that has a loaded
                        // invitation, a login verification and a link that is still pending. Every
                        // other case replaces the flow with TrueActivity.
                        if (type is OnboardingType.Invited && isLoggedIn && invite != null && PendingLinkStore.instance.link != null) {
                            InviteFragment.COMPANION.newInstance(InviteScreenData.fromModel(invite), CreateEntryPoint.ONBOARDING, true).also { 
                                AppRouter.openNext(it)
                            }
                        } else {
                            AppRouter.openFlow(TrueActivity::class, isResult = false, replace = true)
                        }
                        // Runs after either navigation branch, so both the invite screen and the
                        // main activity start in an authorized session.
                        profileLiveModel.setAuthState(AuthState.AUTHORIZED)
                    }
                }
                OnboardingStepModel.EMAIL -> {
                    // Each step screen first emits a marker state that has no login flag.
                    // Input-dependent methods then do nothing until setContactsSync or
                    // setNotifications emits an input step again.
                    stateFlow.emit(OnboardingStep.Failure.INSTANCE)
                    OnboardingEmailFragment.create(component).also {
                        AppRouter.openNext(it)
                    }
                }
                OnboardingStepModel.NAME -> {
                    stateFlow.emit(OnboardingStep.Idle.INSTANCE)
                    NameInputFragment.newInstance(component).also { 
                        AppRouter.openNext(it)
                    }
                }
                OnboardingStepModel.NICKNAME -> {
                    stateFlow.emit(OnboardingStep.Success.INSTANCE)
                    NicknameFragment.newInstance(component).also { 
                        AppRouter.openNext(it)
                    }
                }
                OnboardingStepModel.PROFILE_PICTURE -> {
                    stateFlow.emit(OnboardingStep.Completed.INSTANCE)
                    SignUpPictureFragment.create(component).also {
                        AppRouter.openNext(it)
                    }
                }
                OnboardingStepModel.ADD_FRIENDS -> {
                    // Emits no state. It passes the current invitation and onboardingProgressEnd
                    // as the callback the fragment uses to continue.
                    AppRouter.openNext(InvitationFragment.newInstance(invitation, ::onboardingProgressEnd))
                }
            }
        }
    }

    override suspend fun setContactsSync(enabled: Boolean) {
        // The argument becomes the login flag of EmailInput, which re-enables verifyCode and
        // sendCode.
        stateFlow.emit(OnboardingStep.EmailInput(enabled))
    }

    override suspend fun requestReset(phone: String) {
        val current = stateFlow.value as? OnboardingStep.PhoneInput ?: return
        val countryCode = current.countryCode
        // Login requests go through postProfile and sign-up requests through postCredentials, both
        // with the country code stored in PhoneInput.
        if (current.login) {
            repository.postProfile(countryCode.countryCode, phone)
        } else {
            repository.postCredentials(countryCode.countryCode, phone)
        }
        // The verification step keeps the country code and login flag. This lets fetchSession
        // resend the request and skipStep rebuild PhoneInput.
        stateFlow.emit(OnboardingStep.PhoneVerification(countryCode, phone, current.login))
    }

    override suspend fun skipStep() {
        // Steps back from a verification step to the matching input step, keeping login and
        // country code.
        when (val state = stateFlow.value) {
            is OnboardingStep.EmailVerification -> stateFlow.emit(OnboardingStep.EmailInput(state.login))
            is OnboardingStep.PhoneVerification -> stateFlow.emit(OnboardingStep.PhoneInput(state.login, state.countryCode))
            else -> Unit
        }
    }

    override suspend fun checkUsername(username: String) {
        val current = stateFlow.value as? OnboardingStep.PhoneInput ?: return
        val countryCode = current.countryCode
        repository.postReset(countryCode.countryCode, username)
        // The username is stored in the phone field of PhoneVerification. A later fetchSession
        // therefore sends the username as the phone.
        stateFlow.emit(OnboardingStep.PhoneVerification(countryCode, username, current.login))
    }

    override fun setPhoneConfirmed(confirmed: Boolean) {
        profileLiveModel.setPhoneVerified(confirmed)
    }

    override fun setEmailConfirmed(confirmed: Boolean) {
        // Writes back the current email unchanged and changes only its confirmed flag.
        profileLiveModel.updateEmail(profileLiveModel.getEmail(), confirmed)
    }

    /**
     * Callback invoked from InvitationFragment. Invited users with a loaded invitation get the
     * invite screen and become authorized. Everyone else gets the people picker, built with a
     * component from app.onboarding3 for the current type, and the auth state is not changed.
     */
    private suspend fun onboardingProgressEnd() {
        withContext(Dispatchers.Main) {
            val invite = invitation
            if (onboardingTypeProvider.onboardingType is OnboardingType.Invited && invite != null) {
                InviteFragment.COMPANION.newInstance(InviteScreenData.fromModel(invite), CreateEntryPoint.ONBOARDING, false).also {
                    AppRouter.openNext(it)
                }
                profileLiveModel.setAuthState(AuthState.AUTHORIZED)
            } else {
                val componentInstance = app.onboarding3.OnboardingComponent.DEFAULT_PROVIDER.create(onboardingTypeProvider.onboardingType)
                NuxPeoplePickerFragment.create(componentInstance).also {
                    AppRouter.openNext(it)
                }
            }
        }
    }
}
