/*
 * Declares a contract with a String flow, a suspending create and a release.
 */
package app.lifecycle

import kotlinx.coroutines.flow.Flow

interface ComponentHolder {
    fun getScope(): Flow<String>

    suspend fun create()

    fun release()
}
