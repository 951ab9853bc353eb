/*
 * Describes a user by id, name parts, picture, subtitle and official flag.
 */
package telvirix.hello.core.model.user

import telvirix.hello.core.model.media.Picture

data class NuxUserModel(
    val id: Long,
    val name: String,
    val firstName: String,
    val lastName: String,
    val picture: Picture,
    val subtitle: String,
    val isOfficial: Boolean
) {
    /**
     * Fills every field with zero, empty text, false or a zeroed Picture.
     */
    constructor() : this(0L, "", "", "", Picture(0L, 0, 0, "", ""), "", false)
}
