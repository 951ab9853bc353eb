package app.feed

import app.core.FeedContent
import telvirix.hello.core.model.feed.PostFeedItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedSyncManager {
    // Emits the item list of each FeedContent coming from the source flow.
    class UnwrapFlow(private val source: Flow<FeedContent>): Flow<List<Any>> {
        override suspend fun collect(
            collector: FlowCollector<List<Any>>
        ) {
            source.collect {
                collector.emit(it.items)
            }
        }
    }

    /**
     * Inner, so it reads feedBuilder from the enclosing manager. Each call hands replaceItem a
     * copy of the model with hasNewActivity false.
     */
    inner class FeedItemCopyMapper(private val model: PostFeedItemModel) : (List<Any>) -> List<Any> {
        fun mapList(it: List<Any>): List<Any> {
            return feedBuilder.replaceItem(it, model.copy(hasNewActivity = false))
        }

        override fun invoke(it: List<Any>): List<Any> = mapList(it)
    }
}
