/*
 * Holds an invited or authorized person's id, names and picture, and can shorten the first name
 * for display.
 */
package telvirix.hello.core.model.user

data class InvitationAuthorizedUserModel(
    val personId: Long,
    val firstName: String,
    val fullName: String,
    val picture: String
) {
    /**
     * Names of up to 15 characters come back unchanged; a 20-character name keeps its first 15
     * characters, followed by an ellipsis unless wrapByDots is false.
     */
    fun shortFirstName(wrapByDots: Boolean = true) =
        if (firstName.length <= SHORT_MAX_LENGTH) firstName
        else firstName.substring(0, SHORT_MAX_LENGTH) + (if (wrapByDots) "…" else "")

    private companion object {
        const val SHORT_MAX_LENGTH = 15
    }
}
