/*
 * Suspend wrappers over a content controller: each method makes one controller call and maps its
 * transfer objects to app models, covering URL previews, content containers, favorite emojis and
 * GIF suggestions. No state is kept between calls.
 */
package app.remote

import telvirix.hello.core.model.feed.BaseContentFeedItemModel
import com.ellania.core.controller.ContentController
import com.ellania.core.controller.dto.UrlPreviewRequestDto
import telvirix.hello.core.model.content.EmojiType
import telvirix.hello.core.model.media.GifCategoryModel
import telvirix.hello.core.model.media.GifModel

class ContentService(private val controller: ContentController) {
  suspend fun checkUrlPreview(url: String) = ModelMappersKt.toUrlPendingModel(controller.checkUrlPreview(UrlPreviewRequestDto(url)))

  suspend fun getContainerByContentId(contentId: Long): BaseContentFeedItemModel {
    return FeedMappers.toContentFeedItemModel(controller.getContainerByContentId(contentId))
  }

  suspend fun getFavoriteEmojis(): List<EmojiType> {
    // Matches each value to an EmojiType by its string form, so one unknown name makes valueOf
    // throw and fails the whole list.
    return controller.getAuthorizedUserFavoriteEmojis()
      .map { EmojiType.valueOf(it.toString()) }
  }

  suspend fun suggestCategories(): List<GifCategoryModel> {
    return controller.suggestCategories().map { GifCategoryModel(it.name) }
  }

  suspend fun suggestGifs(offset: Int, limit: Int, query: String?): List<GifModel> {
    return controller.suggest(limit, offset, query).map { GifModel(it.guid, it.url, it.thumbnailUrl, it.width, it.height) }
  }
}
