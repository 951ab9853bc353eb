/*
 * Wraps a ThreadController so that callers get thread, message, member, preference and relations
 * models back instead of the controller's results. Each method forwards its arguments to exactly
 * one controller call. Where that call returns something, the result goes through a ModelMappersKt
 * function. Request models are mapped to DTOs before the call. The only state held is the
 * controller reference, so the methods need no particular call order.
 */
package app.remote

import com.ellania.core.controller.ThreadController
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel

class ThreadFacade(private val controller: ThreadController) {
    suspend fun getAllThreads(ishidden: Boolean) =
        controller.allThreads(ishidden).map { ModelMappersKt.toThreadModel(it) }

    /**
     * The same request model type feeds both create and update, but here it goes through the
     * create DTO mapper, while updateThread uses the update mapper.
     */
    suspend fun createThread(threadModel: ThreadCreateUpdateRequestModel) =
        ModelMappersKt.toThreadModel(controller.createThread(ModelMappersKt.toThreadCreateRequestDto(threadModel)))

    /**
     * Returns nothing, and any value the controller returns is not passed on; leaveThread,
     * markThreadAsRead and unpinThread work the same way.
     */
    suspend fun deleteThread(id: Long) {
        controller.deleteThread(id)
    }

    suspend fun getThread(id: Long) =
        ModelMappersKt.toThreadModel(controller.getThread(id))

    suspend fun getThreadInvitationMessages(id: Long, ishidden: Boolean) =
        controller.getThreadInvitationMessages(id, ishidden).map { ModelMappersKt.toThreadMessageModel(it) }

    suspend fun joinPublicThread(id: Long) =
        ModelMappersKt.toThreadModel(controller.joinPublicThread(id))

    suspend fun leaveThread(id: Long) {
        controller.leaveThread(id)
    }

    suspend fun markThreadAsRead(id: Long) {
        controller.markThreadAsRead(id)
    }

    suspend fun pinThread(id: Long) =
        ModelMappersKt.toThreadModel(controller.pinThread(id))

    suspend fun getPinnedThreads() =
        controller.pinnedThreads().map { ModelMappersKt.toThreadModel(it) }

    /**
     * Offset and limit go straight through for paging, and no bounds are checked here.
     */
    suspend fun getThreadMembers(id: Long, offset: Int, limit: Int) =
        controller.threadMembers(id, offset, limit).map { ModelMappersKt.toMemberModel(it) }

    suspend fun getThreadPreferences(id: Long) =
        ModelMappersKt.toThreadPreferencesModel(controller.threadPreferences(id))

    /**
     * A null token or search is handed on unchanged, and the relations result is mapped as one
     * model rather than a list.
     */
    suspend fun getThreadRelations(id: Long, token: String?, search: String?) =
        ModelMappersKt.toThreadRelationsModel(controller.threadRelations(id, token, search))

    suspend fun unpinThread(id: Long) {
        controller.unpinThread(id)
    }

    suspend fun updateThread(id: Long, model: ThreadCreateUpdateRequestModel) =
        ModelMappersKt.toThreadModel(controller.updateThread(id, ModelMappersKt.toThreadUpdateRequestDto(model)))

    /**
     * The returned model is built from the controller's reply, not echoed from the input model.
     */
    suspend fun updateThreadPreferences(id: Long, model: ThreadPreferencesModel) =
        ModelMappersKt.toThreadPreferencesModel(controller.updateThreadPreferences(id, ModelMappersKt.toThreadPreferencesRequestDto(model)))

    suspend fun getUserThreads(id: Long) =
        controller.userThreads(id).map { ModelMappersKt.toThreadModel(it) }

}
