package telvirix.hello.core.model.auth

import cb.c_2

/**
 * Reuses AuthCheckRequest as its data, tagged "auth_account", alongside the three required name
 * fields.
 */
data class AccountCreateRequest(
    @c_2("auth_account") val data: AuthCheckRequest,
    @c_2("first_name") val firstName: String,
    @c_2 ("last_name") val lastName: String,
    @c_2("nickname") val nickname: String
)
