/*
 * Retrofit declaration of the one call that loads the keyword groups.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.KeywordGroupResponseDto


import retrofit2.http.GET

interface KeywordController {

    /**
     * Get keyword groups
     */
    @GET("/hm/keyword")
    suspend fun getKeywords(): List<KeywordGroupResponseDto>
}
