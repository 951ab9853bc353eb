package app.search

import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel

/**
 * Creates a thread (cover upload, thread, then its preferences) for the create-thread screen.
 */
interface ThreadPostSource {
    suspend fun createThread(
        title: String?,
        content: String?,
        imagePath: String?,
        disableTags: Boolean,
        showInFeed: Boolean,
        images: ThreadPreferencesModel,
        tagNames: List<String>?,
        fname: Boolean?,
        comment: Boolean?,
        sub: Boolean?
    ): ThreadModel
}
