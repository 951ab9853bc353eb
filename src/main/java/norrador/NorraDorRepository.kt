/*
 * Declares two suspending server calls: createThread returns the created ThreadModel, and
 * updatePreferences applies preferences to a thread by its id.
 */
package norrador

import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel

/**
 * Creates threads on the server and sets their notification preferences.
 */
interface NorraDorRepository {
    /**
     * Only the title and the two member permission flags are required. The other parameters are
     * nullable.
     */
    suspend fun createThread(
        title: String?,
        description: String?,
        imageUrl: String?,
        membersCanInvite: Boolean,
        membersCanEdit: Boolean,
        tagIds: List<String>?,
        addToPinned: Boolean?,
        isMuted: Boolean?,
        isVisible: Boolean?,
    ): ThreadModel

    suspend fun updatePreferences(threadId: Long, preferences: ThreadPreferencesModel)
}
