package app.account

import app.di3.StringRes
import app.locale.ResourceProvider
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.model.DialogButton
import ui.model.DialogButton.Cancel
import ui.model.DialogButton.Negative
import ui.model.HeaderItem
import ui.model.StyledTextItem
import ui.model.SummaryList

/**
 * This confirms leaving the current screen. The negative button calls AppRouter.back(true); cancel
 * and any other button leave the screen in place.
 */
class BackNavigationSource(
    val resourceProvider: ResourceProvider,
) : ResultCallback {

    /**
     * Only the header is resolved to text here. Body and button labels pass resource ids.
     */
    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            buildList {
                add(HeaderItem(resourceProvider.getString(StringRes.D)))
                add(StyledTextItem(text = StringRes.M6))
                add(DialogButton.Negative(StringRes.C0))
                add(DialogButton.Cancel(StringRes.O1))
            }.also { emit(SummaryList(items = it)) }
        }
    }

    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.Negative -> AppRouter.back(true)
            is DialogButton.Cancel -> {}
            else -> {}
        }
    }
}
