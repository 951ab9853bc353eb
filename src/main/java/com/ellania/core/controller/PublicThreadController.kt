/*
 * Retrofit declaration of the public thread calls: a thread's preview and join, several feeds that
 * are each read as an initial slice and then sibling slices, and admin calls on creators and
 * submissions. Each sibling call is keyed by a guid, or by a person id for the creator feeds. The
 * search feed sends search_input on both its initial and its sibling call.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.ContentFeedItemResponseDto
import com.ellania.core.controller.dto.PersonProfileResponseDto
import com.ellania.core.controller.dto.ResolutionRequestDto
import com.ellania.core.controller.dto.ThreadPreviewResponseDto
import com.ellania.core.controller.dto.ThreadResponseDto


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


interface PublicThreadController {

    @GET("/hm/public-thread/{id}/preview")
    suspend fun threadPreview(
            @Path("id") id: Long
    ): ThreadPreviewResponseDto

    /**
     * Our picks: the first slice comes from here, and later ones come from ourPicksSibling with a
     * guid.
     */
    @GET("/hm/public-thread/feed/our-picks/initial")
    suspend fun ourPicksInitial(): List<ContentFeedItemResponseDto>

    @GET("/hm/public-thread/feed/our-picks/sibling/{guid}")
    suspend fun ourPicksSibling(
            @Path("guid") guid: String
    ): List<ContentFeedItemResponseDto>

    /**
     * Reads the my-explorable feed under the Kotlin name myThreads; the slices after it come from
     * myThreadsSibling.
     */
    @GET("/hm/public-thread/feed/my-explorable/initial")
    suspend fun myThreadsInitial(): List<ContentFeedItemResponseDto>

    @GET("/hm/public-thread/feed/my-explorable/sibling/{guid}")
    suspend fun myThreadsSibling(
            @Path("guid") guid: String
    ): List<ContentFeedItemResponseDto>

    /**
     * Reads the explorable feed under the Kotlin name newThreads.
     */
    @GET("/hm/public-thread/feed/explorable/initial")
    suspend fun newThreadsInitial(): List<ContentFeedItemResponseDto>

    @GET("/hm/public-thread/feed/explorable/sibling/{guid}")
    suspend fun newThreadsSibling(
            @Path("guid") guid: String
    ): List<ContentFeedItemResponseDto>

    @GET("/hm/public-thread/feed/search/initial")
    suspend fun searchInitial(
            @Query("search_input") searchInput: String?
    ): List<ContentFeedItemResponseDto>

    /**
     * Takes searchInput again next to the guid; a null value is omitted from the query.
     */
    @GET("/hm/public-thread/feed/search/sibling/{guid}")
    suspend fun searchSibling(
            @Path("guid") guid: String,
            @Query("search_input") searchInput: String?
    ): List<ContentFeedItemResponseDto>

    /**
     * Returns the joined thread as a ThreadResponseDto.
     */
    @POST("/hm/public-thread/{id}/join")
    suspend fun joinThread(
            @Path("id") id: Long
    ): ThreadResponseDto

    /**
     * Submittable threads come back as ThreadResponseDto rather than as feed items.
     */
    @GET("/hm/public-thread/feed/submit/initial")
    suspend fun submittableThreadsInitial(): List<ThreadResponseDto>

    @GET("/hm/public-thread/feed/submit/sibling/{guid}")
    suspend fun submittableThreadsSibling(
            @Path("guid") guid: String
    ): List<ThreadResponseDto>

    @GET("/hm/public-thread/admin/creator/feed/initial")
    suspend fun activeCreatorsInitial(): List<PersonProfileResponseDto>

    /**
     * The creator feeds page by a person id instead of a guid.
     */
    @GET("/hm/public-thread/admin/creator/feed/sibling/{personId}")
    suspend fun activeCreatorsSibling(@Path("personId") personId: Long): List<PersonProfileResponseDto>

    @GET("/hm/public-thread/admin/creator/revoked/feed/initial")
    suspend fun revokedCreatorsInitial(): List<PersonProfileResponseDto>

    @GET("/hm/public-thread/admin/creator/revoked/feed/sibling/{personId}")
    suspend fun revokedCreatorsSibling(@Path("personId") personId: Long): List<PersonProfileResponseDto>

    /**
     * Retrofit binds the path value by the annotation name personId, not by the Kotlin name id.
     */
    @POST("/hm/public-thread/admin/creator/{personId}/assign")
    suspend fun assignCreator(@Path("personId") id: Long)

    /**
     * Unlike assignCreator, revoking also sends a ResolutionRequestDto body.
     */
    @POST("/hm/public-thread/admin/creator/{personId}/revoke")
    suspend fun revokeCreator(@Path("personId") id: Long, @Body request: ResolutionRequestDto)

    /**
     * The guid goes into the path through the parameter named id.
     */
    @POST("/hm/public-thread/admin/submitted/{guid}/approve")
    suspend fun adminApprove(@Path("guid") id: String)

}
