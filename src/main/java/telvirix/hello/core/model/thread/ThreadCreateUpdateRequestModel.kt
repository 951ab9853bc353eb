/*
 * Holds the optional fields of a thread request; all thirteen properties default to null, so a
 * caller names only those it sets.
 */
package telvirix.hello.core.model.thread

/**
 * Additions take MemberToAdd entries and one InvitationsToAdd value, while removals take plain
 * Long lists.
 */
data class ThreadCreateUpdateRequestModel(
    val title: String? = null,
    val membersToAdd: List<MemberToAdd>? = null,
    val invitationsToAdd: InvitationsToAdd? = null,
    val membersToRemove: List<Long>? = null,
    val invitationsToRemove: List<Long>? = null,
    val isPrivate: Boolean? = null,
    val followOnly: Boolean? = null,
    val coverPhotoGuid: String? = null,
    val details: String? = null,
    val keywords: List<String>? = null,
    val searchable: Boolean? = null,
    val submitToExplore: Boolean? = null,
    val explorable: Boolean? = null
)
