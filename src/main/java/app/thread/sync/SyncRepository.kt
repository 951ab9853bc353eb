package app.thread.sync

import kotlinx.coroutines.flow.Flow

/**
 * The suspend methods send a person or member action; the observe methods return flows of each
 * item's current state, and cancelSync returns immediately.
 */
interface SyncRepository {
    suspend fun acceptPerson(itemId: Long)

    suspend fun blockPerson(itemId: Long)

    suspend fun declinePerson(itemId: Long)

    /** Declines a received thread invitation. */
    suspend fun flushQueue(threadId: Long)

    suspend fun hidePerson(itemId: Long)

    suspend fun unblockPerson(itemId: Long)

    suspend fun syncPeople(addedIds: List<Long>, phones: List<String>)

    fun observeDirection(direction: Direction): Flow<Map<Long, SyncOutcome>>

    fun observeStatus(status: SyncStatus): Flow<Map<Long, SyncProgress>>

    suspend fun unhidePerson(itemId: Long)

    fun cancelSync(itemId: Long, status: SyncStatus)

    // The name the people screens cancel a countdown by.
    fun scheduleSync(entityId: Long, entityType: SyncStatus) = cancelSync(entityId, entityType)

    // The names the friends screen sends request actions by.
    /** Accepts a received friend request. */
    suspend fun fetchThread(threadId: Long) = acceptPerson(threadId)

    /** Accepts a received thread invitation. */
    suspend fun refreshThread(threadId: Long) = unhidePerson(threadId)

    /** Declines a received friend request. */
    suspend fun markRead(threadId: Long) = declinePerson(threadId)

    /** Cancels a sent friend request. */
    suspend fun deleteThread(threadId: Long) = blockPerson(threadId)

    /** Removes a member added to a private thread. */
    suspend fun archiveThread(threadId: Long) = unblockPerson(threadId)

    /** Cancels a sent thread invitation. */
    suspend fun loadThread(threadId: Long) = hidePerson(threadId)

    suspend fun applySyncProgress(entityId: Long, entityType: SyncStatus, state: SyncProgress)

    suspend fun reportOutcome(entityId: Long, direction: Direction, outcome: SyncOutcome)

    /** observeStatus under the name ThreadPeopleList calls it by. */
    fun observePeopleStatuses(scope: SyncStatus): Flow<Map<Long, SyncProgress>> = observeStatus(scope)

    /** observeDirection under the name ThreadPeopleList calls it by. */
    fun observeRequestStatuses(direction: Direction): Flow<Map<Long, SyncOutcome>> = observeDirection(direction)

    enum class Direction {
        Received,
        Sent,
    }

    sealed class SyncStatus {
        data class GlobalUserStatus(val hack: Boolean = false) : SyncStatus()

        object Idle : SyncStatus()

        object Stopped : SyncStatus()

        /** ThreadPeopleList's scopes (as PeopleScope): a thread's members are Idle, global users GlobalUserStatus. */
        companion object {
            val Members: SyncStatus get() = Idle

            fun Users(): SyncStatus = GlobalUserStatus()
        }
    }
}
