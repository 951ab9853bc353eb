/*
 * Loads person profiles through the remote person service; fetching your own profile also updates
 * the session from the result before returning it.
 */
package app.profile

import app.remote.PersonService
import telvirix.hello.core.model.user.ProfileModel

internal class ProfileRepositoryImpl(
    private val personApi: PersonService,
    private val profile: UserProfileSession
) : ProfileRemoteSource {

    override suspend fun fetchProfileById(userId: Long): ProfileModel {
        return personApi.loadPerson(userId)
    }

    override suspend fun fetchOwnProfile(): ProfileModel {
        val userProfile = personApi.loadPerson(profile.id)
        profile.updateFromModel(userProfile)

        return userProfile
    }
}
