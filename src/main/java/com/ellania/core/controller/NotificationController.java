package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.FeedItemResponseDto;
import com.ellania.core.controller.dto.PersonNotificationPreferencesResponseDto;
import com.ellania.core.controller.dto.type.FeedDirection;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import wm.Unit;

/**
 * updateNotificationPreferences posts back the same DTO type that getNotificationPreferences
 * returns, so a fetched value can be edited and sent as is. getFeedSliceBySibling takes a String
 * id here and has no home flag, unlike the ContainerController variant. A null direction is left
 * out of the query.
 */
public interface NotificationController {

    /**
     * Get notification preferences
     */
    @GET("/hm/notification/preferences")
    Object getNotificationPreferences(Continuation<? super PersonNotificationPreferencesResponseDto> continuation);

    /**
     * Update notification preferences
     *
     * @param body Preferences
     */
    @POST("/hm/notification/preferences")
    Object updateNotificationPreferences(@Body PersonNotificationPreferencesResponseDto body, Continuation<? super Unit> continuation);

    /**
     * Mark notification as read by its identifier
     *
     * @param id Notification identifier
     */
    @POST("/hm/notification/{id}/read")
    Object markNotificationAsRead(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * Get first notification feed container elements
     */
    @GET("/hm/notification/feed/initial")
    Object getInitialFeedSlice(Continuation<? super List<? extends FeedItemResponseDto>> continuation);

    /**
     * Get feed item notification container by it sibling element
     *
     * @param id Sibling element container identifier
     * @param direction Feed direction
     */
    @GET("/hm/notification/feed/sibling/{id}")
    Object getFeedSliceBySibling(@Path("id") String id, @Query("direction") FeedDirection direction, Continuation<? super List<? extends FeedItemResponseDto>> continuation);
}
