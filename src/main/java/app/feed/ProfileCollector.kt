/*
 * Converts each UserProfileSession into a ProfileModel with the companion's toProfileModel and
 * emits it, one output per input.
 */
package app.feed

import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.FlowCollector
import app.profile.UserProfileSession

class ProfileCollector(private val downstream: FlowCollector<ProfileModel>) : FlowCollector<UserProfileSession> {
    override suspend fun emit(value: UserProfileSession) {
        downstream.emit(UserProfileSession.companion.toProfileModel(value))
    }
}
