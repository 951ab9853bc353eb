package app.remote

import com.ellania.core.controller.ThreadController
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel

/**
 * Each method makes one controller call and maps the result to an app model. There is no caching,
 * retry or try/catch, so controller exceptions reach the caller.
 */
class ThreadFacade(private val controller: ThreadController) {
    /**
     * Maps each element in order, so an empty list stays empty.
     */
    suspend fun getAllThreads(ishidden: Boolean) =
        controller.allThreads(ishidden).map { it.toThreadModel() }

    suspend fun createThread(threadModel: ThreadCreateUpdateRequestModel) =
        controller.createThread(threadModel.toThreadCreateRequestDto()).toThreadModel()

    /**
     * Returns Unit, dropping whatever the controller returns. leaveThread, markThreadAsRead and
     * unpinThread do the same.
     */
    suspend fun deleteThread(id: Long) {
        controller.deleteThread(id)
    }

    suspend fun getThread(id: Long) =
        controller.getThread(id).toThreadModel()

    suspend fun getThreadInvitationMessages(id: Long, ishidden: Boolean) =
        controller.getThreadInvitationMessages(id, ishidden).map { it.toThreadMessageModel() }

    suspend fun joinPublicThread(id: Long) =
        controller.joinPublicThread(id).toThreadModel()

    suspend fun leaveThread(id: Long) {
        controller.leaveThread(id)
    }

    suspend fun markThreadAsRead(id: Long) {
        controller.markThreadAsRead(id)
    }

    suspend fun pinThread(id: Long) =
        controller.pinThread(id).toThreadModel()

    suspend fun getPinnedThreads() =
        controller.pinnedThreads().map { it.toThreadModel() }

    /**
     * Offset and limit are passed on without any bounds check.
     */
    suspend fun getThreadMembers(id: Long, offset: Int, limit: Int) =
        controller.threadMembers(id, offset, limit).map { it.toMemberModel() }

    suspend fun getThreadPreferences(id: Long) =
        controller.threadPreferences(id).toThreadPreferencesModel()

    /**
     * Both String arguments go to the controller unchanged, with no parsing or checks here.
     */
    suspend fun getThreadRelations(id: Long, relationsLimitParallelPerType: String, relationsType: String) =
        controller.threadRelations(id, relationsLimitParallelPerType, relationsType).toThreadRelationsModel()

    suspend fun unpinThread(id: Long) {
        controller.unpinThread(id)
    }

    suspend fun updateThread(id: Long, model: ThreadCreateUpdateRequestModel) =
        controller.updateThread(id, model.toThreadUpdateRequestDto()).toThreadModel()

    suspend fun updateThreadPreferences(id: Long, model: ThreadPreferencesModel) =
        controller.updateThreadPreferences(id, model.toThreadPreferencesRequestDto()).toThreadPreferencesModel()

    suspend fun getUserThreads(id: Long) =
        controller.userThreads(id).map { it.toThreadModel() }

}
