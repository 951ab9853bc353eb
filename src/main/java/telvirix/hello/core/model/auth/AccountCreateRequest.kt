/*
 * Gson body for creating an account: the names sit at top level, while the contact details nest
 * under auth_account.
 */
package telvirix.hello.core.model.auth

import com.google.gson.annotations.SerializedName

data class AccountCreateRequest(
    @SerializedName("auth_account") val data: AuthCheckRequest,
    @SerializedName("first_name") val firstName: String,
    @SerializedName ("last_name") val lastName: String,
    @SerializedName("nickname") val nickname: String
)
