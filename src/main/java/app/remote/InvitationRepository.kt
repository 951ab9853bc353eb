/*
 * Turns invitation tokens and ids into InvitationController calls. Both fetch methods call
 * invitationPreview with the token. One maps the whole result and also hands the token to the
 * mapper, while the other builds a NuxInvitationModel from a few fields. The accept and decline
 * methods wrap id lists in request DTOs.
 */
package app.remote

import telvirix.hello.core.model.auth.AuthorizedInvitationModel
import com.ellania.core.controller.InvitationController
import com.ellania.core.controller.dto.InvitationAcceptRequestDto
import com.ellania.core.controller.dto.InvitationDeclineRequestDto
import telvirix.hello.core.model.auth.NuxInvitationModel

internal class InvitationRepository(
    private val controller: InvitationController
) {
    suspend fun fetchInvitationPreview(invitationToken: String): AuthorizedInvitationModel =
        ModelMappersKt.toAuthorizedInvitationModel(controller.invitationPreview(invitationToken), invitationToken)

    suspend fun fetchNuxInvitation(invitationToken: String): NuxInvitationModel {
        val dto = controller.invitationPreview(invitationToken)
        return NuxInvitationModel(
            dto.threadTitle,
            dto.sender.pictureUrl,
            dto.threadDetails,
            dto.threadCover?.let { ModelMappersKt.toPicture(it) },
            dto.sender.fullName
        )
    }

    suspend fun consumeInvitationToken(invitationToken: String, accepted: Boolean) {
        controller.consumeInvitationByToken(invitationToken, accepted)
    }

    suspend fun acceptInvitations(invitationsTokens: List<Long>) {
        controller.invitationAccept(InvitationAcceptRequestDto(invitationsTokens))
    }

    suspend fun declineInvitations(invitationsTokens: List<Long>) {
        controller.invitationDecline(InvitationDeclineRequestDto(invitationsTokens))
    }
}
