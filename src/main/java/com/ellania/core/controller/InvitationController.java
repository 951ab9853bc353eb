package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.InvitationAcceptRequestDto;
import com.ellania.core.controller.dto.InvitationDeclineRequestDto;
import com.ellania.core.controller.dto.InvitationPreviewResponseDto;
import com.ellania.core.controller.dto.InvitationResponseDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import wm.Unit;

/**
 * receivedInvitations pages by a token rather than by limit and offset. A null nextPage omits the
 * token from the query. invitationPreview (GET) and consumeInvitationByToken (POST) share one
 * path, so the verb alone separates reading from consuming. The confirm flag is always sent.
 */
public interface InvitationController {

    /**
     * Accept invitation
     *
     * @param body {@link InvitationAcceptRequestDto}
     */
    @POST("/hm/invitation/accept")
    Object invitationAccept(@Body InvitationAcceptRequestDto body, Continuation<? super Unit> continuation);

    /**
     * Decline invitation
     *
     * @param body {@link InvitationDeclineRequestDto}
     */
    @POST("/hm/invitation/decline")
    Object invitationDecline(@Body InvitationDeclineRequestDto body, Continuation<? super Unit> continuation);

    /**
     * Get invitations for authorized user
     *
     * @param nextPage Token used for next page in pagination
     */
    @GET("/hm/invitation/received")
    Object receivedInvitations(@Query("token") String nextPage, Continuation<? super List<InvitationResponseDto>> continuation);

    /**
     * Get invitation by invitation token
     *
     * @param token Invitation token
     */
    @GET("/hm/invitation/preview/{token}")
    Object invitationPreview(@Path("token") String token, Continuation<? super InvitationPreviewResponseDto> continuation);

    /**
     * Consume invitation by invitation token
     *
     * @param token Invitation token
     * @param confirm Whether the invitation is confirmed
     */
    @POST("/hm/invitation/preview/{token}")
    Object consumeInvitationByToken(@Path("token") String token, @Query("confirm") boolean confirm, Continuation<? super Unit> continuation);
}
