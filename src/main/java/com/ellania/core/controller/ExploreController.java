package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.ThreadResponseDto;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getExploreFeed uses the same limit, offset and search_input order as ContentController.suggest.
 * A null searchInput is left out of the request.
 */
public interface ExploreController {

    /**
     * Returns top threads for exploring
     */
    @GET("/hm/explore/top")
    Object getExploreTopPicks(Continuation<? super List<ThreadResponseDto>> continuation);

    /**
     * Returns explore feed
     */
    @GET("/hm/explore/feed")
    Object getExploreFeed(@Query("limit") int limit, @Query("offset") int offset, @Query("search_input") String searchInput, Continuation<? super List<ThreadResponseDto>> continuation);

}
