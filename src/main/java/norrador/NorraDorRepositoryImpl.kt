/*
 * Creates threads and updates thread preferences through the remote thread API, running both on
 * the IO dispatcher. createThread sends a request built from its arguments, logs analytics,
 * refreshes the stored pinned threads and then calls loadSince on the cache store with the new
 * thread's id, returning the created thread.
 */
package norrador

import threads.ThreadsStore
import analytics.ThreadAnalytics
import app.prefs.CacheStore
import app.container.AppContainer
import app.remote.ServiceLocator
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NorraDorRepositoryImpl(
    private val api: ServiceLocator,
    private val threadsStore: ThreadsStore,
    private val pickerAnalytics: ThreadAnalytics,
) : NorraDorRepository {

    /**
     * Resolved from AppContainer on first use, not at construction.
     */
    private val lazyThreadsRepository: CacheStore by lazy { AppContainer.preferencesApi.cacheStore }

    override suspend fun createThread(
        title: String?,
        description: String?,
        imageUrl: String?,
        membersCanInvite: Boolean,
        membersCanEdit: Boolean,
        tagIds: List<String>?,
        addToPinned: Boolean?,
        isMuted: Boolean?,
        isVisible: Boolean?,
    ): ThreadModel {
        return withContext(Dispatchers.IO) {
            // An empty description is sent as null, the same as a missing one.
            val request = ThreadCreateUpdateRequestModel(
                title = title,
                isPrivate = membersCanInvite,
                followOnly = membersCanEdit,
                coverPhotoGuid = imageUrl,
                details = description?.ifEmpty { null },
                keywords = tagIds,
                searchable = addToPinned,
                submitToExplore = isMuted,
                explorable = isVisible,
            )
            val thread = api.thread.createThread(request)
            // Runs only after createThread returns; a failed call logs nothing and skips the later
            // steps. A null title or description counts as length 0, and the two member flags are
            // logged negated.
            pickerAnalytics.logThreadCreate(
                title.orEmpty().length,
                description.orEmpty().length,
                imageUrl != null,
                !membersCanInvite,
                !membersCanEdit,
                isVisible,
            )
            threadsStore.savePinnedThreads(api.thread.getPinnedThreads())
            lazyThreadsRepository.loadSince(thread.id)
            thread
        }
    }

    override suspend fun updatePreferences(
        threadId: Long,
        preferences: ThreadPreferencesModel,
    ) {
        withContext(Dispatchers.IO) {
            api.thread.updateThreadPreferences(threadId, preferences)
        }
    }
}
