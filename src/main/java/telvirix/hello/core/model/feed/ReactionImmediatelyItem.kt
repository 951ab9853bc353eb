/*
 * Identifies a post or comment by id and entityType, carrying a nullable Pair<String, Int>
 * reaction.
 */
package telvirix.hello.core.model.feed

import kotlin.Pair

data class ReactionImmediatelyItem(
    val entityId: Long,
    val entityType: Type,
    val reaction: Pair<String, Int>?
) {
    enum class Type {
        POST,
        COMMENT
    }
}
