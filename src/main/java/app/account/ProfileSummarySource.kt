/*
 * Builds a confirmation summary for one profile and reacts to the button the user picks from it.
 * onError returns a flow that emits one SummaryList: the avatar with a formatted title, three icon
 * hints, a spacer, and then a negative button and a cancel button. onResult matches those same two
 * button types. Only the negative button does any work, and it runs refreshNotifications.
 */
package app.account

import app.component.ComponentApi
import app.injection.PushNotificationController
import app.locale.ResourceProvider
import app.space.SpaceListItem
import avatar.AvatarWithNameItem
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.di3.ResourceIds
import app.di3.StringRes
import ui.model.DialogButton
import ui.model.RangeItem
import ui.model.SummaryList

class ProfileSummarySource(
    private val profile: ProfileModel,
    commonConfirmationDialogRepository: ComponentApi,
    private val notificationsRepository: PushNotificationController,
    private val resources: ResourceProvider,
) : ResultCallback {

    private val confirmationRepository = commonConfirmationDialogRepository

    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.NegativeButton -> refreshNotifications()
            is DialogButton.CancelButton -> Unit
            else -> Unit
        }
    }

    private suspend fun refreshNotifications() {
        // The two calls are sequential suspend calls, so the FRIENDS refresh starts only after
        // deleteItem returns, and it is skipped if deleteItem throws.
        confirmationRepository.deleteItem(profile.id)
        notificationsRepository.refreshThread(ThreadModel.FRIENDS)
    }

    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            // The two buttons at the end of the list are the DialogButton subtypes that onResult
            // checks, which is how choosing the negative entry leads to deleting profile.id.
            val profileRange = listOf(
                AvatarWithNameItem(
                    profile.image,
                    resources.getString(StringRes.profileTitleFormat, profile.fullName),
                    false
                ),
                RangeItem(ResourceIds.profileSummaryFirstIcon, StringRes.profileSummaryFirstHint),
                RangeItem(ResourceIds.profileSummarySecondIcon, StringRes.profileSummarySecondHint),
                RangeItem(ResourceIds.profileSummaryThirdIcon, StringRes.profileSummaryThirdHint),
                SpaceListItem(26f),
                DialogButton.NegativeButton(StringRes.profileConfirmAction),
                DialogButton.CancelButton(StringRes.cancelAction),
            ).let { SummaryList(it) }
            emit(profileRange)
        }
    }
}
