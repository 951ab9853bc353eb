package app.data.repository

import app.remote.ThreadFacade

/**
 * The invitation messages of a thread, ready to share; userId is the id the share screen was
 * opened for (the thread's).
 */
class UserRepository(private val threadFacade: ThreadFacade) {
    /** With [textOnly] the server leaves out the messages that carry media. */
    suspend fun load(userId: Long, textOnly: Boolean) = threadFacade.getThreadInvitationMessages(userId, textOnly)
}
