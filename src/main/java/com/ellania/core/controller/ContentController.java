package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.ContentFeedItemResponseDto;
import com.ellania.core.controller.dto.GifCategoryResponseDto;
import com.ellania.core.controller.dto.GifResponseDto;
import com.ellania.core.controller.dto.UrlPreviewRequestDto;
import com.ellania.core.controller.dto.UrlPreviewResponseDto;
import com.ellania.core.controller.dto.type.EmojiTypeDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * suggest takes limit, offset and then search_input. A null searchInput drops that query from the
 * URL. checkUrlPreview uses POST so the URL travels in the body rather than the query string.
 * getContainerByContentId maps a numeric content id to its container, while ContainerController
 * addresses containers by String guid.
 */
public interface ContentController {

    /**
     * Suggest gifs by specified text
     *
     * @param limit Request parameter used for pagination param, limit of final response
     * @param offset Request parameter used for pagination param, offset in ordered collection
     * @param searchInput Text query
     */
    @GET("/hm/content/gif/suggest")
    Object suggest(@Query("limit") int limit, @Query("offset") int offset, @Query("search_input") String searchInput, Continuation<? super List<GifResponseDto>> continuation);

    /**
     * Get gifs categories
     */
    @GET("/hm/content/gif/categories")
    Object suggestCategories(Continuation<? super List<GifCategoryResponseDto>> continuation);

    /**
     * Generate url preview
     *
     * @param body {@link UrlPreviewRequestDto}
     */
    @POST("/hm/content/url/preview")
    Object checkUrlPreview(@Body UrlPreviewRequestDto body, Continuation<? super UrlPreviewResponseDto> continuation);

    /**
     * Get feed item container by content identifier
     *
     * @param contentId Content identifier
     */
    @GET("/hm/content/{contentId}/container")
    Object getContainerByContentId(@Path("contentId") long contentId, Continuation<? super ContentFeedItemResponseDto> continuation);

    /**
     * Get favorite emojis
     */
    @GET("/hm/content/emoji/favorite")
    Object getAuthorizedUserFavoriteEmojis(Continuation<? super List<? extends EmojiTypeDto>> continuation);
}
