package com.ellania.core.controller


import com.ellania.core.controller.dto.InvitationAcceptRequestDto
import com.ellania.core.controller.dto.InvitationDeclineRequestDto
import com.ellania.core.controller.dto.InvitationPreviewResponseDto
import com.ellania.core.controller.dto.InvitationResponseDto


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


/**
 * receivedInvitations pages by a token rather than by limit and offset. A null nextPage omits the
 * token from the query. invitationPreview (GET) and consumeInvitationByToken (POST) share one
 * path, so the verb alone separates reading from consuming. The confirm flag is always sent.
 */
interface InvitationController {

    /**
     * Accept invitation
     *
     * @param body {@link InvitationAcceptRequestDto}
     */
    @POST("/hm/invitation/accept")
    suspend fun invitationAccept(@Body body: InvitationAcceptRequestDto)

    /**
     * Decline invitation
     *
     * @param body {@link InvitationDeclineRequestDto}
     */
    @POST("/hm/invitation/decline")
    suspend fun invitationDecline(@Body body: InvitationDeclineRequestDto)

    /**
     * Get invitations for authorized user
     *
     * @param nextPage Token used for next page in pagination
     */
    @GET("/hm/invitation/received")
    suspend fun receivedInvitations(@Query("token") nextPage: String?): List<InvitationResponseDto>

    /**
     * Get invitation by invitation token
     *
     * @param token Invitation token
     */
    @GET("/hm/invitation/preview/{token}")
    suspend fun invitationPreview(@Path("token") token: String): InvitationPreviewResponseDto

    /**
     * Consume invitation by invitation token
     *
     * @param token Invitation token
     * @param confirm Whether the invitation is confirmed
     */
    @POST("/hm/invitation/preview/{token}")
    suspend fun consumeInvitationByToken(@Path("token") token: String, @Query("confirm") confirm: Boolean)
}
