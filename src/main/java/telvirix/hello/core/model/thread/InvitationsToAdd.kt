/*
 * Phones with a dial code, or tokens, to invite; every field defaults to null.
 */
package telvirix.hello.core.model.thread

data class InvitationsToAdd (
    val dialCode: String? = null,
    val phones: List<String>? = null,
    val tokens: List<String>? = null
)
