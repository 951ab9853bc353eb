package app.thread.sync

/**
 * States without data are singletons compared by identity. InProcess carries a start time and is
 * the only subclass with value equality.
 */
sealed class SyncProgress {
    object Cancelled : SyncProgress()

    object Completed : SyncProgress()

    object Failed : SyncProgress()

    /** No request made for the person yet. */
    object Idle : SyncProgress()

    data class InProcess(val startTime: Long) : SyncProgress()

    object Pending : SyncProgress()

    object Skipped : SyncProgress()

    object Stale : SyncProgress()
}
