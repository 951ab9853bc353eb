package com.ellania.core.controller;

import kotlin.coroutines.Continuation;

import com.ellania.core.controller.dto.EmojiContentWrapperRequestDto;
import com.ellania.core.controller.dto.ReactionContentFeedItemResponseDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

/**
 * Two id spaces: content ids address a piece of content, and reaction ids address one reaction on
 * it.
 */
public interface ReactionController {

    @GET("/hm/reaction/content/{contentId}")
    Object findReactionsToContent(
            @Path("contentId") long contentId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super List<ReactionContentFeedItemResponseDto>> continuation
    );

    @POST("/hm/reaction/content/{contentId}")
    Object addReactionToContent(
            @Path("contentId") long contentId,
            @Body EmojiContentWrapperRequestDto dto,
            Continuation<? super ReactionContentFeedItemResponseDto> continuation
    );

    /**
     * Keyed by content id, unlike removeReactionById, which targets one reaction id.
     */
    @DELETE("/hm/reaction/content/{contentId}")
    Object deleteMyContentReactions(
            @Path("contentId") long contentId,
            Continuation<? super Unit> continuation
    );

    /**
     * Posts a new EmojiContentWrapperRequestDto to an existing reaction id and returns Unit, while
     * adding returns the created reaction.
     */
    @POST("/hm/reaction/{reactionId}")
    Object updateReactionToContent(
            @Path("reactionId") long reactionId,
            @Body EmojiContentWrapperRequestDto dto,
            Continuation<? super Unit> continuation
    );

    @DELETE("/hm/reaction/{reactionId}")
    Object removeReactionById(
            @Path("reactionId") long reactionId,
            Continuation<? super Unit> continuation
    );

    @GET("/hm/reaction/{reactionId}")
    Object getReactionById(
            @Path("reactionId") long reactionId,
            Continuation<? super ReactionContentFeedItemResponseDto> continuation
    );
}
