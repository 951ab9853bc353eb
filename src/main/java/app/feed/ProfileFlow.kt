/*
 * Adapts a session flow into a ProfileModel flow. Each collect re-collects upstream through a
 * fresh ProfileCollector, with no caching.
 */
package app.feed

import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.profile.UserProfileSession

class ProfileFlow(private val upstream: Flow<UserProfileSession>) : Flow<ProfileModel> {
    override suspend fun collect(downstream: FlowCollector<ProfileModel>) {
        upstream.collect(ProfileCollector(downstream))
    }
}
