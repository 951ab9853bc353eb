package app.thread.di

import telvirix.hello.core.model.thread.SimpleThreadModel

import kotlinx.coroutines.flow.Flow

interface ThreadMediator {
    fun getEvents(): Flow<SimpleThreadModel>

    /**
     * A Kotlin suspend function; Java implementers see it as taking a Continuation and returning Object.
     */
    suspend fun handle(simpleThreadModel: SimpleThreadModel)
}
