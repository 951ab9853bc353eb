package app.data.source

import telvirix.hello.core.model.thread.ThreadMessageModel

interface UserDataSource {
    /**
     * The thread's invitation messages; forceRefresh asks for the text-only ones.
     */
    suspend fun load(forceRefresh: Boolean): List<ThreadMessageModel>
}
