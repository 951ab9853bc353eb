package app.creators

import app.list.StableIdItem

/**
 * List row for an active creator: id, name, users and views counts, and avatar url. The stable id
 * is the creator id, like NonActiveCreatorItem's.
 */
data class ActiveCreatorItem(
    val creatorIdValue: Long,
    val name: String,
    val users: Long,
    val views: Long,
    val avatar: String
) : StableIdItem {
    val id: Long get() = creatorIdValue
    val imageUrl: String get() = avatar

    override fun getStableId(): Long = creatorIdValue
}
