package telvirix.hello.core.model.feed

import wm.o_2

/**
 * entityType says whether entityId names a post or a comment.
 */
data class ReactionImmediatelyItem(
    val entityId: Long,
    val entityType: Type,
    val reaction: o_2?
) {
    enum class Type {
        POST,
        COMMENT
    }
}
