/*
 * Gson response carrying the user's id, names and a credential string.
 */
package telvirix.hello.core.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin token property is filled from the JSON key password.
 */
data class AuthResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("password") val token: String
)
