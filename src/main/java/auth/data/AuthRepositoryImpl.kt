package auth.data

import app.profile.UserProfileSession
import app.remote.AuthRepository
import app.remote.PersonService
import telvirix.hello.core.model.auth.AuthResultModel
import telvirix.hello.core.model.auth.OnboardingStepModel

/**
 * Maps each onboarding step to one remote call, resetting or updating the local session around it.
 */
class AuthRepositoryImpl(
    private val authApi: AuthRepository,
    private val personApi: PersonService,
    private val profileLiveModel: UserProfileSession,
) : OnboardingRemote {
    override suspend fun postStep(value: OnboardingStepModel) {
        authApi.skip(value)
    }

    override suspend fun postVerify(value: String) {
        // The session is cleared before the remote call, so it stays cleared even if link throws.
        profileLiveModel.reset()
        authApi.link(phoneCode = value)
    }

    override suspend fun postSendCode(value: String) {
        authApi.login(phone = value)
        // Runs only after login returns, storing the value as an unverified email.
        profileLiveModel.updateEmail(email = value, verified = false)
    }

    override suspend fun postProfile(first: String, last: String) {
        profileLiveModel.reset()
        authApi.link(profile = first to last)
    }

    override suspend fun postCredentials(login: String, password: String) {
        profileLiveModel.reset()
        authApi.unlink(credential = login to password)
    }

    override suspend fun postInvite(value: String) {
        personApi.updateProfile(referralLink = value)
    }

    override suspend fun postRegistration(first: String, last: String, nick: String): AuthResultModel {
        val result = authApi.signUp(profile = first to last, nickname = nick)
        // Missing names are stored as empty strings; the session is filled only after signUp
        // returns, so a failed call leaves it untouched.
        profileLiveModel.login(result.id, result.firstName ?: "", result.lastName ?: "", result.nickname ?: "", result.token, result.picture.photoUrl, result.picture.thumbnailUrl)
        return result
    }

    override suspend fun postReset(login: String, password: String) {
        authApi.login(credential = login to password)
    }

    override suspend fun postUpdate(login: String, password: String): AuthResultModel {
        val result = authApi.signUp(login, nickname = password)
        profileLiveModel.login(result.id, result.firstName ?: "", result.lastName ?: "", result.nickname ?: "", result.token, result.picture.photoUrl, result.picture.thumbnailUrl)
        return result
    }

    override suspend fun postCheck(value: String) {
        profileLiveModel.reset()
        authApi.unlink(phoneCode = value)
    }
}
