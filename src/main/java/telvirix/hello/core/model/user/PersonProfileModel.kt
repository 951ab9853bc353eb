/*
 * Bundles a person's id, name parts and profile picture into one immutable value.
 */
package telvirix.hello.core.model.user

import telvirix.hello.core.model.media.Picture

data class PersonProfileModel(
        val firstName: String,
        val id: Long,
        val lastName: String,
        val name: String,
        val profilePicture: Picture
)
