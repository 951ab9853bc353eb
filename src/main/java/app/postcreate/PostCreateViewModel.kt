/*
 * Keeps the thread chosen for a new post in a nullable state flow and submits pending posts to it.
 * The flow starts empty. Collecting observeSelectedThread fills it by looking up the initial
 * thread id in the store, falls back to a placeholder thread, and passes the result through the
 * public handle method. submitPost reads the current value, so it does nothing until a thread has
 * been selected. After submitting, it pins the thread if needed and passes its id to the cache
 * store.
 */
package app.postcreate

import app.feed.ThreadRepository
import app.locale.ResourceProvider
import app.di3.StringRes
import app.prefs.CacheStore
import app.remote.ModelMappersKt
import app.thread.di.ThreadMediator
import app.wrapper.ApiWrapper
import threads.ThreadsStore
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.thread.SimpleThreadModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

/** Tracks the thread selected for a new post and submits pending posts to it. */
class PostCreateViewModel(
    private val initialModel: PostCreateInitialModel,
    private val postCreateRepository: PendingPostSubmitter,
    private val mediaSelector: SelectionStore,
    private val pinnedThreadsRepository: ThreadRepository,
    private val threadsStore: ThreadsStore,
    private val feedPreferences: CacheStore,
    private val resources: ResourceProvider,
    private val urlRepository: ApiWrapper
): ThreadMediator {

    /**
     * Null until a thread is selected; getEvents and observeSelectedThread both filter out that
     * initial null.
     */
    private val _selectedThread = MutableStateFlow<SimpleThreadModel?>(null)

    // Selects the initial thread, or a placeholder thread with id -2 when it is not stored.
    private suspend fun _selectedThread_transform() {
        val initialThreadId = initialModel.threadId
        val model = threadsStore.getThread(initialThreadId)
        if (model != null) {
            handle(ModelMappersKt.toSimpleThreadModelFromThread(model))
        }
        else {
            // The placeholder id goes to the cache store before the placeholder is emitted, just
            // as submitPost does with a real thread id.
            feedPreferences.loadSince(-2)
            val model = SimpleThreadModel(
                -2,
                "00000000-0000-0000-0000-00000000002",
                resources.getString(StringRes.fallbackThreadTitle),
                null,
                false,
                0L
            )
            handle(model)
        }

    }

    override suspend fun handle(model: SimpleThreadModel) {
        // Emitting to a state flow replaces the current value, and a value equal to the current
        // one is not delivered again.
        _selectedThread.emit(model)
    }

    override fun getEvents(): Flow<SimpleThreadModel> {
        return _selectedThread.filterNotNull()
    }

    suspend fun resolveUrl(url: String) = urlRepository.request(url)

    /**
     * Falls back to the initial id while nothing is selected, for example before
     * observeSelectedThread has been collected.
     */
    fun currentThreadId(): Long = _selectedThread.value?.id ?: initialModel.threadId

    suspend fun submitPost(
        media: List<@JvmWildcard BaseCaptionChunk>?,
        displayWidth: Int,
        chipAlpha: Boolean,
        lifespan: PendingPostModel.Lifespan
    ) {
        // Returns without submitting when no thread has been selected yet.
        val selectedThread = _selectedThread.value ?: return
        postCreateRepository.submit(
            thread = selectedThread,
            chunks = media,
            models = mediaSelector.getSelected() as List<PendingModel>,
            newTabId = displayWidth,
            gratitudeFlag = chipAlpha,
            lifespan = lifespan
        )
        // Pins only when not already pinned, so repeated posts to one thread do not pin it again.
        if (!pinnedThreadsRepository.isPinned(selectedThread.id)) {
            pinnedThreadsRepository.pinThread2(selectedThread.id)
        }
        feedPreferences.loadSince(selectedThread.id)
    }

    /**
     * The onStart block runs for each new collector, so every collection redoes the lookup and
     * overwrites any thread selected earlier.
     */
    suspend fun observeSelectedThread(): Flow<SimpleThreadModel> = _selectedThread.onStart {
        _selectedThread_transform()
    }.filterNotNull()
}
