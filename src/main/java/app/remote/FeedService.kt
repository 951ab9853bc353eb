/*
 * Suspend wrappers over a container controller for loading feed items by guid, by parent or by
 * sibling, hiding and showing content, and finding top-level content from a child. App enum
 * arguments are converted to transfer enums by name, so each app constant must share its name with
 * a transfer constant.
 */
package app.remote

import telvirix.hello.core.model.feed.BaseContentFeedItemModel
import telvirix.hello.core.model.feed.BaseFeedItemModel
import com.ellania.core.controller.ContainerController
import com.ellania.core.controller.dto.type.FeedDirection
import com.ellania.core.controller.dto.type.FeedItemTypeDto
import telvirix.hello.core.model.common.CtaDirectionType
import telvirix.hello.core.model.feed.FeedItemType

class FeedService(private val controller: ContainerController) {
  suspend fun getContentByGuid(guid: String, type: String? = null): BaseContentFeedItemModel {
    // A null type is passed on as null, while a non-null string that names no FeedItemTypeDto
    // constant makes valueOf throw.
    return FeedMappers.toContentFeedItemModel(controller.getContentByGuid(guid, type?.let { FeedItemTypeDto.valueOf(it) }))
  }

  suspend fun getInitialFeedSliceByParent(
    parentGuid: String,
    type: FeedItemType,
  ): List<BaseFeedItemModel> {
    val feedItemTypeDto = FeedItemTypeDto.valueOf(type.toString())
    return FeedMappers.toFeedItemModels(controller.getInitialFeedSliceByParent(parentGuid, feedItemTypeDto))
  }

  suspend fun getFeedSliceBySibling(
    currentFeedItemGuid: String,
    type: CtaDirectionType,
    withCurrent: Boolean = false,
  ): List<BaseFeedItemModel> {
    // Direction names must match between CtaDirectionType and FeedDirection, or valueOf throws
    // before any request is made.
    val direction = FeedDirection.valueOf(type.toString())
    return FeedMappers.toFeedItemModels(controller.getFeedSliceBySibling(currentFeedItemGuid, direction, withCurrent))
  }

  suspend fun hideContentByGuid(guid: String) {
    controller.hideContentByGuid(guid)
  }

  suspend fun showContentByGuid(guid: String) {
    controller.showContentByGuid(guid)
  }

  suspend fun getTopLevelContentByChildGuid(
    guid: String,
    type: String,
    withCurrent: Boolean = false,
  ): BaseContentFeedItemModel {
    return FeedMappers.toContentFeedItemModel(controller.getTopLevelContentByChildGuid(
      guid,
      FeedItemTypeDto.valueOf(type),
      withCurrent,
    ))
  }
}
