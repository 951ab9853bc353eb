/*
 * Model without Gson keys: the names and nextStep may be null, while token and picture are
 * required.
 */
package telvirix.hello.core.model.auth

import telvirix.hello.core.model.media.Picture

data class AuthResultModel(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val token: String,
    val picture: Picture,
    val nextStep: OnboardingStepModel?
)
