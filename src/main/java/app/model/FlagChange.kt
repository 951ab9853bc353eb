package app.model

/** The hide-posts change of one person, as PostActionsImpl posts it: personId and isEnabled. */
typealias FlagChange = FlagPairA
