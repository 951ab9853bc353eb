/*
 * Groups invitations with person ids to establish or break friendship with; each part defaults to
 * null.
 */
package telvirix.hello.core.model.thread

data class ManageFriendshipRequestModel (
    val invitationsToAdd: InvitationsToAdd? = null,
    val personIdsToBreak: List<Long>? = null,
    val personIdsToEstablish: List<Long>? = null
)
