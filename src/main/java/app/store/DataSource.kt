package app.store

import app.reaction.PaginationState
import kotlinx.coroutines.flow.Flow
import telvirix.hello.core.model.user.ProfileModel

/**
 * A paged list screen's source. The suspend functions take a Continuation on the JVM.
 */
interface DataSource {

    suspend fun getAll(): Flow<PaginationState<Any>>

    suspend fun getCount()

    suspend fun getItem(id: Long)

    suspend fun updateItem(id: Long): ProfileModel

    suspend fun deleteItem(id: Long)

    fun clear()
}
