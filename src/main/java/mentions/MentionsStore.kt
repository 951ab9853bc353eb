/*
 * Turns a count set in countFlow into paginated mention lists: observeMentions fetches the page
 * source's stream for that count and rewrites each page so users become MentionItem entries, while
 * markRead and clearMentions call the same source with the current count.
 */
package mentions

import app.cache.api.PageSource
import app.reaction.PaginationState
import feed.delegate.LoadingItem
import telvirix.hello.core.model.user.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import mention.MentionItem

class MentionsStore(private val mentionsRepository: PageSource) : MentionsInteractor {

    /**
     * Null until a caller sets it; meanwhile nothing is emitted and markRead and clearMentions do
     * nothing.
     */
    override val countFlow: MutableStateFlow<Long?> by lazy { MutableStateFlow(null) }

    /**
     * flatMapLatest cancels the previous count's page stream when a new count arrives.
     */
    override suspend fun observeMentions(): Flow<PaginationState<Any>> {
        return countFlow
            .filterNotNull()
            .flatMapLatest { count -> MentionsFlow(mentionsRepository.fetchPageSummary(count)) }
    }

    override suspend fun markRead(key: String) {
        countFlow.value?.let { mentionsRepository.fetchPageByKey(it, key) }
    }

    override suspend fun clearMentions() {
        countFlow.value?.let { mentionsRepository.fetchPage(it) }
    }

    private class MentionsFlow(private val source: Flow<PaginationState<Any>>) : Flow<PaginationState<Any>> {
        override suspend fun collect(collector: FlowCollector<PaginationState<Any>>) {
            source.collect(MentionsCollector(collector))
        }

        private class MentionsCollector(private val downstream: FlowCollector<PaginationState<Any>>) :
            FlowCollector<PaginationState<Any>> {
            override suspend fun emit(value: PaginationState<Any>) {
                val items = mutableListOf<Any>()
                // Each dataList entry must be a UserModel, or the cast throws and collection
                // stops.
                items.addAll(
                    value.dataList.map { user -> MentionItem.Companion.fromUserModel(user as UserModel) },
                )
                // Trailing loading item while more pages remain
                if (!value.isAllLoadedEnd) items.add(LoadingItem())
                // E.g. 3 users with isAllLoadedEnd false give 4 items; both flags are copied
                // unchanged.
                val pageState = PaginationState(
                    dataList = items,
                    isAllLoadedEnd = value.isAllLoadedEnd,
                    isScrollNeeded = value.isScrollNeeded,
                )
                return downstream.emit(pageState)
            }
        }
    }
}
