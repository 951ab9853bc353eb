/*
 * Retrofit endpoints for reactions on content. Each method is a suspend call, so it must run in a
 * coroutine, and its path variable is filled from its id argument. The
 * /hm/reaction/content/{contentId} path lists, adds and deletes by content id. The
 * /hm/reaction/{reactionId} path gets, updates and deletes a single reaction.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.EmojiContentWrapperRequestDto
import com.ellania.core.controller.dto.ReactionContentFeedItemResponseDto


import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


interface ReactionController {

    /**
     * Paged by offset and limit: the second page of 20 sends skip = 20 and pageSize = 20.
     */
    @GET("/hm/reaction/content/{contentId}")
    suspend fun findReactionsToContent(
            @Path("contentId") id: Long,
            @Query("offset") skip: Int,
            @Query("limit") pageSize: Int
    ): List<ReactionContentFeedItemResponseDto>

    @POST("/hm/reaction/content/{contentId}")
    suspend fun addReactionToContent(
            @Path("contentId") id: Long,
            @Body request: EmojiContentWrapperRequestDto
    ): ReactionContentFeedItemResponseDto

    @DELETE("/hm/reaction/content/{contentId}")
    suspend fun deleteMyContentReactions(
            @Path("contentId") id: Long
    )

    /**
     * Update is a POST on the single-reaction path, while add is a POST on the content path.
     */
    @POST("/hm/reaction/{reactionId}")
    suspend fun updateReactionToContent(
            @Path("reactionId") reactionId: Long,
            @Body dto: EmojiContentWrapperRequestDto
    )

    @DELETE("/hm/reaction/{reactionId}")
    suspend fun removeReactionById(
            @Path("reactionId") reactionId: Long
    )

    @GET("/hm/reaction/{reactionId}")
    suspend fun getReactionById(
            @Path("reactionId") reactionId: Long
    ): ReactionContentFeedItemResponseDto
}
