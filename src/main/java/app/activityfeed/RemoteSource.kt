package app.activityfeed

/**
 * Each call is a suspend function and may complete later.
 */
interface RemoteSource<T> {
    suspend fun delete(id: Long)

    suspend fun load(): T

    suspend fun refresh()

    suspend fun save()
}
