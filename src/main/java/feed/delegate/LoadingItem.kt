package feed.delegate

import app.list.StableIdItem

/** The row at the end of a paged list while more pages remain. Any two are equal. */
class LoadingItem : StableIdItem {
    override fun getStableId(): Long? = null

    override fun equals(other: Any?): Boolean = other is LoadingItem

    override fun hashCode(): Int = LoadingItem::class.hashCode()
}
