package adapters

import app.list.StableIdItem

/** A section header in a list: its title string and icon drawable ids (a sticky header binds both). */
data class HeaderEntry(val titleRes: Int, val iconRes: Int) : StableIdItem {
    override fun getStableId(): Long? = null
}
