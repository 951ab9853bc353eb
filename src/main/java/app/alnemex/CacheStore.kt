package app.alnemex

import app.gif2.GifItem
import app.reaction.PaginationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The GIF picker's data. snapshot is the only member that is not suspending: it carries each GIF
 * picked to whoever sends it.
 */
interface CacheStore {

    suspend fun readAll()

    suspend fun writeValue(key: String): Flow<PaginationState<Any>>

    suspend fun remove(): List<String>

    suspend fun readValue(key: String)

    val snapshot: MutableSharedFlow<GifItem>

}
