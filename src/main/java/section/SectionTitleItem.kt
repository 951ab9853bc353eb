package section

import app.list.StableIdItem

/**
 * A section heading row; titleRes is a string resource.
 */
data class SectionTitleItem(val titleRes: Int) : StableIdItem {
    override fun getStableId(): Long? = titleRes.toLong()
}
