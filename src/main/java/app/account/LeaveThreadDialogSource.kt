/*
 * Builds the confirmation dialog for leaving a thread and handles its buttons. onError returns a
 * flow that emits one SummaryList: a title made from threadTitle, a message, a Leave button and a
 * Cancel button. onResult then receives the pressed button. Only a NegativeButton causes work: it
 * asks the injected ComponentApi to leave threadId.
 */
package app.account

import app.component.ComponentApi
import app.locale.ResourceProvider
import kotlinx.coroutines.flow.flow
import app.di3.StringRes
import ui.model.DialogButton
import ui.model.LabeledItem
import ui.model.StyledTextItem
import ui.model.SummaryList

class LeaveThreadDialogSource(
    private val threadId: Long,
    private val threadTitle: String,
    private val resourceProvider: ResourceProvider,
    private val commonConfirmationDialogRepository: ComponentApi
) : ResultCallback {

    override suspend fun onResult(button: DialogButton) {
        // Buttons are matched by type alone, so any NegativeButton starts the leave, whatever
        // label resource it carries. CancelButton and all other buttons fall through with no
        // effect.
        when (button) {
            is DialogButton.NegativeButton ->
                commonConfirmationDialogRepository.leaveThread(threadId)
            is DialogButton.CancelButton -> {}
            else -> {}
        }
    }

    /**
     * The flow is cold, so each collector rebuilds the list and calls getString again before the
     * single emit.
     */
    override suspend fun onError() = flow {
        SummaryList(
            mutableListOf(
                LabeledItem(
                    resourceProvider.getString(
                        StringRes.leave_thread_dialog_title,
                        threadTitle
                    ),
                    2,
                ),
                StyledTextItem(
                    badge = StringRes.leave_thread_dialog_message,
                    args = emptyArray(),
                ),
                DialogButton.NegativeButton(
                    StringRes.leave_thread_dialog_leave_button,
                ),
                DialogButton.CancelButton(
                    StringRes.cancel,
                ),
            )
        ).let { emit(it) }
    }
}
