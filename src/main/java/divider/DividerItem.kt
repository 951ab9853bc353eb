package divider

import app.list.StableIdItem

/**
 * A thin separator row between the sections of a list.
 */
object DividerItem : StableIdItem {
    override fun getStableId(): Long? = null
}
