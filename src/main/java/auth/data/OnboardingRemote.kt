/*
 * Declares the suspend calls for onboarding requests. postRegistration and postUpdate return an
 * AuthResultModel, and the other eight calls return nothing.
 */
package auth.data

import telvirix.hello.core.model.auth.AuthResultModel
import telvirix.hello.core.model.auth.OnboardingStepModel

/**
 * Remote calls used during onboarding.
 * postRegistration is the only call that takes three strings.
 */
interface OnboardingRemote {
    suspend fun postCheck(value: String)

    suspend fun postCredentials(login: String, password: String)

    suspend fun postInvite(value: String)

    suspend fun postProfile(first: String, last: String)

    suspend fun postRegistration(first: String, last: String, nick: String): AuthResultModel

    /**
     * postReset and postUpdate take the same login and password pair, but only postUpdate yields a
     * result.
     */
    suspend fun postReset(login: String, password: String)

    suspend fun postSendCode(value: String)

    suspend fun postStep(value: OnboardingStepModel)

    suspend fun postUpdate(login: String, password: String): AuthResultModel

    suspend fun postVerify(value: String)
}
