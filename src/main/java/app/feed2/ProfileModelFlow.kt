/*
 * Turns each upstream value, taken as a nullable UserProfileSession, into a nullable ProfileModel
 * through the session companion's converter.
 */
package app.feed2

import app.profile.UserProfileSession
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileModelFlow(
    private val upstream: Flow<Any?>
) : Flow<ProfileModel?> {

    override suspend fun collect(collector: FlowCollector<ProfileModel?>) {
        upstream.collect {
            // A null passes the cast, but any other type throws and stops collection.
            collector.emit(UserProfileSession.companion.toProfileModel(it as UserProfileSession?))
        }
    }

}
