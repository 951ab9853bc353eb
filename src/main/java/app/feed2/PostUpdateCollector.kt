/*
 * On a comment event for this thread, fetches the parent post from the API and replaces it in the
 * cached list.
 */
package app.feed2

import kotlinx.coroutines.flow.FlowCollector

internal class PostUpdateCollector(
    private val manager: ThreadSyncManager
) : FlowCollector<app.feed.events.CommentEvent> {
    
    override suspend fun emit(value: app.feed.events.CommentEvent) {
        updatePost(value)
    }
    
    suspend fun updatePost(event: app.feed.events.CommentEvent) {
        // Events for other threads are ignored before any network call is made.
        if (event.contentId != manager.threadId) return
        
        val updatedPost = manager.postApi.getPost(event.parentId)
        manager.containerCache.updateItems { items ->
            manager.postFinder.replacePost(items, updatedPost)
        }
    }
}
