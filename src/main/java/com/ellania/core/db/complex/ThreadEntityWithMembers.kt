/*
 * Room result type joining one thread row with its creator user, matched on creatorId, and its
 * member rows, matched on threadId, each loaded together with its own user.
 */
package com.ellania.core.db.complex

import androidx.room.Embedded
import androidx.room.Relation
import com.ellania.core.db.ThreadEntity
import com.ellania.core.db.ThreadMemberEntity
import com.ellania.core.db.UserEntity

data class ThreadEntityWithMembers(
    @Embedded
    var thread: ThreadEntity,

    @Relation(parentColumn = "creatorId", entityColumn = "id", entity = UserEntity::class)
    var creator: UserEntity?,

    @Relation(entity = ThreadMemberEntity::class, parentColumn = "id", entityColumn = "threadId")
    var members: List<ThreadMemberEntityWithUser>
) {
    /**
     * Empty placeholder with a default thread, no creator and no members.
     */
    constructor() : this(ThreadEntity(), null, listOf())
}
