/*
 * Immutable account record where dialCode, email and nationalNumber may be null, but id, type and
 * valid cannot.
 */
package telvirix.hello.core.model.provisioning

data class AuthAccountModel(
    val dialCode      : String?,
    val email         : String?,
    val id            : Int,
    val nationalNumber: String?,
    val type          : AuthAccountsType,
    val valid         : Boolean
)
