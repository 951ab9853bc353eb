package app.invite

import app.remote.ThreadFacade

/**
 * The invitation messages of a thread (the texts carrying its share link), read from the server
 * on each call.
 */
class ThirdPartyInviteRepository(private val threadFacade: ThreadFacade) {
    suspend fun loadMessages(threadId: Long, ishidden: Boolean) =
        threadFacade.getThreadInvitationMessages(threadId, ishidden)
}
