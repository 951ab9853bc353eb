/*
 * Carries a single thread id, named as the thread to focus.
 */
package telvirix.hello.core.model.thread

data class ManageFriendshipResponseModel (
    val threadIdToFocus: Long
)
