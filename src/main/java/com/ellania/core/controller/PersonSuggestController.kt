/*
 * Retrofit declaration of the people suggestion calls: friends from a posted contacts request,
 * general suggestions within a thread, and paged mention candidates.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.ContactsSuggestRequestDto
import com.ellania.core.controller.dto.GeneralSuggestResponseDto
import com.ellania.core.controller.dto.PersonProfileResponseDto
import com.ellania.core.controller.dto.PersonSuggestContactResponseDto


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PersonSuggestController {

    /**
     * Sent as a POST with the request DTO as its body.
     */
    @POST("/hm/person/suggest/friends")
    suspend fun nuxContactsSuggest(
            @Body contactsSuggestRequestDto: ContactsSuggestRequestDto
    ): PersonSuggestContactResponseDto

    @GET("/hm/person/suggest/general")
    suspend fun contactsSuggest(
            @Query("search_input") searchInput: String?,
            @Query("thread_id") threadId: Long
    ): GeneralSuggestResponseDto

    /**
     * Parameter order here is threadId, searchInput, limit, offset; a null searchInput is omitted
     * from the query.
     */
    @GET("/hm/person/suggest/mention")
    suspend fun mentionsSuggest(
            @Query("thread_id") threadId: Long,
            @Query("search_input") searchInput: String?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int
    ): List<PersonProfileResponseDto>
}
