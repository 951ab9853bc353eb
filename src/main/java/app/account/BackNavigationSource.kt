/*
 * Supplies a dialog of a header, a styled text item and two buttons, emitted as one SummaryList by
 * onError; in onResult the negative button calls AppRouter.back(true) and every other button does
 * nothing.
 */
package app.account

import app.di3.StringRes
import app.locale.ResourceProvider
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.model.DialogButton
import ui.model.DialogButton.CancelButton
import ui.model.DialogButton.NegativeButton
import ui.model.HeaderItem
import ui.model.StyledTextItem
import ui.model.SummaryList

class BackNavigationSource(
    val resourceProvider: ResourceProvider,
) : ResultCallback {

    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            // Only the header text is resolved here through resourceProvider; the styled text and
            // the button labels are passed on as StringRes ids.
            buildList {
                add(HeaderItem(resourceProvider.getString(StringRes.D)))
                add(StyledTextItem(badge = StringRes.M6))
                add(DialogButton.NegativeButton(StringRes.C0))
                add(DialogButton.CancelButton(StringRes.O1))
            }.also { emit(SummaryList(itemList = it)) }
        }
    }

    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.NegativeButton -> AppRouter.back(true)
            is DialogButton.CancelButton -> {}
            else -> {}
        }
    }
}
