package telvirix.hello.core.model.auth

import cb.c_2

/**
 * The token property is tagged "password", not "token"; keep that tag when renaming.
 */
data class AuthResponse(
    @c_2("id") val id: Long,
    @c_2("first_name") val firstName: String,
    @c_2("last_name") val lastName: String,
    @c_2("nickname") val nickname: String,
    @c_2("password") val token: String
)
