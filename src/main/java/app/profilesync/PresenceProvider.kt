package app.profilesync

import app.profile.UserProfileSession
import app.realtime.RealtimeSocketApi
import app.remote.ThreadFacade
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger

/**
 * Online state of the signed-in person's friends, keyed by person id. While collected, the
 * friends' online topics are subscribed and every person-online frame updates the map; a person
 * missing from the map has not been reported online.
 */
class PresenceProvider(
    private val threadApi: ThreadFacade,
    private val realtimeApi: RealtimeSocketApi,
    private val profileLiveModel: UserProfileSession
) {

    fun getPresences(): Flow<Map<Long, Boolean>> = flow {
        val presences = HashMap<Long, Boolean>()
        emit(presences.toMap())
        // -2 is the friends list of the signed-in person. Without it (offline), no one is online:
        // the home screen collects the conversations combined with this flow with no handler.
        val ids = try {
            threadApi.getThreadMembers(FRIENDS_THREAD_ID, 0, MAX_FRIENDS)
        } catch (e: java.io.IOException) {
            Logger.error(e)
            return@flow
        }.map { it.id }
            .filter { it != profileLiveModel.id }
        realtimeApi.markMessagesRead(ids)
        try {
            realtimeApi.observePersonOnline().collect { (personId, isOnline) ->
                presences[personId] = isOnline
                emit(presences.toMap())
            }
        } finally {
            realtimeApi.deleteMessages(ids)
        }
    }

    private companion object {
        const val FRIENDS_THREAD_ID = -2L
        const val MAX_FRIENDS = 10000
    }
}
