/*
 * Declares two suspend calls that send a ReactionHolder, either alone or tied to a content type,
 * guid and parent guid.
 */
package app.reactions3

import telvirix.hello.core.model.content.ContentType

/** Sends reactions to posts and comments. */
interface ReactionRepository {
    suspend fun submitReaction(holder: ReactionHolder)

    suspend fun submitReactionForContent(holder: ReactionHolder, contentType: ContentType, guid: String, parentGuid: String)
}
