package app.postmenu

import app.list.StableIdItem

/** The option rows of a post, comment or profile menu, in the order they are shown. */
data class CommentOptionList(val items: List<StableIdItem>)
