package app.sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.BackNavigationSource
import app.account.BlockUserItemsSource
import app.account.CredentialVerificationSource
import app.account.FileCleanupSource
import app.account.LeaveThreadDialogSource
import app.account.ProfileHeaderSource
import app.account.ProfileSummarySource
import app.account.RemoveUserDialogSource
import app.account.ReportSentDialogSource
import app.account.ResourceDialogSource
import app.account.ResourceInfoSource
import app.account.ResultCallback
import app.account.ThreadSummarySource
import app.account.ToggleBlockedUserDialogSource
import app.component.ComponentApi
import app.component.ComponentFactory
import app.container.AppContainer
import app.state.actions.ConfirmViewModel
import app.state.actions.ThreadAction
import app.ui.base.ViewModelFactory
import javax.inject.Provider

/**
 * The confirm sheet for one ThreadAction: convert picks the dialog source that builds the sheet's
 * rows and acts on its buttons, and factory() builds the sheet's ConfirmViewModel over it.
 */
class SheetToRouteConverter private constructor(private val action: ThreadAction) {

    fun factory(): ViewModelProvider.Factory {
        val confirmViewModel = Provider<ViewModel> { ConfirmViewModel(source()) }
        return ViewModelFactory(mapOf(ConfirmViewModel::class.java to confirmViewModel))
    }

    private fun source(): ResultCallback {
        val app = AppContainer.appComponent
        val resources = app.resourceProvider
        val api: ComponentApi by lazy {
            ComponentFactory.newInstance(
                app.threadFacade, AppContainer.databaseApi.threadsStore, app.analyticsEventBus,
                app.userProfileSession, app.profileAnalytics, app.authRepository, app.personService,
                app.friendshipRepository, app.provisioningFacade, app.threadAnalytics, app.feedService,
                app.postAnalytics, app.appRouter, resources, app.analyticsPreferences
            )
        }
        return when (action) {
            is ThreadAction.BlockUser -> BlockUserItemsSource(action.toggleBlockedUserModel, api, resources)
            is ThreadAction.Unblock -> ToggleBlockedUserDialogSource(action.toggleBlockedUserModel, api, resources)
            is ThreadAction.CancelFriendRequest -> ProfileHeaderSource(action.item, api)
            is ThreadAction.Unfriend -> ProfileSummarySource(action.item, api, app.pushNotificationController, resources)
            is ThreadAction.ChangeCredential -> CredentialVerificationSource(action.credentialType, resources, api)
            is ThreadAction.DiscardChanges -> FileCleanupSource(action.filePath, resources)
            is ThreadAction.LeaveThreadAfterReport -> LeaveThreadDialogSource(action.threadId, action.threadTitle, resources, api)
            is ThreadAction.RemoveFromThread -> RemoveUserDialogSource(action.threadId, action.item, api)
            is ThreadAction.ReportSent -> ReportSentDialogSource(
                resources, api, action.reportType, action.contentGuid, action.userId,
                action.showReportSentDialogHideButton
            )
            is ThreadAction.ViolationThread -> ThreadSummarySource(action.threadTitle, action.description)
            is ThreadAction.Close -> BackNavigationSource(resources)
            is ThreadAction.Retry -> ResourceDialogSource(resources)
            is ThreadAction.Dismiss -> ResourceInfoSource(resources)
            else -> throw IllegalArgumentException("No confirm sheet for $action")
        }
    }

    companion object {
        fun convert(request: ThreadAction): SheetToRouteConverter = SheetToRouteConverter(request)
    }
}
