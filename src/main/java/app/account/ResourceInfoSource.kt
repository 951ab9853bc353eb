/*
 * Emits a single SummaryList with a header, a sized styled text item and one default button;
 * onResult is empty, so pressing that button triggers no action here.
 */
package app.account

import app.di3.StringRes
import app.locale.ResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.model.DialogButton
import ui.model.DialogButton.DefaultButton
import ui.model.HeaderItem
import ui.model.StyledTextItem
import ui.model.SummaryList

class ResourceInfoSource(
    val resourceProvider: ResourceProvider,
) : ResultCallback {

    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            // The list here is fixed, so it is built directly with listOf instead of buildList as
            // in the other sources.
            SummaryList(
                itemList = listOf(
                    HeaderItem(resourceProvider.getString(StringRes.S)),
                    StyledTextItem(badge = StringRes.T, width = 8f, height = 2f),
                    DialogButton.DefaultButton(StringRes.V2),
                )
            ).also { emit(it) }
        }
    }

    override suspend fun onResult(button: DialogButton) {
    }
}
