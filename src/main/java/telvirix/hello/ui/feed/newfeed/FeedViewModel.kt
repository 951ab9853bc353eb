/*
 * Turns the pinned-thread flow from PinnedFeedSource into the feed list and handles taps on its
 * items. Each emission is wrapped with a footer item first and a loading item last, then posted to
 * items. Lists passed to onItemsChanged are searched for the thread whose id equals
 * feedPreferences.timestamp, and its index is posted once through scrollEvents. scrollPending
 * links these steps: each emission sets it again and the first match clears it.
 */
package telvirix.hello.ui.feed.newfeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import allthreads.AllThreadsFragment
import allthreads.NavigationComponent

import analytics.ThreadAnalytics
import analytics.ThreadScreenAnalytics
import analytics.ThreadTypeKt.threadType

import app.feed.PinnedFeedSource
import app.list.StableIdItem
import app.prefs.CacheStore
import app.thread.details.ThreadNameFragment
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent

import telvirix.hello.core.ui.navigation.AppRouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class FeedViewModel(
    private val interactor: PinnedFeedSource,
    private val appRouter: AppRouter,
    private val feedPreferences: CacheStore,
    private val pickerAnalytics: ThreadAnalytics,
    private val threadAndFeedAnalytics: ThreadScreenAnalytics,

) : BaseViewModel() {

    //live data
    private val mutableItems = MutableLiveData<List<StableIdItem>>()
    val items: LiveData<List<StableIdItem>> get() = mutableItems

    private val scrollEvent = SingleLiveEvent<Int>()
    val scrollEvents: LiveData<Int> get() = scrollEvent

    @Volatile
    private var scrollPending: Boolean = true

    init {
        interactor.startCollecting(scope = viewModelScope, exceptionHandler = exceptionHandler)
        // Collection runs on IO until viewModelScope is cancelled when the ViewModel is cleared;
        // failures go to exceptionHandler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val feedItemsCollector = FeedItemsCollector(viewModel = this@FeedViewModel)
            interactor.pinnedThreadsFlow().collect(feedItemsCollector)
        }
    }

    fun handleAction(feedListItem: FeedListItem) {
        when (feedListItem) {

            is FeedListItem.ThreadItem -> {
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

                    // fetchThread runs before the analytics call, so if it throws, threadSelect is
                    // not reported.
                    interactor.fetchThread(feedListItem.model.id)

                    val threadType = threadType(feedListItem.model)
                    threadAndFeedAnalytics.threadSelect(threadType)
                }
            }

            is FeedListItem.FooterItem -> {
                pickerAnalytics.clickFeedCreateThreadButton()
                appRouter.openPersistentBottomSheet(ThreadNameFragment.newInstance())
            }

            is FeedListItem.LoadingItem -> {
                appRouter.openNext(
                    AllThreadsFragment.create(NavigationComponent.builderFactory.create())
                )
            }
        }
    }

    fun onItemsChanged(items: List<*>) {
        if (!scrollPending) return
        scrollToSelectedItem(items = items)
    }

    /**
     * Scans for the first ThreadItem whose id equals feedPreferences.timestamp; if none is
     * present, scrollPending stays set so a later list can still scroll.
     */
    fun scrollToSelectedItem(items: List<*>) {
        val selectedItemPosition = items.indexOfFirst {
            it is FeedListItem.ThreadItem &&
                    it.model.id == feedPreferences.timestamp
        }
        if (selectedItemPosition != -1) {
            scrollPending = false
            scrollEvent.postValue(selectedItemPosition)
        }
    }

    fun saveFeedId(threadId: Long) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            interactor.fetchThread(threadId)
        }
    }

    private class FeedItemsCollector(
        private val viewModel: FeedViewModel,
    ) : FlowCollector<List<StableIdItem>> {

        override suspend fun emit(value: List<StableIdItem>) {
            viewModel.scrollPending = true

            // Positions include the footer: with three threads the list has five items and the
            // first thread sits at index 1. postValue is used because emit runs on IO.
            viewModel.mutableItems.postValue(
                listOf(FeedListItem.FooterItem.instance) +
                        value +
                        listOf(FeedListItem.LoadingItem.instance)
            )
        }
    }

}
