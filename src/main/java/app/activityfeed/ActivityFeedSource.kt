/*
 * Turns paginated activity data from the remote repository into a feed list split into Today,
 * Yesterday and Earlier sections. load wraps the repository's page flow in an inner Flow that
 * rebuilds the whole list through buildFeed for each pagination state it receives. Each activity
 * row carries a sticker icon found by its emoji's name. save, delete and refresh only forward to
 * repository calls.
 */
package app.activityfeed

import activity.items.ActivityItem
import activity.items.KeyedItem
import org.threeten.bp.LocalDate
import app.content.ContentState
import app.data.providers.RemoteDataSource
import app.di3.StringRes
import app.list.StableIdItem
import app.locale.ResourceProvider
import app.reaction.PaginationState
import app.sticker.StickersRepository
import feed.delegate.LoadingItem
import telvirix.hello.core.model.activity.ActivityModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityFeedSource(
    private val repository: RemoteDataSource<PaginationState<Any>>,
    private val resources: ResourceProvider,
    private val stickersRepository: StickersRepository
) : RemoteSource<Flow<ContentState>> {

    override suspend fun load(): Flow<ContentState> {
        return ActivityFeedFlow(repository.fetchPage())
    }

    override suspend fun save() {
        repository.refresh()
    }

    override suspend fun delete(id: Long) {
        repository.fetchById(id)
    }

    override suspend fun refresh() {
        repository.loadAll()
    }

    /**
     * Returns null when the model has no emoji or the stickers repository finds nothing for that
     * emoji name.
     */
    private fun findStickerId(model: ActivityModel): Int? {
        return model.emoji?.let { stickersRepository.findByEmoji(it.name)?.iconId }
    }

    /**
     * Nothing runs until it is collected, and each upstream pagination state produces exactly one
     * rebuilt ContentState.
     */
    private inner class ActivityFeedFlow(
        private val upstream: Flow<PaginationState<Any>>
    ) : Flow<ContentState> {

        override suspend fun collect(collector: FlowCollector<ContentState>) {
            upstream.collect { pagination ->
                collector.emit(buildFeed(pagination))
            }
        }
    }

    private fun buildFeed(pagination: PaginationState<Any>): ContentState {
        val list = pagination.dataList.filterIsInstance<ActivityModel>()
        val items = ArrayList<StableIdItem>(list.size + 1)

        // Both dates come from the device clock in its default time zone and are recomputed on
        // every rebuild, so sections shift once midnight passes.
        val today = LocalDate.now()
        val yesterday = LocalDate.now().minusDays(1)

        // Counts the leading items from today and yesterday; the list is newest first.
        var todayCount = 0
        var yesterdayCount = 0
        // The counts become index ranges, so this depends on newest-first order: dates [today,
        // today, yesterday, older, today] give todayCount 2 and yesterdayCount 1, and the last
        // three items all go under Earlier.
        for (model in list) {
            val date = model.created.toLocalDate()
            when {
                date.isEqual(today) -> todayCount++
                date.isEqual(yesterday) -> yesterdayCount++
                else -> break
            }
        }

        // A section header is added only when its range is non-empty, so an empty list produces no
        // headers at all.
        if (todayCount > 0) {
            items.add(KeyedItem(resources.getString(StringRes.today)))
            for (i in 0 until todayCount) {
                items.add(ActivityItem(list[i], findStickerId(list[i])))
            }
        }
        if (yesterdayCount > 0) {
            items.add(KeyedItem(resources.getString(StringRes.yesterday)))
            for (i in todayCount until todayCount + yesterdayCount) {
                items.add(ActivityItem(list[i], findStickerId(list[i])))
            }
        }
        // Earlier takes every item past the two leading ranges, whatever their dates.
        if (list.size > todayCount + yesterdayCount) {
            items.add(KeyedItem(resources.getString(StringRes.earlier)))
            for (i in todayCount + yesterdayCount until list.size) {
                items.add(ActivityItem(list[i], findStickerId(list[i])))
            }
        }

        // The trailing loading row stays while more pages remain and is dropped once the last page
        // is loaded.
        if (!pagination.isAllLoadedEnd) {
            items.add(LoadingItem())
        }

        return ContentState.Content(items)
    }
}
