/*
 * Every method returns Unit, so callers get no data back from any of these calls.
 */
package contacts.suggest

import telvirix.hello.core.model.common.IdsBody

/**
 * Member and thread operations of the thread people picker; each one suspends.
 */
interface MessageApi {
    suspend fun addMembers(body: IdsBody)

    suspend fun removeMembers(body: IdsBody)

    /**
     * Takes ids and email addresses as two separate lists instead of an IdsBody.
     */
    suspend fun updateMembers(toAdd: List<Number>, emails: List<String>)

    suspend fun getThread(userId: Long)

    suspend fun markRead(userId: Long)

    suspend fun archiveThread(userId: Long)

    suspend fun muteThread(userId: Long)

    suspend fun unarchiveThread(userId: Long)

    suspend fun pinThread(userId: Long)

    suspend fun unpinThread(userId: Long)

    suspend fun deleteThread(userId: Long)

    suspend fun fetchByName(number: String)
}
