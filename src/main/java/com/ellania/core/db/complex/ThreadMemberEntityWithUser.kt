/*
 * Room result type pairing one thread member row with the user whose id equals the member's
 * userId, or null when none matches.
 */
package com.ellania.core.db.complex

import androidx.room.Embedded
import androidx.room.Relation
import com.ellania.core.db.ThreadMemberEntity
import com.ellania.core.db.UserEntity

data class ThreadMemberEntityWithUser(
    @Embedded
    var member: ThreadMemberEntity,

    @Relation(parentColumn = "userId", entityColumn = "id", entity = UserEntity::class)
    var user: UserEntity?
) {
    constructor() : this(ThreadMemberEntity(), null)
}
