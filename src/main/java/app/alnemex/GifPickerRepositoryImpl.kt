/*
 * Adapts paginated GIF results from a backing Repository into list-ready pages and exposes a
 * shared stream of GifItem updates. writeValue wraps the Flow returned by save(key) in
 * GifFlowCollector. Each collect on that wrapper attaches a fresh GifMappingCollector to the
 * upstream, which rebuilds every page before passing it on. The other methods call straight
 * through to the Repository.
 */
package app.alnemex

import app.gif2.GifItem
import telvirix.hello.core.model.media.GifModel
import app.gifs.Repository
import feed.delegate.LoadingItem
import app.reaction.PaginationState
import ui.feed.adapter.LoadingItem as EmptyItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class GifPickerRepositoryImpl(private val gifPickerRepository: Repository) : CacheStore {

    /**
     * Nothing runs until collect is called, and each collect starts exactly one upstream
     * collection.
     */
    class GifFlowCollector(private val upstream: Flow<PaginationState<Any>>) :
        Flow<PaginationState<Any>> {

        class GifMappingCollector(private val downstream: FlowCollector<PaginationState<Any>>) :
            FlowCollector<PaginationState<Any>> {

            /**
             * Every element must be a GifModel, or the cast throws ClassCastException. An empty
             * page that is not the last becomes [EmptyItem, LoadingItem]. Three models on the last
             * page become three GifItems with no trailing item.
             */
            override suspend fun emit(value: PaginationState<Any>) {
                val dataList = mutableListOf<Any>()
                val gifItems = value.dataList.map { GifItem.fromModel(it as GifModel) }
                dataList.addAll(gifItems)
                if (dataList.isEmpty()) {
                    dataList.add(EmptyItem.INSTANCE)
                }
                if (!value.isAllLoadedEnd) {
                    dataList.add(LoadingItem())
                }
                downstream.emit(
                    PaginationState(
                        dataList,
                        isAllLoadedEnd = value.isAllLoadedEnd,
                        isScrollNeeded = value.isScrollNeeded,
                    )
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<PaginationState<Any>>) {
            upstream.collect(GifMappingCollector(collector))
        }
    }

    /**
     * With replay = 1, a new subscriber receives the latest GifItem; the flow is created on first
     * access to snapshot.
     */
    private val updates: MutableSharedFlow<GifItem> by lazy { MutableSharedFlow(replay = 1) }

    override suspend fun readValue(key: String) {
        gifPickerRepository.load(key)
    }

    override suspend fun writeValue(key: String) = GifFlowCollector(gifPickerRepository.save(key))

    override suspend fun readAll() {
        gifPickerRepository.observe()
    }

    override suspend fun remove() = gifPickerRepository.refresh().map { it.category }

    override val snapshot: MutableSharedFlow<GifItem>
        get() = updates

}
