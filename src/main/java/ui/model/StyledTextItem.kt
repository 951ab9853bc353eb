package ui.model

import app.list.StableIdItem

/**
 * A text row of a confirm sheet: either a literal label, or the string resource badge formatted
 * with args. The args array is kept and returned as passed. This class makes no copy, so callers
 * share it.
 */
class StyledTextItem(
    val label: String? = null,
    val badge: Int? = null,
    val args: Array<String> = emptyArray(),
    val width: Float = 16f,
    val height: Float = 16f
) : StableIdItem {

    /** TextItemDelegate's names for width and height: the text's top and bottom padding in dp. */
    val paddingTop: Float get() = width
    val paddingBottom: Float get() = height

    override fun getStableId(): Long? = null
}
