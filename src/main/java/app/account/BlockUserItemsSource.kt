/*
 * Supplies the dialog for the user in toggleBlockedUserModel: onError emits one SummaryList with
 * an avatar and name row, three RangeItem rows, a spacer and two buttons. onResult passes the user
 * id to ComponentApi.updateItem when the negative button is pressed, and every other button is
 * ignored.
 */
package app.account

import app.blocking.ToggleBlockedUserModel
import app.component.ComponentApi
import app.di3.ResourceIds
import app.di3.StringRes
import app.locale.ResourceProvider
import app.space.SpaceListItem
import avatar.AvatarWithNameItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.model.DialogButton
import ui.model.DialogButton.CancelButton
import ui.model.DialogButton.NegativeButton
import ui.model.RangeItem
import ui.model.SummaryList

class BlockUserItemsSource(
    private val toggleBlockedUserModel: ToggleBlockedUserModel,
    private val commonConfirmationDialogRepository: ComponentApi,
    private val resources: ResourceProvider,
) : ResultCallback {

    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            buildList {

                add(
                    AvatarWithNameItem(
                        toggleBlockedUserModel.imageUrl,
                        resources.getString(
                            StringRes.K,
                            toggleBlockedUserModel.firstName
                        ),
                    )
                )

                add(RangeItem(ResourceIds.resIdUpperC3, StringRes.Z4))
                add(RangeItem(ResourceIds.resIdUpperX2, StringRes.b5))
                add(RangeItem(ResourceIds.resIdLowerC4, StringRes.D1))
                // The spacer separates the RangeItem rows from the buttons that follow.
                add(SpaceListItem(26f))
                add(DialogButton.NegativeButton(StringRes.I))
                add(DialogButton.CancelButton(StringRes.P))
            }.also { emit(SummaryList(itemList = it)) }
        }
    }

    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.NegativeButton -> commonConfirmationDialogRepository.updateItem(toggleBlockedUserModel.userId)
            is DialogButton.CancelButton -> {}
            else -> {}
        }
    }
}
