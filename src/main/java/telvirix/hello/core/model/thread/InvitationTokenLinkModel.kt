/*
 * Immutable value holding an invitation token, its link and default text.
 */
package telvirix.hello.core.model.thread

data class InvitationTokenLinkModel (
    val defaultText: String,
    val link: String,
    val token: String
)
