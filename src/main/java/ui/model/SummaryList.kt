package ui.model

import app.list.StableIdItem

/**
 * The rows of one confirm sheet (header, texts, buttons), top to bottom.
 */
data class SummaryList(val items: List<StableIdItem>)
