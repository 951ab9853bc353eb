package app.thread.sync

/**
 * There are two outcomes, each held as a singleton. Neither overrides equals, so comparison is by
 * identity.
 */
sealed class SyncOutcome {
    object Failure : SyncOutcome()

    object Success : SyncOutcome()
}
