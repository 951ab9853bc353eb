/*
 * Emits one click event for the stored id, with a Stopped status and Skipped progress, into the
 * search view model's viewActions. tryEmit never suspends, and its result is ignored.
 */
package telvirix.hello.ui.peoplepicker

import app.event.OnUpdateProcessingStateClick
import app.thread.sync.SyncProgress
import app.thread.sync.SyncRepository

class UpdateProcessingStateAction(private val fragment: PeoplePickerFragment, private val id: Long) : Function0<Unit> {
    override fun invoke() {
        PeoplePickerFragment.searchViewModelOf(fragment).viewActions.tryEmit(OnUpdateProcessingStateClick(id, SyncRepository.SyncStatus.Stopped, SyncProgress.Skipped))
    }
}
