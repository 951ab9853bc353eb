package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.BlankContentWrapperRequestDto;
import com.ellania.core.controller.dto.CommentContentFeedItemResponseDto;
import com.ellania.core.controller.dto.CompositeContentWrapperRequestDto;
import com.ellania.core.controller.dto.DeleteCommentResponseDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Both add methods post to the same path and differ only in body type. The body converter is
 * chosen from the declared parameter type, so each shape keeps its own method.
 * findCommentsToContent takes inverse before limit and offset, which is not the order of its
 * parameter docs. Positional callers must follow the signature.
 */
public interface CommentController {


    /**
     * Add comment to parent entity specified by identifier
     *
     * @param contentId Parent entity identifier
     * @param body {@link BlankContentWrapperRequestDto}
     */
    @POST("/hm/comment/content/{contentId}")
    Object addCommentToContent(@Path("contentId") long contentId, @Body BlankContentWrapperRequestDto body, Continuation<? super CommentContentFeedItemResponseDto> continuation);

    /**
     * Add comment to parent entity specified by identifier
     *
     * @param contentId Entity identifier
     * @param body {@link CompositeContentWrapperRequestDto}
     */
    @POST("/hm/comment/content/{contentId}")
    Object addCompositeCommentToContent(@Path("contentId") long contentId, @Body CompositeContentWrapperRequestDto body, Continuation<? super CommentContentFeedItemResponseDto> continuation);

    /**
     * Get comments of specified parent entity
     *
     * @param contentId Parent entity identifier
     * @param limit Request parameter used for pagination param, limit of final response
     * @param offset request parameter used for pagination param, offset in ordered collection
     * @param inverse Whether result display order is inverted
     */
    @GET("/hm/comment/content/{contentId}")
    Object findCommentsToContent(@Path("contentId") long contentId, @Query("inverse") boolean inverse, @Query("limit") int limit, @Query("offset") int offset, Continuation<? super List<CommentContentFeedItemResponseDto>> continuation);


    /**
     * Delete comment by identifier
     *
     * @param id Comment identifier
     */
    @DELETE("/hm/comment/{id}")
    Object deleteCommentById(@Path("id") long id, Continuation<? super DeleteCommentResponseDto> continuation);


}
