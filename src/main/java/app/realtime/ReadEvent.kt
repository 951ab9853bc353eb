package app.realtime

import app.analytics.ListItem

/**
 * Posted on the event bus when a conversation's messages were read elsewhere (a push of a new
 * message); listeners reload that conversation.
 */
data class ReadEvent(val id: Long, val conversationId: Long) : ListItem
