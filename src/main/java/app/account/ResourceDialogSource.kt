/*
 * Shows a plain informational dialog: a header, a message and a single DefaultButton, all from
 * fixed string resources. onResult does nothing for any button, so the class only supplies content
 * and starts no repository action.
 */
package app.account

import app.locale.ResourceProvider
import kotlinx.coroutines.flow.flow
import app.di3.StringRes
import ui.model.DialogButton
import ui.model.HeaderItem
import ui.model.StyledTextItem
import ui.model.SummaryList

class ResourceDialogSource(
    val resourceProvider: ResourceProvider
) : ResultCallback {
    /**
     * DefaultButton and else both fall to empty branches; any action for the button would be added
     * here.
     */
    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.DefaultButton -> {}
            else -> {}
        }
    }

    /**
     * The header is resolved through resourceProvider, while the message and the button stay
     * resource ids.
     */
    override suspend fun onError() = flow {
        SummaryList(
            mutableListOf(
                HeaderItem(
                    resourceProvider.getString(StringRes.resource_dialog_title),
                ),
                StyledTextItem(
                    badge = StringRes.resource_dialog_message,
                    args = emptyArray(),
                ),
                DialogButton.DefaultButton(
                    StringRes.resource_dialog_button,
                ),
            )
        ).let { emit(it) }
    }
}
