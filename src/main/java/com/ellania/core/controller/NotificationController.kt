package com.ellania.core.controller


import com.ellania.core.controller.dto.FeedItemResponseDto
import com.ellania.core.controller.dto.PersonNotificationPreferencesResponseDto
import com.ellania.core.controller.dto.type.FeedDirection


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


/**
 * updateNotificationPreferences posts back the same DTO type that getNotificationPreferences
 * returns, so a fetched value can be edited and sent as is. getFeedSliceBySibling takes a String
 * id here and has no home flag, unlike the ContainerController variant. A null direction is left
 * out of the query.
 */
interface NotificationController {

    /**
     * Get notification preferences
     */
    @GET("/hm/notification/preferences")
    suspend fun getNotificationPreferences(): PersonNotificationPreferencesResponseDto

    /**
     * Update notification preferences
     *
     * @param body Preferences
     */
    @POST("/hm/notification/preferences")
    suspend fun updateNotificationPreferences(@Body body: PersonNotificationPreferencesResponseDto)

    /**
     * Mark notification as read by its identifier
     *
     * @param id Notification identifier
     */
    @POST("/hm/notification/{id}/read")
    suspend fun markNotificationAsRead(@Path("id") id: Long)

    /**
     * Get first notification feed container elements
     */
    @GET("/hm/notification/feed/initial")
    suspend fun getInitialFeedSlice(): List<FeedItemResponseDto>

    /**
     * Get feed item notification container by it sibling element
     *
     * @param id Sibling element container identifier
     * @param direction Feed direction
     */
    @GET("/hm/notification/feed/sibling/{id}")
    suspend fun getFeedSliceBySibling(@Path("id") id: String, @Query("direction") direction: FeedDirection?): List<FeedItemResponseDto>
}
