package com.ellania.core.controller


import com.ellania.core.controller.dto.BlankContentWrapperRequestDto
import com.ellania.core.controller.dto.CommentContentFeedItemResponseDto
import com.ellania.core.controller.dto.CompositeContentWrapperRequestDto
import com.ellania.core.controller.dto.DeleteCommentResponseDto


import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both add methods post to the same path and differ only in body type. The body converter is
 * chosen from the declared parameter type, so each shape keeps its own method.
 * findCommentsToContent takes inverse before limit and offset, which is not the order of its
 * parameter docs. Positional callers must follow the signature.
 */
interface CommentController {


    /**
     * Add comment to parent entity specified by identifier
     *
     * @param contentId Parent entity identifier
     * @param body {@link BlankContentWrapperRequestDto}
     */
    @POST("/hm/comment/content/{contentId}")
    suspend fun addCommentToContent(@Path("contentId") contentId: Long, @Body request: BlankContentWrapperRequestDto): CommentContentFeedItemResponseDto

    /**
     * Add comment to parent entity specified by identifier
     *
     * @param contentId Entity identifier
     * @param body {@link CompositeContentWrapperRequestDto}
     */
    @POST("/hm/comment/content/{contentId}")
    suspend fun addCompositeCommentToContent(@Path("contentId") contentId: Long, @Body request: CompositeContentWrapperRequestDto): CommentContentFeedItemResponseDto

    /**
     * Get comments of specified parent entity
     *
     * @param contentId Parent entity identifier
     * @param limit Request parameter used for pagination param, limit of final response
     * @param offset request parameter used for pagination param, offset in ordered collection
     * @param inverse Whether result display order is inverted
     */
    @GET("/hm/comment/content/{contentId}")
    suspend fun findCommentsToContent(@Path("contentId") contentId: Long, @Query("inverse") inverse: Boolean, @Query("limit") limit: Int, @Query("offset") offset: Int): List<CommentContentFeedItemResponseDto>


    /**
     * Delete comment by identifier
     *
     * @param id Comment identifier
     */
    @DELETE("/hm/comment/{id}")
    suspend fun deleteCommentById(@Path("id") id: Long): DeleteCommentResponseDto


}
