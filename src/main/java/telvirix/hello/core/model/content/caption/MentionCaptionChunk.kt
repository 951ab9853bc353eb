/*
 * Caption mention carrying the full user model and an isActive flag.
 */
package telvirix.hello.core.model.content.caption

import telvirix.hello.core.model.user.UserModel

data class MentionCaptionChunk(
    val person: UserModel,
    val isActive: Boolean
) : BaseCaptionChunk() {
    /**
     * Declared in the body, so type is always MENTION and is left out of equals, hashCode and
     * copy.
     */
    override val type: CaptionType = CaptionType.MENTION
}
