/*
 * Builds a dialog about the given profile from its image, its full name, a styled text item and
 * two buttons, and emits it once as a SummaryList; pressing the negative button passes the profile
 * id to ComponentApi.loadSession, while other buttons do nothing.
 */
package app.account

import app.component.ComponentApi
import app.di3.StringRes
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.model.DialogButton
import ui.model.DialogButton.CancelButton
import ui.model.DialogButton.NegativeButton
import ui.model.HeaderItem
import ui.model.StyledTextItem
import ui.model.SummaryList
import ui.model.TextItem

class ProfileHeaderSource(
    private val profile: ProfileModel,
    private val commonConfirmationDialogRepository: ComponentApi,
) : ResultCallback {

    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            buildList {

                add(TextItem(profile.image))
                // The header uses profile.fullName directly rather than a resource string, so this
                // source needs no ResourceProvider.
                add(HeaderItem(profile.fullName))
                add(StyledTextItem(badge = StringRes.Q))
                add(DialogButton.NegativeButton(StringRes.d0))
                add(DialogButton.CancelButton(StringRes.t2))
            }.also { emit(SummaryList(itemList = it)) }
        }
    }

    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.NegativeButton -> {
                commonConfirmationDialogRepository.loadSession(profile.id)
            }

            is DialogButton.CancelButton -> {}

            else -> {}
        }
    }
}
