package app.profile.nickname.suggestion

import app.list.StableIdItem

/**
 * One suggested nickname row in the nickname screen.
 */
data class NicknameSuggestion(val text: String) : StableIdItem {
    override fun getStableId(): Long = text.hashCode().toLong()
}
