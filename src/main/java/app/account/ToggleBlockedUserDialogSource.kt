/*
 * Builds the confirmation dialog for toggling a blocked user and handles its buttons. onError
 * emits one SummaryList: an avatar row whose title is formatted with the user's first name, a
 * message, a confirm button and a cancel button. onResult calls ComponentApi.fetchItem with the
 * model's userId only when the DefaultButton is pressed. The same ToggleBlockedUserModel supplies
 * both the shown data and the id that is acted on.
 */
package app.account

import app.blocking.ToggleBlockedUserModel
import app.component.ComponentApi
import app.locale.ResourceProvider
import avatar.AvatarWithNameItem
import kotlinx.coroutines.flow.flow
import app.di3.StringRes
import ui.model.DialogButton
import ui.model.StyledTextItem
import ui.model.SummaryList

class ToggleBlockedUserDialogSource(
    private val toggleBlockedUserModel: ToggleBlockedUserModel,
    private val commonConfirmationDialogRepository: ComponentApi,
    private val resources: ResourceProvider
) : ResultCallback {
    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.DefaultButton -> {
                // Only userId is passed; imageUrl and firstName in the model serve display alone.
                commonConfirmationDialogRepository.fetchItem(toggleBlockedUserModel.userId)
            }
            is DialogButton.CancelButton -> {}
            else -> {}
        }
    }

    override suspend fun onError() = flow {
        SummaryList(
            mutableListOf(
                AvatarWithNameItem(
                    toggleBlockedUserModel.imageUrl,
                    resources.getString(
                        StringRes.toggle_blocked_user_dialog_title,
                        toggleBlockedUserModel.firstName
                    )
                ),
                StyledTextItem(
                    null,
                    StringRes.toggle_blocked_user_dialog_message,
                    emptyArray(),
                    0f
                ),
                DialogButton.DefaultButton(
                    StringRes.toggle_blocked_user_dialog_confirm_button,
                ),
                DialogButton.CancelButton(
                    StringRes.toggle_blocked_user_dialog_cancel_button,
                )
            )
        ).let { emit(it) }
    }
}
