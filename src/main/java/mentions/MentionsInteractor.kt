package mentions

import app.reaction.PaginationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Mention suggestions for the thread whose id is last put in countFlow. */
interface MentionsInteractor {
    val countFlow: MutableStateFlow<Long?>

    suspend fun observeMentions(): Flow<PaginationState<Any>>

    suspend fun markRead(key: String)

    suspend fun clearMentions()
}
