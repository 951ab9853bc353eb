package app.postmenu

/** The option rows of a post, comment or profile menu, in the order they are shown. */
data class CommentOptionList(val items: List<OptionItem>)
