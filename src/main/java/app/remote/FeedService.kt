package app.remote

import com.ellania.core.controller.ContainerController
import com.ellania.core.controller.dto.type.FeedDirection
import com.ellania.core.controller.dto.type.FeedItemTypeDto
import telvirix.hello.core.model.common.CtaDirectionType
import telvirix.hello.core.model.feed.FeedItemType

class FeedService(private val controller: ContainerController) {
  suspend fun getContentByGuid(guid: String, type: String? = null): ContentFeedItemModel {
    // A null type stays null and is not converted. A non-null name must match a FeedItemTypeDto
    // constant exactly, or valueOf throws before the controller is called.
    return controller.getContentByGuid(guid, type?.let { FeedItemTypeDto.valueOf(it) })
      .toContentFeedItemModel()
  }

  suspend fun getInitialFeedSliceByParent(
    parentGuid: String,
    type: FeedItemType,
  ): List<FeedItemModel> {
    val feedItemTypeDto = FeedItemTypeDto.valueOf(type.toString())
    return controller.getInitialFeedSliceByParent(parentGuid, feedItemTypeDto).toFeedItemModels()
  }

  suspend fun getFeedSliceBySibling(
    currentFeedItemGuid: String,
    type: CtaDirectionType,
    withCurrent: Boolean = false,
  ): List<FeedItemModel> {
    // The mapping goes through toString(), so each CtaDirectionType must print as the name of a
    // FeedDirection constant.
    val direction = FeedDirection.valueOf(type.toString())
    return controller.getFeedSliceBySibling(currentFeedItemGuid, direction, withCurrent).toFeedItemModels()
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
  ): ContentFeedItemModel {
    return controller.getTopLevelContentByChildGuid(
      guid,
      FeedItemTypeDto.valueOf(type),
      withCurrent,
    ).toContentFeedItemModel()
  }
}
