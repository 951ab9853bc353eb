/*
 * Drives the reshare screen: it streams the post feed into LiveData, exposes the selected thread
 * and the chosen repeat mode as flows, and sends the share request. Feed collection starts in init
 * on the IO dispatcher and runs as long as viewModelScope does. The thread picker opened by
 * openShareSheet receives the same interactor, so a thread picked there updates threadStateFlow.
 * sharePosts ends by navigating back on the main thread whether creation succeeded or threw.
 */
package app.postshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.PostAnalytics
import app.feed.item.PostItem
import app.postcreate.RepeatMode
import app.thread.di.PostThreadSelectionFragment
import app.thread.di.ThreadComponent
import app.ui.base.BaseViewModel
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import mentions.MentionsInteractor

class PostShareViewModel(
        private val postShareInteractor: PostShareInteractor,
        private val appRouter: AppRouter,
        private val mentionsInteractor: MentionsInteractor,
        postAnalytics: PostAnalytics
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData<PostItem>()

    val liveState: LiveData<PostItem> = stateLiveData

    /**
     * A read-only view over the interactor's own state flow, so values set through handle appear
     * here directly.
     */
    val threadStateFlow = postShareInteractor.getEvents().asStateFlow()

    private val lifespanState = MutableStateFlow(RepeatMode.FOREVER)

    val lifespanFlow: StateFlow<RepeatMode> = lifespanState

    init {
        postAnalytics.postReshareScreenOpen()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                postShareInteractor.getPostFeed().collect(ThreadCollector(this@PostShareViewModel))
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    fun openShareSheet() {
        appRouter.openNext(PostThreadSelectionFragment.create(ThreadComponent.create(postShareInteractor)))
    }

    fun setLifespan(state: RepeatMode) {
        lifespanState.value = state
    }

    fun sharePosts(mentions: List<BaseCaptionChunk>?, threeDots: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postShareInteractor.sharePendingPosts(
                        mentions = mentions.takeIf { !it.isNullOrEmpty() },
                        threeDots = threeDots,
                        lifespan = PendingPostModel.Lifespan.valueOf(lifespanFlow.value.name)
                )

            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                withContext(Dispatchers.Main) {
                    appRouter.back()
                }
            }
        }
    }




    private class ThreadCollector(private val viewModel: PostShareViewModel) : FlowCollector<PostItem> {
        override suspend fun emit(value: PostItem) = handleFeedItem(value)

        suspend fun handleFeedItem(item: PostItem) {
            // postValue is used because this runs on an IO thread, and setValue would require the
            // main thread.
            viewModel.stateLiveData.postValue(item)

            // The id is emitted into countFlow only when both the thread and its id are non-null.
            item.getThread()?.id?.let { viewModel.mentionsInteractor.countFlow.emit(it) }
        }
    }
}
