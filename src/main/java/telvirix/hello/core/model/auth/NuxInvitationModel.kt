/*
 * Holds an invitation's thread title, details, cover, picture string and sender name as plain
 * values.
 */
package telvirix.hello.core.model.auth

import telvirix.hello.core.model.media.Picture

data class NuxInvitationModel(
    val threadTitle: String,
    val picture: String,
    val threadDetails: String?,
    val threadCover: Picture?,
    val senderName: String,
)
