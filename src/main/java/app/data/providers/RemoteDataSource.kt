/*
 * Loads remote data of type T; fetchPage hands back a mutable state flow of it.
 */
package app.data.providers

import kotlinx.coroutines.flow.MutableStateFlow

interface RemoteDataSource<T> {
    suspend fun fetchById(id: Long)

    suspend fun fetchPage(): MutableStateFlow<T>

    suspend fun loadAll()

    suspend fun refresh()
}
