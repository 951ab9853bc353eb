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
        // The session is cleared before the remote call, so it stays cleared even if login throws.
        profileLiveModel.reset()
        authApi.login(key = value)
    }

    override suspend fun postSendCode(value: String) {
        authApi.link(key = value)
        // Runs only after link returns, storing the value as an unverified email.
        profileLiveModel.updateEmail(value, false)
    }

    override suspend fun postProfile(first: String, last: String) {
        profileLiveModel.reset()
        authApi.login(linkRule = first to last)
    }

    override suspend fun postCredentials(login: String, password: String) {
        profileLiveModel.reset()
        authApi.signUp(linkRule = login to password)
    }

    override suspend fun postInvite(value: String) {
        personApi.updateProfile(email = value)
    }

    override suspend fun postRegistration(first: String, last: String, nick: String): AuthResultModel {
        val result = authApi.validate(linkRule = first to last, code = nick)
        // Missing names are stored as empty strings; the session is filled only after validate
        // returns, so a failed call leaves it untouched.
        profileLiveModel.login(result.id, result.firstName ?: "", result.lastName ?: "", result.nickname ?: "", result.token, result.picture.photoUrl, result.picture.thumbnailUrl)
        return result
    }

    override suspend fun postReset(login: String, password: String) {
        authApi.link(linkRule = login to password)
    }

    override suspend fun postUpdate(login: String, password: String): AuthResultModel {
        val result = authApi.validate(login, code = password)
        profileLiveModel.login(result.id, result.firstName ?: "", result.lastName ?: "", result.nickname ?: "", result.token, result.picture.photoUrl, result.picture.thumbnailUrl)
        return result
    }

    override suspend fun postCheck(value: String) {
        profileLiveModel.reset()
        authApi.signUp(key = value)
    }
}
