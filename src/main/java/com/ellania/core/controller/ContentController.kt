package com.ellania.core.controller


import com.ellania.core.controller.dto.ContentFeedItemResponseDto
import com.ellania.core.controller.dto.GifCategoryResponseDto
import com.ellania.core.controller.dto.GifResponseDto
import com.ellania.core.controller.dto.UrlPreviewRequestDto
import com.ellania.core.controller.dto.UrlPreviewResponseDto
import com.ellania.core.controller.dto.type.EmojiTypeDto


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * suggest takes limit, offset and then search_input. A null searchInput drops that query from the
 * URL. checkUrlPreview uses POST so the URL travels in the body rather than the query string.
 * getContainerByContentId maps a numeric content id to its container, while ContainerController
 * addresses containers by String guid.
 */
interface ContentController {

    /**
     * Suggest gifs by specified text
     *
     * @param limit Request parameter used for pagination param, limit of final response
     * @param offset Request parameter used for pagination param, offset in ordered collection
     * @param searchInput Text query
     */
    @GET("/hm/content/gif/suggest")
    suspend fun suggest(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search_input") searchInput: String?): List<GifResponseDto>

    /**
     * Get gifs categories
     */
    @GET("/hm/content/gif/categories")
    suspend fun suggestCategories(): List<GifCategoryResponseDto>

    /**
     * Generate url preview
     *
     * @param body {@link UrlPreviewRequestDto}
     */
    @POST("/hm/content/url/preview")
    suspend fun checkUrlPreview(@Body body: UrlPreviewRequestDto): UrlPreviewResponseDto

    /**
     * Get feed item container by content identifier
     *
     * @param contentId Content identifier
     */
    @GET("/hm/content/{contentId}/container")
    suspend fun getContainerByContentId(@Path("contentId") contentId: Long): ContentFeedItemResponseDto

    /**
     * Get favorite emojis
     */
    @GET("/hm/content/emoji/favorite")
    suspend fun getAuthorizedUserFavoriteEmojis(): List<EmojiTypeDto>
}
