package app.thread.sync

/**
 * There are two outcomes, each held as a singleton. Neither overrides equals, so comparison is by
 * identity.
 */
sealed class SyncOutcome {
    object Failure : SyncOutcome()

    object Success : SyncOutcome()

    /**
     * The request-row names ThreadPeopleList reads (as RequestStatus): a request not yet acted on
     * holds Success, the items' default, and one accepted, declined or cancelled holds Failure, as
     * reportOutcome is told once the action is done.
     */
    companion object {
        val Idle: SyncOutcome get() = Success
        val Cancelled: SyncOutcome get() = Failure
    }
}
