/*
 * Carries the id, eta and PostStatus returned when a post is created.
 */
package telvirix.hello.core.model.post

data class PostCreateResponseModel(
    val id: Long,
    val eta: Long,
    val status: PostStatus
)
