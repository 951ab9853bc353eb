package app.mention

/** Text and background colours of a mention span, plain and while selected. */
data class MentionColors(
    val textColor: Int,
    val backgroundColor: Int,
    val selectedTextColor: Int,
    val selectedBackgroundColor: Int,
)
