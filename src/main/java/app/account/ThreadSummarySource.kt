/*
 * Turns a thread title and a description into a summary flow that emits once and then completes.
 */
package app.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.di3.StringRes
import ui.model.DialogButton
import ui.model.LabeledItem
import ui.model.StyledTextItem
import ui.model.SummaryList

/**
 * Read-only summary. onResult ignores every button, so the default button does no work here.
 */
class ThreadSummarySource(
    private val threadTitle: String,
    private val description: String,
) : ResultCallback {
    override suspend fun onResult(button: DialogButton) {}

    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            // The list holds the title as a LabeledItem with the literal 1, the description as
            // styled text and a single DefaultButton.
            val profileRange = listOf(
                LabeledItem(threadTitle, 1),
                StyledTextItem(label = description),
                DialogButton.DefaultButton(StringRes.threadSummaryAction),
            )
                .let { SummaryList(it) }
            emit(profileRange)
        }
    }
}
