/*
 * Retrofit declaration of the post calls: reading one post or its status, creating, deleting and
 * marking as read, each keyed by the post id.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.PostContentFeedItemResponseDto
import com.ellania.core.controller.dto.PostRequestDto
import com.ellania.core.controller.dto.PostStatusResponseDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path


interface PostController {

    @GET("/hm/post/{id}")
    suspend fun getPostById(
            @Path("id") id: Long
    ): PostContentFeedItemResponseDto

    @GET("/hm/post/{id}/status")
    suspend fun getPostStatus(
            @Path("id") postId: Long
    ): PostStatusResponseDto

    /**
     * Returns the created post as a feed item, the same type that getPostById returns.
     */
    @POST("/hm/post")
    suspend fun createPost(
            @Body postRequestDto: PostRequestDto
    ): PostContentFeedItemResponseDto

    @DELETE("/hm/post/{id}")
    suspend fun deletePostById(
            @Path("id") id: Long
    )

    /**
     * Returns nothing; only an error status, thrown as an exception, reaches the caller.
     */
    @POST("/hm/post/{id}/read")
    suspend fun markPostAsRead(
            @Path("id") id: Long
    )
}
