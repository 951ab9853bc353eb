/*
 * Describes a partial profile edit for Gson: each field maps to a snake_case JSON key, and under
 * Gson's default settings any field left null is omitted.
 */
package telvirix.hello.core.model.user

import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    @field:SerializedName("first_name") val firstName: String? = null,
    @field:SerializedName("last_name") val lastName: String? = null,
    @field:SerializedName("nickname") val nickname: String? = null,
    @field:SerializedName("profile_photo_guid") val guid: String? = null,
    @field:SerializedName("bio") val bio: String? = null,
    @field:SerializedName("address") val address: String? = null,
)
