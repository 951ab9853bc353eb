package com.ellania.core.controller;

import kotlin.coroutines.Continuation;

import com.ellania.core.controller.dto.ContentFeedItemResponseDto;
import com.ellania.core.controller.dto.PersonProfileResponseDto;
import com.ellania.core.controller.dto.ResolutionRequestDto;
import com.ellania.core.controller.dto.ThreadPreviewResponseDto;
import com.ellania.core.controller.dto.ThreadResponseDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

/**
 * Each feed pairs an initial call with a sibling call that takes the guid of an item already shown
 * as its anchor. A null guid is rejected by Retrofit before any request is sent.
 */
public interface PublicThreadController {

    @GET("/hm/public-thread/{id}/preview")
    Object threadPreview(
            @Path("id") long id,
            Continuation<? super ThreadPreviewResponseDto> continuation
    );

    /**
     * Elements are declared as the base item type, and which subtype each becomes is left to the
     * JSON converter.
     */
    @GET("/hm/public-thread/feed/our-picks/initial")
    Object velnoZoInitial(
            Continuation<
                    ? super List<? extends ContentFeedItemResponseDto>> continuation
    );

    @GET("/hm/public-thread/feed/our-picks/sibling/{guid}")
    Object velnoZoSibling(
            @Path("guid") String guid,
            Continuation<
                    ? super List<? extends ContentFeedItemResponseDto>> continuation
    );

    @GET("/hm/public-thread/feed/my-explorable/initial")
    Object myThreadsInitial(
            Continuation<
                    ? super List<? extends ContentFeedItemResponseDto>> continuation
    );

    @GET("/hm/public-thread/feed/my-explorable/sibling/{guid}")
    Object myThreadsSibling(
            @Path("guid") String guid,
            Continuation<
                    ? super List<? extends ContentFeedItemResponseDto>> continuation
    );

    @GET("/hm/public-thread/feed/explorable/initial")
    Object newThreadsInitial(
            Continuation<
                    ? super List<? extends ContentFeedItemResponseDto>> continuation
    );

    @GET("/hm/public-thread/feed/explorable/sibling/{guid}")
    Object newThreadsSibling(
            @Path("guid") String guid,
            Continuation<
                    ? super List<? extends ContentFeedItemResponseDto>> continuation
    );

    /**
     * A null searchInput drops the query parameter instead of sending an empty value.
     */
    @GET("/hm/public-thread/feed/search/initial")
    Object searchInitial(
            @Query("search_input") String searchInput,
            Continuation<
                    ? super List<? extends ContentFeedItemResponseDto>> continuation
    );

    /**
     * The search text is sent again on every sibling page, alongside the anchor guid.
     */
    @GET("/hm/public-thread/feed/search/sibling/{guid}")
    Object searchSibling(
            @Path("guid") String guid,
            @Query("search_input") String searchInput,
            Continuation<
                    ? super List<? extends ContentFeedItemResponseDto>> continuation
    );

    /**
     * Returns the joined thread. ThreadController has a separate join path under
     * /hm/thread/public/.
     */
    @POST("/hm/public-thread/{id}/join")
    Object joinThread(
            @Path("id") long id,
            Continuation<? super ThreadResponseDto> continuation
    );

    @GET("/hm/public-thread/feed/submit/initial")
    Object submittableThreadsInitial(
            Continuation<? super List<ThreadResponseDto>> continuation
    );

    @GET("/hm/public-thread/feed/submit/sibling/{guid}")
    Object submittableThreadsSibling(
            @Path("guid") String guid,
            Continuation<? super List<ThreadResponseDto>> continuation
    );

    @GET("/hm/public-thread/admin/creator/feed/initial")
    Object activeCreatorsInitial(Continuation<? super List<PersonProfileResponseDto>> continuation);

    /**
     * Creator feeds use a person id as the anchor instead of an item guid.
     */
    @GET("/hm/public-thread/admin/creator/feed/sibling/{personId}")
    Object activeCreatorsSibling(@Path("personId") long personId, Continuation<? super List<PersonProfileResponseDto>> continuation);

    @GET("/hm/public-thread/admin/creator/revoked/feed/initial")
    Object revokedCreatorsInitial(Continuation<? super List<PersonProfileResponseDto>> continuation);

    @GET("/hm/public-thread/admin/creator/revoked/feed/sibling/{personId}")
    Object revokedCreatorsSibling(@Path("personId") long personId, Continuation<? super List<PersonProfileResponseDto>> continuation);

    @POST("/hm/public-thread/admin/creator/{personId}/assign")
    Object assignCreator(@Path("personId") long personId, Continuation<? super Unit> continuation);

    /**
     * Unlike assign, revoking sends a ResolutionRequestDto body along with the person id.
     */
    @POST("/hm/public-thread/admin/creator/{personId}/revoke")
    Object revokeCreator(@Path("personId") long personId,@Body ResolutionRequestDto resolutionRequestDto, Continuation<? super Unit> continuation);

    @POST("/hm/public-thread/admin/submitted/{guid}/approve")
    Object adminApprove(@Path("guid") String guid,Continuation<? super Unit> continuation);

}
