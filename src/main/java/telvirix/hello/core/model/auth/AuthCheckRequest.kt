/*
 * Gson body whose type key is required; every other field is nullable and defaults to null, so
 * callers set only what they use.
 */
package telvirix.hello.core.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Also sent nested as the data field of AccountCreateRequest.
 */
data class AuthCheckRequest(
    @SerializedName("type") val type: String,
    @SerializedName("email") val email: String? = null,
    @SerializedName("dial_code") val dialCode: String? = null,
    @SerializedName("national_number") val nationalNumber: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("validation_code") val validationCode: String? = null,
    @SerializedName("send_code_to_new_user") val sendCodeToNewUser: Boolean? = null
)
