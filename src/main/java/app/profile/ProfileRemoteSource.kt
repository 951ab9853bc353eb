package app.profile

import telvirix.hello.core.model.user.ProfileModel

/**
 * Both are suspend functions: on the JVM each takes a Continuation and returns Object.
 */
interface ProfileRemoteSource {
    suspend fun fetchOwnProfile(): ProfileModel

    suspend fun fetchProfileById(id: Long): ProfileModel
}
