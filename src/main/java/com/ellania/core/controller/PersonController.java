package com.ellania.core.controller;

import kotlin.coroutines.Continuation;

import com.ellania.core.controller.dto.FeedItemResponseDto;
import com.ellania.core.controller.dto.PersonNicknameSuggestResponseDto;
import com.ellania.core.controller.dto.PersonNicknameVerifyRequestDto;
import com.ellania.core.controller.dto.PersonPendingActionRequestDto;
import com.ellania.core.controller.dto.PersonPrivacySettingsDto;
import com.ellania.core.controller.dto.PersonProfileDetailsResponseDto;
import com.ellania.core.controller.dto.PersonProfileResponseDto;
import com.ellania.core.controller.dto.PersonProfileUpdateRequestDto;
import com.ellania.core.controller.dto.ThreadMemberResponseDto;
import com.ellania.core.controller.dto.UploadPersonContactsRequestDto;
import com.ellania.core.controller.dto.type.FeedDirection;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

/**
 * Retrofit interface in the Java form of Kotlin suspend functions: each result arrives through the
 * trailing Continuation, and a non-2xx response is thrown as an HTTP exception instead of
 * returned. Paths start with "/", so they resolve from the host root and drop any path on the base
 * URL.
 */
public interface PersonController {

    /**
     * First page of a person's feed. Later pages come from the sibling call, anchored on the guid
     * of an item already loaded.
     */
    @GET("/hm/person/{id}/feed/initial")
    Object getInitialPersonalFeedSlice(
            @Path("id") long personId,
            Continuation<? super List<? extends FeedItemResponseDto>> continuation
    );

    @GET("/hm/person/{id}/feed/sibling/{guid}")
    Object getPersonalFeedSliceBySibling(
            @Path("id") long personId,
            @Path("guid") String feedItemGuid,
            @Query("direction") FeedDirection direction,
            Continuation<? super List<? extends FeedItemResponseDto>> continuation
    );

    @GET("/hm/person/{id}/profile")
    Object getPersonProfileDetails(
            @Path("id") long personId,
            Continuation<? super PersonProfileDetailsResponseDto> continuation
    );

    @GET("/hm/person/nickname/suggest")
    Object suggestNicknames(
            Continuation<? super PersonNicknameSuggestResponseDto> continuation
    );

    /**
     * Returns Unit, so an accepted nickname shows only as a call that completes without throwing.
     */
    @POST("/hm/person/nickname/verify")
    Object verifyNickname(
            @Body PersonNicknameVerifyRequestDto dto,
            Continuation<? super Unit> continuation
    );

    @GET("/hm/person/blocked")
    Object getBlockedUsers(
            Continuation<? super List<PersonProfileResponseDto>> continuation
    );

    /**
     * Block, mute, hide-posts and visible each share one path between POST and DELETE, and only
     * the HTTP method tells setting from clearing.
     */
    @POST("/hm/person/block/{personId}")
    Object blockPerson(
            @Path("personId") long personId,
            Continuation<? super Unit> continuation
    );

    @DELETE("/hm/person/block/{personId}")
    Object unblockPerson(
            @Path("personId") long personId,
            Continuation<? super Unit> continuation
    );

    @POST("/hm/person/mute/{personId}")
    Object muteProfile(
            @Path("personId") long personId,
            Continuation<? super Unit> continuation
    );

    @DELETE("/hm/person/mute/{personId}")
    Object unmuteProfile(
            @Path("personId") long personId,
            Continuation<? super Unit> continuation
    );

    @POST("/hm/person/hide-posts/{personId}")
    Object hidePosts(
            @Path("personId") long personId,
            Continuation<? super Unit> continuation
    );

    @DELETE("/hm/person/hide-posts/{personId}")
    Object showPosts(
            @Path("personId") long personId,
            Continuation<? super Unit> continuation
    );

    @POST("/hm/person/profile")
    Object personProfileUpdate(
            @Body PersonProfileUpdateRequestDto dto,
            Continuation<? super Unit> continuation
    );

    @POST("/hm/person/contacts")
    Object personContactsUpdate(
            @Body UploadPersonContactsRequestDto dto,
            Continuation<? super Unit> continuation
    );

    @GET("/hm/person/privacy-settings")
    Object getPrivacySettings(
            Continuation<? super PersonPrivacySettingsDto> continuation
    );

    @POST("/hm/person/privacy-settings")
    Object updatePrivacySettings(
            @Body PersonPrivacySettingsDto dto,
            Continuation<? super Unit> continuation
    );

    @POST("/hm/person/visible")
    Object setVisible(
            Continuation<? super Unit> continuation
    );

    @DELETE("/hm/person/visible")
    Object setInvisible(
            Continuation<? super Unit> continuation
    );

    /**
     * offset and limit are both int and passed by position, so swapping them at a call site still
     * compiles.
     */
    @GET("/hm/person/suggest/thread-member")
    Object suggestThreadMembers(
            @Query("thread_id") long threadId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search_input") String searchInput,
            Continuation<? super List<ThreadMemberResponseDto>> continuation
    );

    @POST("/hm/person/pending-actions")
    Object removeAuthorizedPersonPendingAction(
            @Body PersonPendingActionRequestDto dto,
            Continuation<? super Unit> continuation
    );

    /**
     * Items come back as the same DTO type the removal call posts, so one can be sent back
     * unchanged.
     */
    @GET("/hm/person/pending-actions")
    Object getAuthorizedPersonPendingActions(
            Continuation<? super List<PersonPendingActionRequestDto>> continuation
    );
}
