/*
 * Retrofit declaration of the explore calls: a fixed list of top threads and a feed paged by limit
 * and offset, with an optional text input.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.ThreadResponseDto


import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A null searchInput is dropped from the query string.
 */
interface ExploreController {

    /**
     * Returns top threads for exploring
     */
    @GET("/hm/explore/top")
    suspend fun getExploreTopPicks(): List<ThreadResponseDto>

    /**
     * Returns explore feed
     */
    @GET("/hm/explore/feed")
    suspend fun getExploreFeed(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search_input") searchInput: String?): List<ThreadResponseDto>

}
