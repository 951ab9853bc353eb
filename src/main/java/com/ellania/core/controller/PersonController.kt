/*
 * Retrofit declaration of the person calls: a person's paged feed and profile, nickname suggestion
 * and check, block, mute and hide-posts toggles, profile, contacts and privacy updates,
 * visibility, thread member suggestions and pending actions. Each toggle is a POST paired with a
 * DELETE on the same path. Calls with no return type discard the response body, and any call
 * throws on a non-2xx status.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.FeedItemResponseDto
import com.ellania.core.controller.dto.PersonNicknameSuggestResponseDto
import com.ellania.core.controller.dto.PersonNicknameVerifyRequestDto
import com.ellania.core.controller.dto.PersonPendingActionRequestDto
import com.ellania.core.controller.dto.PersonPrivacySettingsDto
import com.ellania.core.controller.dto.PersonProfileDetailsResponseDto
import com.ellania.core.controller.dto.PersonProfileResponseDto
import com.ellania.core.controller.dto.PersonProfileUpdateRequestDto
import com.ellania.core.controller.dto.ThreadMemberResponseDto
import com.ellania.core.controller.dto.UploadPersonContactsRequestDto
import com.ellania.core.controller.dto.type.FeedDirection


import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


interface PersonController {

    /**
     * First slice of a person's feed; the slices after it come from getPersonalFeedSliceBySibling.
     */
    @GET("/hm/person/{id}/feed/initial")
    suspend fun getInitialPersonalFeedSlice(
            @Path("id") personId: Long
    ): List<FeedItemResponseDto>

    /**
     * Asks for the slice next to the feed item with this guid; a null direction is left off the
     * query.
     */
    @GET("/hm/person/{id}/feed/sibling/{guid}")
    suspend fun getPersonalFeedSliceBySibling(
            @Path("id") personId: Long,
            @Path("guid") feedItemGuid: String,
            @Query("direction") direction: FeedDirection?
    ): List<FeedItemResponseDto>

    @GET("/hm/person/{id}/profile")
    suspend fun getPersonProfileDetails(
            @Path("id") personId: Long
    ): PersonProfileDetailsResponseDto

    @GET("/hm/person/nickname/suggest")
    suspend fun suggestNicknames(): PersonNicknameSuggestResponseDto

    /**
     * Returns nothing on success, so any result other than success reaches the caller only as the
     * exception a non-2xx status throws.
     */
    @POST("/hm/person/nickname/verify")
    suspend fun verifyNickname(
            @Body dto: PersonNicknameVerifyRequestDto
    )

    @GET("/hm/person/blocked")
    suspend fun getBlockedUsers(): List<PersonProfileResponseDto>

    /**
     * Blocking is a POST, and unblockPerson is a DELETE on this same path.
     */
    @POST("/hm/person/block/{personId}")
    suspend fun blockPerson(
            @Path("personId") personId: Long
    )

    @DELETE("/hm/person/block/{personId}")
    suspend fun unblockPerson(
            @Path("personId") personId: Long
    )

    @POST("/hm/person/mute/{personId}")
    suspend fun muteProfile(
            @Path("personId") personId: Long
    )

    @DELETE("/hm/person/mute/{personId}")
    suspend fun unmuteProfile(
            @Path("personId") personId: Long
    )

    @POST("/hm/person/hide-posts/{personId}")
    suspend fun hidePosts(
            @Path("personId") personId: Long
    )

    @DELETE("/hm/person/hide-posts/{personId}")
    suspend fun showPosts(
            @Path("personId") personId: Long
    )

    @POST("/hm/person/profile")
    suspend fun personProfileUpdate(
            @Body dto: PersonProfileUpdateRequestDto
    )

    @POST("/hm/person/contacts")
    suspend fun personContactsUpdate(
            @Body dto: UploadPersonContactsRequestDto
    )

    @GET("/hm/person/privacy-settings")
    suspend fun getPrivacySettings(): PersonPrivacySettingsDto

    @POST("/hm/person/privacy-settings")
    suspend fun updatePrivacySettings(
            @Body dto: PersonPrivacySettingsDto
    )

    /**
     * Visibility is switched by a POST and a DELETE on one path, with no body or parameters.
     */
    @POST("/hm/person/visible")
    suspend fun setVisible()

    @DELETE("/hm/person/visible")
    suspend fun setInvisible()

    /**
     * Unlike mentionsSuggest, offset comes before limit here, so positional callers must keep this
     * order; a null searchInput is omitted.
     */
    @GET("/hm/person/suggest/thread-member")
    suspend fun suggestThreadMembers(
            @Query("thread_id") threadId: Long,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("search_input") searchInput: String?
    ): List<ThreadMemberResponseDto>

    /**
     * Posts to the same path that the GET below reads, with the same DTO type that the GET
     * returns.
     */
    @POST("/hm/person/pending-actions")
    suspend fun removeAuthorizedPersonPendingAction(
            @Body dto: PersonPendingActionRequestDto
    )

    @GET("/hm/person/pending-actions")
    suspend fun getAuthorizedPersonPendingActions(): List<PersonPendingActionRequestDto>
}
