package app.gifs

import app.reaction.PaginationState
import kotlinx.coroutines.flow.Flow
import telvirix.hello.core.model.media.GifCategoryModel

// Suspend functions: each result is delivered through the given Continuation.
interface Repository {
    suspend fun observe()

    suspend fun refresh(): List<GifCategoryModel>

    suspend fun load(remoteKey: String)

    suspend fun save(key: String): Flow<PaginationState<Any>>
}
