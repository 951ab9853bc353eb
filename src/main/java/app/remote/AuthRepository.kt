/*
 * Wraps the auth controller so callers pass plain strings and app models instead of request DTOs.
 * Link, unlink, sign-up, login and validate each build the same AuthenticationRequestDto from an
 * optional key and an optional country-code/number pair, and validate turns the controller's
 * response into an AuthResultModel. Onboarding steps cross between OnboardingStepModel and
 * StepNameDto by enum constant name, so the two enums must keep matching names.
 */
package app.remote

import com.ellania.core.controller.AuthController
import com.ellania.core.controller.dto.AuthenticationRequestDto
import com.ellania.core.controller.dto.PersonCompletionStepSkipRequestDto
import com.ellania.core.controller.dto.PhoneRequestDto
import com.ellania.core.controller.dto.ValidationRequestDto
import com.ellania.core.controller.dto.type.StepNameDto
import telvirix.hello.core.model.auth.AuthResultModel
import telvirix.hello.core.model.auth.OnboardingStepModel

class AuthRepository(
    private val authController: AuthController
) {
    /**
     * Neither argument is required. When linkRule is null the request carries no phone, and when
     * key is null it carries no key. The pair is read as first = country code and second = phone
     * number, e.g. ("+44", "7700900123").
     */
    suspend fun link(key: String? = null, linkRule: Pair<String, String>? = null) {
        authController.link(
            AuthenticationRequestDto(
                key = key,
                phone = linkRule?.let {
                    PhoneRequestDto(
                        countryCode = linkRule.first,
                        phoneNumber = linkRule.second
                    )
                }
            )
        )
    }

    suspend fun unlink(key: String? = null, linkRule: Pair<String, String>? = null) {
        authController.unlink(
            AuthenticationRequestDto(
                key = key,
                phone = linkRule?.let {
                    PhoneRequestDto(
                        countryCode = linkRule.first,
                        phoneNumber = linkRule.second
                    )
                }
            )
        )
    }

    suspend fun deleteAccount() {
        authController.deleteAccount()
    }

    /**
     * code is sent as verificationCode next to the same key/phone request that link and login
     * build.
     */
    suspend fun validate(key: String? = null, linkRule: Pair<String, String>? = null, code: String): AuthResultModel {
        val response = authController.validate(
            ValidationRequestDto(
                authenticationRequestDto = AuthenticationRequestDto(
                    key = key,
                    phone = linkRule?.let {
                        PhoneRequestDto(
                            countryCode = linkRule.first,
                            phoneNumber = linkRule.second
                        )
                    }
                ),
                verificationCode = code
            )
        )

        // The result's token is taken from the response's password field.
        return AuthResultModel(
            id = response.id,
            firstName = response.firstName,
            lastName = response.lastName,
            nickname = response.nickname,
            token = response.password,
            picture = ModelMappersKt.toPicture(response.picture),
            nextStep = response.nextStep?.let { OnboardingStepModel.valueOf(it.toString()) }
        )
    }

    suspend fun signUp(key: String? = null, linkRule: Pair<String, String>? = null) {
        authController.signUp(
            AuthenticationRequestDto(
                key = key,
                phone = linkRule?.let {
                    PhoneRequestDto(
                        countryCode = linkRule.first,
                        phoneNumber = linkRule.second
                    )
                }
            )
        )
    }

    suspend fun login(key: String? = null, linkRule: Pair<String, String>? = null) {
        authController.login(
            AuthenticationRequestDto(
                key = key,
                phone = linkRule?.let {
                    PhoneRequestDto(
                        countryCode = linkRule.first,
                        phoneNumber = linkRule.second
                    )
                }
            )
        )
    }

    suspend fun skip(model: OnboardingStepModel) {
        authController.skip(
            PersonCompletionStepSkipRequestDto(
                step = StepNameDto.valueOf(model.toString())
            )
        )
    }

    suspend fun logout() {
        authController.logout()
    }

}
