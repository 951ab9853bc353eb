/*
 * Keeps a JSON list of pending posts in private shared preferences and mirrors it into a state
 * flow. Each change reads the whole list, alters it, saves it with apply and then emits the new
 * list from the application scope. Methods are synchronized on the store, so one read-modify-write
 * cannot interleave with another. Construction first prunes posts that succeeded or were
 * cancelled.
 */
package app.feed.comments

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import telvirix.hello.TrueApplication
import telvirix.hello.core.model.post.PendingPostModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PendingPostStore(
    app: Application,
    private val gson: Gson,
) {

    private companion object {
        private const val PENDING_POSTS_KEY = "pending_posts_json"
    }

    private val prefs = app.getSharedPreferences("prefs_pending_posts", Context.MODE_PRIVATE)

    /**
     * Created on first access and seeded from the list stored at that moment.
     */
    private val pendingFlow by lazy {
        MutableStateFlow(getPendingPosts())
    }

    val flow: Flow<List<PendingPostModel>>
        get() = pendingFlow


    init {
        prune()
    }

    // Drops posts that already succeeded or were cancelled.
    @Synchronized
    private fun prune() {
        val pending = getPendingPosts()
        val newOnes = pending.filterNot {
            it.state == PendingPostModel.State.SUCCEED || it.state == PendingPostModel.State.CANCELLED
        }

        prefs.edit().putString(PENDING_POSTS_KEY, gson.toJson(newOnes)).apply()

        // The emit runs in a launched coroutine, so collectors can see the new list after this
        // method has returned.
        TrueApplication.appScope.launch {
            pendingFlow.emit(newOnes)
        }
    }

    @Synchronized
    fun add(model: PendingPostModel) {
        val pending = getPendingPosts() + model

        prefs.edit()
            .putString(PENDING_POSTS_KEY, gson.toJson(pending))
            .apply()

        TrueApplication.appScope.launch {
            pendingFlow.emit(pending)
        }
    }

    @Synchronized
    fun getPendingPosts(): List<PendingPostModel> = gson.fromJson(
        prefs.getString(PENDING_POSTS_KEY, "[]"),
        PendingPostListType().type
    )

    @Synchronized
    fun clear2() {
        // Removes every key in this preferences file, not only the pending-post list.
        prefs.edit().clear().apply()
        TrueApplication.appScope.launch {
            pendingFlow.emit(emptyList())
        }
    }

    @Synchronized
    fun findByInternalId(internalPostId: String): PendingPostModel? {
        val pendingPosts = getPendingPosts()
        // If internal ids repeat, only the first match is returned.
        return pendingPosts.find { it.internalId == internalPostId }
    }

    @Synchronized
    fun findByThreadGuid(guid: String): List<PendingPostModel> = getPendingPosts()
        .filter { it.threadGuid == guid }


    @Synchronized
    fun removeByInternalIds(internalPostsIdsToRemove: Set<String>) {
        // An empty set returns early, with no write and no emission.
        if (internalPostsIdsToRemove.isEmpty()) return

        val pending = getPendingPosts().filterNot { pendingPost ->
            internalPostsIdsToRemove.contains(pendingPost.internalId)
        }

        prefs.edit()
            .putString(PENDING_POSTS_KEY, gson.toJson(pending))
            .apply()

        TrueApplication.appScope.launch {
            pendingFlow.emit(pending)
        }
    }

    @Synchronized
    fun update(model: PendingPostModel) {
        val pending = getPendingPosts().toMutableList()

        val index = pending.indexOfFirst { it.internalId == model.internalId }
        // An unknown internalId leaves the list unchanged, but it is still written and emitted
        // again.
        if (index >= 0) {
            pending[index] = model
        }
        prefs.edit()
            .putString(PENDING_POSTS_KEY, gson.toJson(pending))
            .apply()

        TrueApplication.appScope.launch {
            pendingFlow.emit(pending)
        }
    }

}
