package com.ellania.core.controller


import com.ellania.core.controller.dto.ContentFeedItemResponseDto
import com.ellania.core.controller.dto.FeedItemResponseDto
import com.ellania.core.controller.dto.type.FeedDirection
import com.ellania.core.controller.dto.type.FeedItemTypeDto


import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


/**
 * hideContentByGuid and showContentByGuid share one path, and only the verb decides the action:
 * POST hides and DELETE shows again. Every guid is a String placed into the path, and Retrofit
 * rejects a null path value before sending. A null childType or top query is left out of the URL.
 * The boolean queries are always sent because they are primitives.
 */
interface ContainerController {

    /**
     * Get content from feed item container by it identifier
     *
     * @param guid Container unique identifier
     * @param childType Child feed item type
     */
    @GET("/hm/container/self/{guid}")
    suspend fun getContentByGuid(@Path("guid") guid: String, @Query("child_type") childType: FeedItemTypeDto?): ContentFeedItemResponseDto

    /**
     * Hide container element specified by guid
     *
     * @param guid Container uuid identifier
     */
    @POST("/hm/container/hide/{guid}")
    suspend fun hideContentByGuid(@Path("guid") guid: String)

    /**
     * Show container element specified by guid
     *
     * @param guid Container uuid identifier
     */
    @DELETE("/hm/container/hide/{guid}")
    suspend fun showContentByGuid(@Path("guid") guid: String)

    /**
     * Get first feed items from feed item container, specified by parent identifier
     *
     * @param guid Parent unique identifier
     * @param childType Type for feed items
     */
    @GET("/hm/container/feed/{guid}/initial")
    suspend fun getInitialFeedSliceByParent(@Path("guid") guid: String, @Query("child_type") childType: FeedItemTypeDto?): List<FeedItemResponseDto>

    /**
     * Get content from feed item container by it sibling element
     *
     * @param guid Sibling element uuid
     * @param direction Feed direction
     * @param home Whether extract feed slice for home container
     */
    @GET("/hm/container/feed/sibling/{guid}")
    suspend fun getFeedSliceBySibling(@Path("guid") guid: String, @Query("direction") direction: FeedDirection?, @Query("home") home: Boolean): List<FeedItemResponseDto>

    /**
     * Get top level content by its child element
     *
     * @param guid Child element uuid
     * @param top Top level {@link FeedItemTypeDto}
     * @param isSingleChild Whether the child is a single child
     */
    @GET("/hm/container/top/{guid}")
    suspend fun getTopLevelContentByChildGuid(@Path("guid") guid: String, @Query("top") top: FeedItemTypeDto?, @Query("is_single_child") isSingleChild: Boolean): ContentFeedItemResponseDto

}
