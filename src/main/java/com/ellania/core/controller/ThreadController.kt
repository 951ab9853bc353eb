/*
 * Retrofit endpoints for threads: their lifecycle, invitations, members, pins, read state,
 * preferences and relations. Every method is a suspend call, so it runs inside a coroutine. The
 * paths start with a slash, so Retrofit resolves them against the base URL's host root. Each path
 * placeholder is filled from its annotated argument, and the snake_case query names come from the
 * annotations, not from the argument names.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.InvitationAddRequestDto
import com.ellania.core.controller.dto.InvitationResponseDto
import com.ellania.core.controller.dto.InvitationTokenLinkResponse
import com.ellania.core.controller.dto.PeopleFeedItemDto
import com.ellania.core.controller.dto.ThreadCreateRequestDto
import com.ellania.core.controller.dto.ThreadMemberResponseDto
import com.ellania.core.controller.dto.ThreadMessageDto
import com.ellania.core.controller.dto.ThreadPreferencesRequestResponseDto
import com.ellania.core.controller.dto.ThreadRelationsResponseDto
import com.ellania.core.controller.dto.ThreadResponseDto
import com.ellania.core.controller.dto.ThreadUpdateRequestDto


import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


interface ThreadController {

    /**
     * Paged by slice number rather than offset. A null searchInput leaves search_input out of the
     * URL, since Retrofit skips null query values.
     */
    @GET("/hm/thread/{threadId}/people/feed")
    suspend fun findPeopleFeedSlice(
            @Path("threadId") threadId: Long,
            @Query("search_input") searchInput: String?,
            @Query("slice") slice: Int
    ): List<PeopleFeedItemDto>

    @GET("/hm/thread/latest")
    suspend fun latestThreads(
            @Query("limit") limit: Int
    ): List<ThreadResponseDto>

    @POST("/hm/thread")
    suspend fun createThread(
            @Body threadDto: ThreadCreateRequestDto
    ): ThreadResponseDto

    @DELETE("/hm/thread/{threadId}")
    suspend fun deleteThread(
            @Path("threadId") threadId: Long
    )

    /**
     * Update is a POST to the same path that getThread reads and deleteThread removes. The
     * response body is parsed as the thread.
     */
    @POST("/hm/thread/{threadId}")
    suspend fun updateThread(
            @Path("threadId") threadId: Long,
            @Body requestDto: ThreadUpdateRequestDto
    ): ThreadResponseDto

    @POST("/hm/thread/{threadId}/invitations")
    suspend fun postThreadInvitations(
            @Path("threadId") threadId: Long,
            @Body requestDto: InvitationAddRequestDto
    )

    @POST("/hm/thread/{threadId}/invitations/link")
    suspend fun postThreadInvitationsLink(
            @Path("threadId") threadId: Long
    ): InvitationTokenLinkResponse

    /**
     * A POST that returns a list of messages. textOnly is non-null, so it is always sent as true
     * or false.
     */
    @POST("/hm/thread/{threadId}/invitations/messages")
    suspend fun getThreadInvitationMessages(
            @Path("threadId") threadId: Long,
            @Query("text_only") textOnly: Boolean
    ): List<ThreadMessageDto>

    @GET("/hm/thread/{threadId}/invitations")
    suspend fun getThreadInvitations(
            @Path("threadId") threadId: Long
    ): List<InvitationResponseDto>

    @GET("/hm/thread/{threadId}")
    suspend fun getThread(
            @Path("threadId") threadId: Long
    ): ThreadResponseDto

    @GET("/hm/thread")
    suspend fun allThreads(
            @Query("is_only_postable") isOnlyPostable: Boolean
    ): List<ThreadResponseDto>

    @POST("/hm/thread/public/{threadId}/join")
    suspend fun joinPublicThread(
            @Path("threadId") threadId: Long
    ): ThreadResponseDto

    /**
     * Leaving is a DELETE on the members path with no member id. threadMembers reads the same path
     * with GET and paging.
     */
    @DELETE("/hm/thread/{threadId}/members")
    suspend fun leaveThread(
            @Path("threadId") threadId: Long
    )

    @GET("/hm/thread/common/{personId}")
    suspend fun userThreads(
            @Path("personId") personId: Long
    ): List<ThreadResponseDto>

    /**
     * Pin and unpin share the pinned/{threadId} path: POST adds and DELETE removes. pinnedThreads
     * lists the same collection.
     */
    @POST("/hm/thread/pinned/{threadId}")
    suspend fun pinThread(
            @Path("threadId") threadId: Long
    ): ThreadResponseDto

    @DELETE("/hm/thread/pinned/{threadId}")
    suspend fun unpinThread(
            @Path("threadId") threadId: Long
    )

    @GET("/hm/thread/pinned")
    suspend fun pinnedThreads(): List<ThreadResponseDto>

    @POST("/hm/thread/{threadId}/read")
    suspend fun markThreadAsRead(
            @Path("threadId") threadId: Long
    )

    /**
     * This method's placeholder is named {id}, so the Path annotation must match it. Both token
     * and searchInput are dropped from the query when null.
     */
    @GET("/hm/thread/{id}/relations")
    suspend fun threadRelations(
            @Path("id") threadId: Long,
            @Query("token") token: String?,
            @Query("search_input") searchInput: String?
    ): ThreadRelationsResponseDto

    /**
     * The same DTO type is both the body and the response. threadPreferences reads it with a GET
     * on this path.
     */
    @POST("/hm/thread/{threadId}/preferences")
    suspend fun updateThreadPreferences(
            @Path("threadId") threadId: Long,
            @Body requestDto: ThreadPreferencesRequestResponseDto
    ): ThreadPreferencesRequestResponseDto

    /**
     * Paged by offset and limit: the third page of 50 members sends offset = 100 and limit = 50.
     */
    @GET("/hm/thread/{threadId}/members")
    suspend fun threadMembers(
            @Path("threadId") threadId: Long,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): List<ThreadMemberResponseDto>

    @GET("/hm/thread/{threadId}/preferences")
    suspend fun threadPreferences(
            @Path("threadId") threadId: Long
    ): ThreadPreferencesRequestResponseDto

}
