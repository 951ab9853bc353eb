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

    /**
     * The person-row names ThreadPeopleList reads (as PersonStatus), as PeoplePickerPresenter maps
     * the same relations: no action yet is Pending, a request waiting on the other side is Failed.
     */
    companion object {
        val Idle: SyncProgress get() = Pending
        val Waiting: SyncProgress get() = Failed
    }
}
