package app.sync

/** The preferences store under the name the invite screen gives it (loadSince loads a thread's state). */
typealias InviteSender = app.prefs.CacheStore
