package threads

import com.ellania.core.db.MappersKt
import com.ellania.core.db.ThreadEntity
import com.ellania.core.db.ThreadMemberEntity
import com.ellania.core.db.UserEntity
import database.TrueDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import telvirix.hello.core.model.thread.SharedThreadModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.UserModel

/**
 * The threads the user can see, kept in the Room tables `threads`, `thread_members` and `users`.
 * Reads and one-row writes block the calling thread; saving threads runs on Dispatchers.IO (Room
 * refuses the main thread); the `*Data` functions return flows that emit again whenever the tables
 * change.
 */
class ThreadsStore(private val database: TrueDatabase) {

    private val threadDao get() = database.threadDao()

    fun getThread(threadId: Long): ThreadModel? =
        threadDao.threadWithMembers(threadId)?.let { MappersKt.toThreadModel(it) }

    suspend fun save(thread: ThreadModel) = insertThreads(listOf(thread))

    suspend fun insertThreads(threads: List<ThreadModel>) = withContext(Dispatchers.IO) { writeThreads(threads) }

    /**
     * Each thread is stored with its creator and members; its position is its index in [threads].
     */
    private fun writeThreads(threads: List<ThreadModel>) {
        database.runInTransaction {
            database.userDao().insertUsers(
                threads.flatMap { listOf(it.creator) + it.members }
                    .distinctBy { it.id }
                    .map { UserEntity.factory.create(it) }
            )
            threadDao.insertThreads(
                threads.mapIndexed { position, thread ->
                    ThreadEntity.factory.create(thread, position, thread.hasNewActivity)
                }
            )
            threadDao.insertThreadMembers(
                threads.flatMap { thread ->
                    thread.members.mapIndexed { position, member ->
                        ThreadMemberEntity(0, thread.id, member.id, position)
                    }
                }
            )
        }
    }

    /** Replaces the stored pinned threads by [threads]. */
    suspend fun savePinnedThreads(threads: List<ThreadModel>) = withContext(Dispatchers.IO) {
        database.runInTransaction {
            threadDao.deletePinThreads()
            writeThreads(threads)
        }
    }

    fun pinnedThreads(): List<ThreadModel> =
        threadDao.pinnedThreadsWithMembers().map { MappersKt.toThreadModel(it) }

    fun pinnedThreadsData(): Flow<List<ThreadModel>> =
        threadDao.pinnedThreadsWithMembersData().map { list -> list.map { MappersKt.toThreadModel(it) } }

    fun pinnedThreadsCountData(): Flow<Long> = threadDao.pinnedThreadsCountData()

    fun observeThreads(): Flow<List<ThreadModel>> =
        threadDao.allThreadsWithMembersData().map { list -> list.map { MappersKt.toThreadModel(it) } }

    /** The stored threads that the person [userId] is a member of, as the profile shows them. */
    fun observeThreadsCount(userId: Long): Flow<List<SharedThreadModel>> =
        threadDao.sharedThreadsWithMembersData(userId).map { list -> list.map { MappersKt.toSharedThreadModel(it) } }

    fun threadData(threadId: Long): Flow<ThreadModel?> =
        threadDao.threadWithMembersData(threadId).map { it?.let { thread -> MappersKt.toThreadModel(thread) } }

    fun threadsData(ids: List<Long>): Flow<List<ThreadModel>> =
        threadDao.threadsWithMembersData(ids).map { list -> list.map { MappersKt.toThreadModel(it) } }

    /** Members in their stored order; members without a stored user are left out. */
    fun threadMembers(threadId: Long): List<UserModel> =
        threadDao.threadMembers(threadId)
            .sortedBy { it.member.position }
            .mapNotNull { it.user?.let { user -> MappersKt.toUserModel(user) } }

    fun threadMembersCountData(threadId: Long): Flow<Long> = threadDao.threadMembersCountData(threadId)

    fun deleteThread(threadId: Long) = threadDao.deleteThread(threadId)

    fun lockThread(threadId: Long) = threadDao.lockThread(threadId)

    fun pinThread(threadId: Long) = threadDao.pinThread(threadId)

    fun unpinThread(threadId: Long) = threadDao.unpinThread(threadId)

    fun setHasNewActivity(threadId: Long, value: Boolean) = threadDao.setHasNewActivity(threadId, value)

    fun updateThreadTitle(threadId: Long, title: String) = threadDao.updateThreadTitle(threadId, title)

    fun updateThreadDetails(threadId: Long, details: String) = threadDao.updateThreadDetails(threadId, details)

    fun updateThreadCover(threadId: Long, coverPhoto: String?, coverThumbnail: String?) =
        threadDao.updateThreadCover(threadId, coverPhoto, coverThumbnail)

    fun updateKeywords(threadId: Long, keywords: List<String>) = threadDao.updateKeywords(threadId, keywords)

    fun updateFollowOnly(threadId: Long, followOnly: Boolean) = threadDao.updateFollowOnly(threadId, followOnly)
}
