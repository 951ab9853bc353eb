package app.mention

import telvirix.hello.core.ui.base.customview.mention.MentionEditText

/*
 * The mention field's listeners and lookups in the call forms the post-create and post-share
 * screens use.
 */

fun MentionEditText.setQueryTokenListener(listener: QueryTokenListener) {
    queryTokenListener = listener
}

fun MentionEditText.setSuggestionsVisibilityListener(listener: ToggleState) {
    suggestionsVisibilityListener = listener
}

/**
 * [listener] hears each show/hide request for the suggestion list; the last one is the checked
 * state.
 */
fun MentionEditText.setSuggestionsVisibilityListener(listener: (Boolean) -> Unit) {
    suggestionsVisibilityListener = object : ToggleState {
        private var checked = false

        override fun isChecked(): Boolean = checked

        override fun setChecked(checked: Boolean) {
            this.checked = checked
            listener(checked)
        }
    }
}

fun MentionEditText.getSortedMentionsByIndex(): List<MentionSpan> = sortedMentionsByIndex

fun MentionEditText.getQueryTokenIfValid(): QueryToken? = queryTokenIfValid

/** Puts [mention] in place of the query typed at the cursor ("@Ma"); the offset after it, where the caller adds a space. */
fun MentionEditText.insertMentionAtSelection(mention: Mentionable): Int? = replaceQueryWithMention(mention)
