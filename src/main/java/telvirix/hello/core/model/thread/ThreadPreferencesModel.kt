/*
 * Holds four independent Boolean flags in an immutable data class with value equality.
 */
package telvirix.hello.core.model.thread

data class ThreadPreferencesModel(
    val commentsOnMyPost: Boolean,
    val mention: Boolean,
    val newPosts: Boolean,
    val reactToMyPost: Boolean
)
