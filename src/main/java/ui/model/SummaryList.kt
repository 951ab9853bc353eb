package ui.model

import app.list.StableIdItem

/**
 * The rows of a confirmation sheet: header, texts and buttons, in display order.
 */
data class SummaryList(val itemList: List<StableIdItem>)
