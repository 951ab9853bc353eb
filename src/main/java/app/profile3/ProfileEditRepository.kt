package app.profile3

import java.io.File

/**
 * Edits the signed-in person's own profile. Implemented by ProfileRepository.
 */
interface ProfileEditRepository {

    /** Nickname suggestions for the signed-in person. */
    suspend fun fetchProfile(): List<String>

    /** Reloads the signed-in person's profile into the session. */
    suspend fun refreshProfile()

    suspend fun uploadAvatar(file: File)

    /** Throws when the server rejects the nickname. */
    suspend fun fetchPersonById(id: String)

    /** Only the non-null fields are changed. */
    suspend fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        nickname: String? = null,
        bio: String? = null,
        address: String? = null
    )
}
