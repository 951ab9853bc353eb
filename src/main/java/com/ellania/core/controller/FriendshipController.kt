package com.ellania.core.controller


import com.ellania.core.controller.dto.FriendDto
import com.ellania.core.controller.dto.ManageFriendshipRequestDto
import com.ellania.core.controller.dto.ManageFriendshipResponseDto


import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


/**
 * sendOrAcceptFriendRequest and cancelOrDeclineFriendRequest use the same path and differ only by
 * verb. One call therefore covers both the sending and the receiving side for a given person id.
 * The mutual and non-mutual queries take limit before offset. cancelMemberInvitation needs both
 * the person id and the thread id in its path.
 */
interface FriendshipController {

    /**
     * Setup friendship status
     *
     * @param body {@link ManageFriendshipRequestDto}
     */
    @POST("/hm/friendship")
    suspend fun manageFriendship(@Body body: ManageFriendshipRequestDto): ManageFriendshipResponseDto

    /**
     * Send or accept friend request
     *
     * @param id Person identifier
     */
    @POST("/hm/friendship/{id}")
    suspend fun sendOrAcceptFriendRequest(@Path("id") id: Long)

    /**
     * Cancel or decline friend request
     *
     * @param id Person identifier
     */
    @DELETE("/hm/friendship/{id}")
    suspend fun cancelOrDeclineFriendRequest(@Path("id") id: Long)

    /**
     * Get non-mutual friends for specified person
     *
     * @param id Person identifier
     * @param limit Request parameter used for pagination param, limit of final response
     * @param offset Request parameter used for pagination param, offset in ordered collection
     */
    @GET("/hm/friendship/{id}/non-mutual")
    suspend fun getNonMutualFriends(@Path("id") id: Long, @Query("limit") limit: Int, @Query("offset") offset: Int): List<FriendDto>

    /**
     * Get mutual friends for specified person
     *
     * @param id Person identifier
     * @param limit Request parameter used for pagination param, limit of final response
     * @param offset Request parameter used for pagination param, offset in ordered collection
     */
    @GET("/hm/friendship/{id}/mutual")
    suspend fun getMutualFriends(@Path("id") id: Long, @Query("limit") limit: Int, @Query("offset") offset: Int): List<FriendDto>

    /**
     * Cancel member invitation
     *
     * @param personId Person identifier
     * @param threadId Thread identifier
     */
    @DELETE("/hm/friendship/{personId}/thread/{threadId}")
    suspend fun cancelMemberInvitation(@Path("personId") personId: Long, @Path("threadId") threadId: Long)
}
