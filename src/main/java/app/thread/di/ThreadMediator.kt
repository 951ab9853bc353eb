package app.thread.di

import kotlinx.coroutines.flow.Flow
import telvirix.hello.core.model.thread.SimpleThreadModel

/** Carries the thread picked in the thread selection screen to the screen that asked for it. */
interface ThreadMediator {
    val events: Flow<SimpleThreadModel>

    suspend fun handle(simpleThreadModel: SimpleThreadModel)
}
