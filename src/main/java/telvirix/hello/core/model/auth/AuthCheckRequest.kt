package telvirix.hello.core.model.auth

import cb.c_2

/**
 * Only type is required; other fields default to null, so callers set just what applies.
 */
data class AuthCheckRequest(
    @c_2("type") val type: String,
    @c_2("email") val email: String? = null,
    @c_2("dial_code") val dialCode: String? = null,
    @c_2("national_number") val nationalNumber: String? = null,
    @c_2("country_code") val countryCode: String? = null,
    @c_2("validation_code") val validationCode: String? = null,
    @c_2("send_code_to_new_user") val sendCodeToNewUser: Boolean? = null
)
