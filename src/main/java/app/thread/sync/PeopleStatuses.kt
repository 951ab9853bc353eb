package app.thread.sync

/** ThreadPeopleList's name for the outcome of a friend request or invitation row. */
typealias RequestStatus = SyncOutcome

/** ThreadPeopleList's name for the sync progress of a person row. */
typealias PersonStatus = SyncProgress
