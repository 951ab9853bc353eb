package com.ellania.core.controller;

import kotlin.coroutines.Continuation;

import com.ellania.core.controller.dto.InvitationAddRequestDto;
import com.ellania.core.controller.dto.InvitationResponseDto;
import com.ellania.core.controller.dto.InvitationTokenLinkResponse;
import com.ellania.core.controller.dto.PeopleFeedItemDto;
import com.ellania.core.controller.dto.ThreadCreateRequestDto;
import com.ellania.core.controller.dto.ThreadMemberResponseDto;
import com.ellania.core.controller.dto.ThreadMessageDto;
import com.ellania.core.controller.dto.ThreadPreferencesRequestResponseDto;
import com.ellania.core.controller.dto.ThreadRelationsResponseDto;
import com.ellania.core.controller.dto.ThreadResponseDto;
import com.ellania.core.controller.dto.ThreadUpdateRequestDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

/**
 * Several paths are shared across verbs. {threadId} is read with GET, updated with POST and
 * removed with DELETE; pinned/{threadId} pins on POST and unpins on DELETE.
 */
public interface ThreadController {

    /**
     * Pages by a single slice number instead of offset and limit. A null searchInput leaves that
     * parameter out.
     */
    @GET("/hm/thread/{threadId}/people/feed")
    Object findPeopleFeedSlice(
            @Path("threadId") long threadId,
            @Query("search_input") String searchInput,
            @Query("slice") int slice,
            Continuation<? super List<PeopleFeedItemDto>> continuation
    );

    @GET("/hm/thread/latest")
    Object latestThreads(
            @Query("limit") int limit,
            Continuation<? super List<ThreadResponseDto>> continuation
    );

    @POST("/hm/thread")
    Object createThread(
            @Body ThreadCreateRequestDto threadDto,
            Continuation<? super ThreadResponseDto> continuation
    );

    @DELETE("/hm/thread/{threadId}")
    Object deleteThread(
            @Path("threadId") long threadId,
            Continuation<? super Unit> continuation
    );

    @POST("/hm/thread/{threadId}")
    Object updateThread(
            @Path("threadId") long threadId,
            @Body ThreadUpdateRequestDto requestDto,
            Continuation<? super ThreadResponseDto> continuation
    );

    /**
     * Sending invitations returns Unit, and the invitation list comes from the GET on the same
     * path.
     */
    @POST("/hm/thread/{threadId}/invitations")
    Object postThreadInvitations(
            @Path("threadId") long threadId,
            @Body InvitationAddRequestDto requestDto,
            Continuation<? super Unit> continuation
    );

    @POST("/hm/thread/{threadId}/invitations/link")
    Object postThreadInvitationsLink(
            @Path("threadId") long threadId,
            Continuation<? super InvitationTokenLinkResponse> continuation
    );

    /**
     * Sent as POST with text_only as a query parameter and no body. The boolean goes out as "true"
     * or "false".
     */
    @POST("/hm/thread/{threadId}/invitations/messages")
    Object getThreadInvitationMessages(
            @Path("threadId") long threadId,
            @Query("text_only") boolean textOnly,
            Continuation<? super List<ThreadMessageDto>> continuation
    );

    @GET("/hm/thread/{threadId}/invitations")
    Object getThreadInvitations(
            @Path("threadId") long threadId,
            Continuation<? super List<InvitationResponseDto>> continuation
    );

    @GET("/hm/thread/{threadId}")
    Object getThread(
            @Path("threadId") long threadId,
            Continuation<? super ThreadResponseDto> continuation
    );

    /**
     * is_only_postable is always sent, since a primitive boolean cannot be null and so is never
     * omitted.
     */
    @GET("/hm/thread")
    Object allThreads(
            @Query("is_only_postable") boolean isOnlyPostable,
            Continuation<? super List<ThreadResponseDto>> continuation
    );

    @POST("/hm/thread/public/{threadId}/join")
    Object joinPublicThread(
            @Path("threadId") long threadId,
            Continuation<? super ThreadResponseDto> continuation
    );

    /**
     * Leaving is a DELETE on the members path, the same path threadMembers reads with a paged GET.
     */
    @DELETE("/hm/thread/{threadId}/members")
    Object leaveThread(
            @Path("threadId") long threadId,
            Continuation<? super Unit> continuation
    );

    @GET("/hm/thread/common/{personId}")
    Object userThreads(
            @Path("personId") long personId,
            Continuation<? super List<ThreadResponseDto>> continuation
    );

    @POST("/hm/thread/pinned/{threadId}")
    Object pinThread(
            @Path("threadId") long threadId,
            Continuation<? super ThreadResponseDto> continuation
    );

    @DELETE("/hm/thread/pinned/{threadId}")
    Object unpinThread(
            @Path("threadId") long threadId,
            Continuation<? super Unit> continuation
    );

    @GET("/hm/thread/pinned")
    Object pinnedThreads(
            Continuation<? super List<ThreadResponseDto>> continuation
    );

    @POST("/hm/thread/{threadId}/read")
    Object markThreadAsRead(
            @Path("threadId") long threadId,
            Continuation<? super Unit> continuation
    );

    /**
     * Either String may be null, and Retrofit then leaves that parameter out of the URL.
     */
    @GET("/hm/thread/{id}/relations")
    Object threadRelations(
            @Path("id") long threadId,
            @Query("token") String token,
            @Query("search_input") String searchInput,
            Continuation<? super ThreadRelationsResponseDto> continuation
    );

    /**
     * The same DTO type is both the request body and the response.
     */
    @POST("/hm/thread/{threadId}/preferences")
    Object updateThreadPreferences(
            @Path("threadId") long threadId,
            @Body ThreadPreferencesRequestResponseDto requestDto,
            Continuation<? super ThreadPreferencesRequestResponseDto> continuation
    );

    /**
     * offset comes before limit here. Both are int, so swapped arguments compile without
     * complaint.
     */
    @GET("/hm/thread/{threadId}/members")
    Object threadMembers(
            @Path("threadId") long threadId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super List<ThreadMemberResponseDto>> continuation
    );

    @GET("/hm/thread/{threadId}/preferences")
    Object threadPreferences(
            @Path("threadId") long threadId,
            Continuation<? super ThreadPreferencesRequestResponseDto> continuation
    );

}
