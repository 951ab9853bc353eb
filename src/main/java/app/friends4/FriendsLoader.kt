/*
 * Suspends, then returns a flow that emits lists of MemberModel.
 */
package app.friends4

import kotlinx.coroutines.flow.Flow
import telvirix.hello.core.model.thread.MemberModel

interface FriendsLoader {
    suspend fun fetch(): Flow<List<MemberModel>>
}
