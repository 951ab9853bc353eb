package app.model

/** The mute change of one person, as PostActionsImpl posts it: personId and isActive (muted). */
typealias VisibilityChange = FlagPairB
