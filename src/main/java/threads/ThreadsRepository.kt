package threads

import database.TrueDatabase

/**
 * Owns the threads database on behalf of the app start-up.
 */
class ThreadsRepository(private val database: TrueDatabase) {

    /**
     * Opens the database (creating or migrating its tables) with a first read, so that this work
     * happens on the caller's background thread rather than at the first screen's query.
     */
    fun prepare() {
        database.threadDao().allThreads()
    }
}
