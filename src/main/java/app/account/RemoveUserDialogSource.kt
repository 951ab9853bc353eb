/*
 * Builds the confirmation dialog for removing a user and handles its buttons. onError emits one
 * SummaryList: the profile's avatar and full name, a message that takes the first name, a Remove
 * button and a Cancel button. When onResult gets the NegativeButton, it calls removeUser, which
 * passes userId and profile.id to ComponentApi.moveItem. The profile is fixed at construction, so
 * the list and the action always refer to the same profile.
 */
package app.account

import app.component.ComponentApi
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.flow
import app.di3.StringRes
import ui.model.DialogButton
import ui.model.StyledTextItem
import ui.model.SummaryList
import avatar.AvatarWithNameItem

class RemoveUserDialogSource(
    private val userId: Long,
    private val profile: ProfileModel,
    private val commonConfirmationDialogRepository: ComponentApi
) : ResultCallback {
    /**
     * Only NegativeButton triggers removal; the explicit CancelButton branch and else are both
     * no-ops.
     */
    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.CancelButton -> {}
            is DialogButton.NegativeButton -> removeUser()
            else -> {}
        }
    }

    private suspend fun removeUser() {
        // Argument order matters: the stored userId goes first and the profile's own id second.
        commonConfirmationDialogRepository.moveItem(
            userId,
            profile.id
        )
    }

    override suspend fun onError() = flow {
        // The message is passed as a resource id plus an args array holding firstName, not as a
        // resolved string like the avatar's fullName.
        SummaryList(
            mutableListOf(
                AvatarWithNameItem(
                    profile.image,
                    profile.fullName,
                ),
                StyledTextItem(
                    badge = StringRes.remove_user_dialog_message,
                    args = arrayOf(profile.firstName)
                ),
                DialogButton.NegativeButton(
                    StringRes.remove_user_dialog_remove_button
                ),
                DialogButton.CancelButton(
                    StringRes.remove_user_dialog_cancel_button,
                )
            )
        ).let { emit(it) }
    }
}
