/*
 * Carries a post's eta and PostStatus, like the create response but without an id.
 */
package telvirix.hello.core.model.post

data class PostStatusModel(
    val eta: Long,
    val status: PostStatus
)
