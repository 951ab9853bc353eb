/*
 * Builds the selectable thread items and records a selection. The thread list is fetched once. It
 * is then combined with the mediator's selection events so that the item whose id matches the
 * latest event is flagged as selected. Selecting hands the model to the mediator first and logs
 * analytics afterwards.
 */
package app.thread.di

import analytics.PostAnalytics
import app.feed.item.ThreadItem
import app.remote.ThreadFacade
import telvirix.hello.core.model.thread.SimpleThreadModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class PostThreadSelectionInteractor(
    private val threadSelectionMediator: ThreadMediator,
    private val threadApi: ThreadFacade,
    private val postAnalytics: PostAnalytics,
) {
    suspend fun selectThread(
        simpleThreadModel: SimpleThreadModel,
    ) {
        // If the mediator throws, the analytics call is skipped.
        threadSelectionMediator.handle(simpleThreadModel)
        postAnalytics.postThreadChange()
    }

    /**
     * `combine` emits nothing until both the fetch and the mediator have emitted. After that, each
     * new event re-maps the same fetched list. With threads 1, 2, 3 and event id 2, only the
     * second item is flagged as selected.
     */
    suspend fun loadThreads() = flow {
        emit(threadApi.getAllThreads(true))
    }.combine(threadSelectionMediator.getEvents()) { allThreads, selectedEvent ->
        allThreads.map { model ->
            ThreadItem(model, selectedEvent.id == model.id, true)
        }
    }
}
