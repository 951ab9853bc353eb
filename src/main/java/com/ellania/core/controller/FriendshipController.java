package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.FriendDto;
import com.ellania.core.controller.dto.ManageFriendshipRequestDto;
import com.ellania.core.controller.dto.ManageFriendshipResponseDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import wm.Unit;

/**
 * sendOrAcceptFriendRequest and cancelOrDeclineFriendRequest use the same path and differ only by
 * verb. One call therefore covers both the sending and the receiving side for a given person id.
 * The mutual and non-mutual queries take limit before offset. cancelMemberInvitation needs both
 * the person id and the thread id in its path.
 */
public interface FriendshipController {

    /**
     * Setup friendship status
     *
     * @param body {@link ManageFriendshipRequestDto}
     */
    @POST("/hm/friendship")
    Object manageFriendship(@Body ManageFriendshipRequestDto body, Continuation<? super ManageFriendshipResponseDto> continuation);

    /**
     * Send or accept friend request
     *
     * @param id Person identifier
     */
    @POST("/hm/friendship/{id}")
    Object sendOrAcceptFriendRequest(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * Cancel or decline friend request
     *
     * @param id Person identifier
     */
    @DELETE("/hm/friendship/{id}")
    Object cancelOrDeclineFriendRequest(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * Get non-mutual friends for specified person
     *
     * @param id Person identifier
     * @param limit Request parameter used for pagination param, limit of final response
     * @param offset Request parameter used for pagination param, offset in ordered collection
     */
    @GET("/hm/friendship/{id}/non-mutual")
    Object getNonMutualFriends(@Path("id") long id, @Query("limit") int limit, @Query("offset") int offset, Continuation<? super List<FriendDto>> continuation);

    /**
     * Get mutual friends for specified person
     *
     * @param id Person identifier
     * @param limit Request parameter used for pagination param, limit of final response
     * @param offset Request parameter used for pagination param, offset in ordered collection
     */
    @GET("/hm/friendship/{id}/mutual")
    Object getMutualFriends(@Path("id") long id, @Query("limit") int limit, @Query("offset") int offset, Continuation<? super List<FriendDto>> continuation);

    /**
     * Cancel member invitation
     *
     * @param personId Person identifier
     * @param threadId Thread identifier
     */
    @DELETE("/hm/friendship/{personId}/thread/{threadId}")
    Object cancelMemberInvitation(@Path("personId") long personId, @Path("threadId") long threadId, Continuation<? super Unit> continuation);
}
