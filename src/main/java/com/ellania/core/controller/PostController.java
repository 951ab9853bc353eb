package com.ellania.core.controller;

import kotlin.coroutines.Continuation;

import com.ellania.core.controller.dto.PostContentFeedItemResponseDto;
import com.ellania.core.controller.dto.PostRequestDto;
import com.ellania.core.controller.dto.PostStatusResponseDto;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.Unit;

public interface PostController {

    @GET("/hm/post/{id}")
    Object getPostById(
            @Path("id") long postId,
            Continuation<? super PostContentFeedItemResponseDto> continuation
    );

    @GET("/hm/post/{id}/status")
    Object getPostStatus(
            @Path("id") long postId,
            Continuation<? super PostStatusResponseDto> continuation
    );

    /**
     * Returns the stored post, so callers can take ids and fields from the server instead of
     * echoing the request.
     */
    @POST("/hm/post")
    Object createPost(
            @Body PostRequestDto postRequestDto,
            Continuation<? super PostContentFeedItemResponseDto> continuation
    );

    @DELETE("/hm/post/{id}")
    Object deletePostById(
            @Path("id") long postId,
            Continuation<? super Unit> continuation
    );

    /**
     * A completed call means the read mark was accepted; a rejected one throws.
     */
    @POST("/hm/post/{id}/read")
    Object markPostAsRead(
            @Path("id") long postId,
            Continuation<? super Unit> continuation
    );
}
