package feed.delegate

import app.list.StableIdItem

/**
 * The row at the end of a paged list while more pages remain. Any two are equal. size is the
 * progress bar's width and height in dp (FullWidthDelegate).
 */
class LoadingItem(val size: Int = 32) : StableIdItem {
    override fun getStableId(): Long? = null

    override fun equals(other: Any?): Boolean = other is LoadingItem

    override fun hashCode(): Int = LoadingItem::class.hashCode()
}
