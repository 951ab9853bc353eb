/*
 * Backs the all-threads screen. It loads threads into a LiveData list, turns thread and pin clicks
 * into navigation or repository calls, and goes back whenever an ItemsLoadedEvent arrives on the
 * event bus. Both coroutines in init start as soon as the view model is built.
 */
package allthreads

import analytics.Analytics
import analytics.ThreadScreenAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEventBus
import app.feed.ThreadRepository
import app.feed.item.ThreadItem
import app.friends3.SeparatorItem
import app.thread.details.ThreadNameFragment
import app.ui.base.BaseViewModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pritenex.AppComponent
import pritenex.ThreadFeedFragment

class AllThreadsViewModel(
    router: AppRouter,
    pinnedThreadsRepository: ThreadRepository,
    threadAndFeedAnalytics: ThreadScreenAnalytics,
    eventBus: AnalyticsEventBus,
    analytics: Analytics,
) : BaseViewModel() {
    private val router = router
    private val pinnedThreadsRepository = pinnedThreadsRepository
    private val eventBus = eventBus
    private val analytics = analytics

    /**
     * Keyed by CoroutineExceptionHandler.Key, so coroutine contexts treat it as their exception
     * handler.
     */
    private val errorHandler: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler, router)

    override fun getExceptionHandler(): CoroutineExceptionHandler = errorHandler

    /**
     * Holds a single separator item until the repository flow's first emission replaces the whole
     * list.
     */
    private val _pinnedThreads = MutableLiveData<List<Any>>(listOf(SeparatorItem.INSTANCE))
    val threads: LiveData<List<Any>> = _pinnedThreads

    init {
        threadAndFeedAnalytics.allThreadsScreenOpen()
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // The flow is obtained on IO but collected on Main, so the collector's LiveData value
            // assignment runs on the main thread.
            val flow = withContext(Dispatchers.IO) { pinnedThreadsRepository.refreshThreads() }
            flow.collect(PinnedThreadsCollector(_pinnedThreads))
        }

        viewModelScope.launch {
            // Only ItemsLoadedEvent instances pass the wrapper, and each one sends the router
            // back.
            val filteredFlow = ThreadsFlowWrapper(eventBus.events)
            filteredFlow.collect(BackOnResultCollector(router))
        }
    }

    fun openBottomSheet() {
        router.openPersistentBottomSheet(ThreadNameFragment.newInstance())
    }

    private fun openThreadFeed(
        item: ThreadItem,
    ) {
        val host = AppComponent.FACTORY.create(item.model.id, false, false)
        router.openNext(ThreadFeedFragment.create(host, "All_threads_screen"))
    }

    val onThreadClick: (ThreadItem) -> Unit = { item ->
        openThreadFeed(item)
    }

    val onPinClick: (ThreadItem) -> Unit = { item ->
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // The item's current pinned state picks the direction: a pinned item is unpinned and
            // any other is pinned, with the call made on IO.
            withContext(Dispatchers.IO) { when {
                item.isPinned -> pinnedThreadsRepository.unpinThread2(item.model.id)
                else -> pinnedThreadsRepository.pinThread2(item.model.id)
            } }
        }
    }
}
