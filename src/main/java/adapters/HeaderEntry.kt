package adapters

import app.list.StableIdItem

/** A section header in a list: its title string and icon drawable ids (a sticky header binds both). */
data class HeaderEntry(val titleRes: Int, val iconRes: Int) : StableIdItem {
    /** The title string id under ItemAdapter's name. */
    val label: Int get() = titleRes

    override fun getStableId(): Long? = null
}
