package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.ContentFeedItemResponseDto;
import com.ellania.core.controller.dto.FeedItemResponseDto;
import com.ellania.core.controller.dto.type.FeedDirection;
import com.ellania.core.controller.dto.type.FeedItemTypeDto;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import wm.Unit;

/**
 * hideContentByGuid and showContentByGuid share one path, and only the verb decides the action:
 * POST hides and DELETE shows again. Every guid is a String placed into the path, and Retrofit
 * rejects a null path value before sending. A null childType or top query is left out of the URL.
 * The boolean queries are always sent because they are primitives.
 */
public interface ContainerController {

    /**
     * Get content from feed item container by it identifier
     *
     * @param guid Container unique identifier
     * @param childType Child feed item type
     */
    @GET("/hm/container/self/{guid}")
    Object getContentByGuid(@Path("guid") String guid, @Query("child_type") FeedItemTypeDto childType, Continuation<? super ContentFeedItemResponseDto> continuation);

    /**
     * Hide container element specified by guid
     *
     * @param guid Container uuid identifier
     */
    @POST("/hm/container/hide/{guid}")
    Object hideContentByGuid(@Path("guid") String guid, Continuation<? super Unit> continuation);

    /**
     * Show container element specified by guid
     *
     * @param guid Container uuid identifier
     */
    @DELETE("/hm/container/hide/{guid}")
    Object showContentByGuid(@Path("guid") String guid, Continuation<? super Unit> continuation);

    /**
     * Get first feed items from feed item container, specified by parent identifier
     *
     * @param guid Parent unique identifier
     * @param childType Type for feed items
     */
    @GET("/hm/container/feed/{guid}/initial")
    Object getInitialFeedSliceByParent(@Path("guid") String guid, @Query("child_type") FeedItemTypeDto childType, Continuation<? super List<? extends FeedItemResponseDto>> continuation);

    /**
     * Get content from feed item container by it sibling element
     *
     * @param guid Sibling element uuid
     * @param direction Feed direction
     * @param home Whether extract feed slice for home container
     */
    @GET("/hm/container/feed/sibling/{guid}")
    Object getFeedSliceBySibling(@Path("guid") String guid, @Query("direction") FeedDirection direction, @Query("home") boolean home, Continuation<? super List<? extends FeedItemResponseDto>> continuation);

    /**
     * Get top level content by its child element
     *
     * @param guid Child element uuid
     * @param top Top level {@link FeedItemTypeDto}
     * @param isSingleChild Whether the child is a single child
     */
    @GET("/hm/container/top/{guid}")
    Object getTopLevelContentByChildGuid(@Path("guid") String guid, @Query("top") FeedItemTypeDto top, @Query("is_single_child") boolean isSingleChild, Continuation<? super ContentFeedItemResponseDto> continuation);

}
