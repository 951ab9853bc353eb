package app.postmenu

/**
 * The options of one options sheet, top to bottom.
 */
data class CommentOptionList(val items: List<OptionItem>)
