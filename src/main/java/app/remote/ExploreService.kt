/*
 * Suspend wrappers over an explore controller that fetch the paged, query-filtered explore feed
 * and the top picks, mapping each item to a ThreadModel.
 */
package app.remote

import telvirix.hello.core.model.thread.ThreadModel
import com.ellania.core.controller.ExploreController

class ExploreService(private val controller: ExploreController) {
  suspend fun getExploreFeed(offset: Int, limit: Int, query: String): List<ThreadModel> {
    return controller.getExploreFeed(limit, offset, query).map { ModelMappersKt.toThreadModel(it) }
  }

  suspend fun getExploreTopPicks(): List<ThreadModel> {
    return controller.getExploreTopPicks().map { ModelMappersKt.toThreadModel(it) }
  }
}
