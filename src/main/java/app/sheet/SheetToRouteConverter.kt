/*
 * Maps one ThreadAction to the ResultCallback source that drives its confirmation sheet, and wraps
 * that source so a ViewModelProvider can build a ConfirmViewModel around it. convert() reads
 * shared dependencies from AppContainer.appComponent, builds a ComponentApi, picks the source by
 * the action's subtype and returns a new converter. factory() is then handed to the view model
 * lookup. Both reads of AppContainer need the app graph to be set up before convert() runs.
 */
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

/**
 * The confirmation sheet of one thread action: the source that builds its rows and handles its
 * buttons, and the view model factory of ConfirmDialogFragment.
 */
class SheetToRouteConverter(private val callback: ResultCallback) {

    /**
     * Ignores modelClass and returns a ConfirmViewModel whatever class is asked for. The unchecked
     * cast holds only when the caller asks for ConfirmViewModel or a supertype; otherwise the
     * failure shows up where the result is used.
     */
    fun factory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfirmViewModel(callback) as T
    }

    companion object {
        @JvmStatic
        fun convert(request: ThreadAction): SheetToRouteConverter {
            val app = AppContainer.appComponent
            val resources = app.resourceProvider
            // This is built on every convert call, even for branches that never use it, so each
            // sheet gets its own ComponentApi.
            val api = componentApi()
            // Some sources take only the resource provider, and others also take the ComponentApi
            // built above. Any subtype not listed falls back to ResourceDialogSource, the same
            // source Retry gets.
            val source: ResultCallback = when (request) {
                is ThreadAction.BlockUser -> BlockUserItemsSource(request.toggleBlockedUserModel, api, resources)
                is ThreadAction.CancelFriendRequest -> ProfileHeaderSource(request.item, api)
                is ThreadAction.ChangeCredential -> CredentialVerificationSource(request.credentialType, resources, api)
                is ThreadAction.Close -> BackNavigationSource(resources)
                is ThreadAction.Dismiss -> ResourceInfoSource(resources)
                is ThreadAction.DiscardChanges -> FileCleanupSource(request.filePath, resources)
                is ThreadAction.LeaveThreadAfterReport -> LeaveThreadDialogSource(request.threadId, request.threadTitle, resources, api)
                is ThreadAction.RemoveFromThread -> RemoveUserDialogSource(request.threadId, request.item, api)
                is ThreadAction.ReportSent -> ReportSentDialogSource(
                    resources, api, request.reportType, request.contentGuid, request.userId, request.showReportSentDialogHideButton
                )
                is ThreadAction.Retry -> ResourceDialogSource(resources)
                is ThreadAction.Unblock -> ToggleBlockedUserDialogSource(request.toggleBlockedUserModel, api, resources)
                is ThreadAction.Unfriend -> ProfileSummarySource(request.item, api, app.pushNotificationController, resources)
                is ThreadAction.ViolationThread -> ThreadSummarySource(request.threadTitle, request.description)
                else -> ResourceDialogSource(resources)
            }
            return SheetToRouteConverter(source)
        }

        /** The thread/person actions the confirmation sources run, from the app graph. */
        private fun componentApi(): ComponentApi {
            val app = AppContainer.appComponent
            // Fifteen members are passed by position, so their order must match newInstance's
            // parameters. The thread store comes from AppContainer.databaseApi rather than from
            // the app component.
            return ComponentFactory.newInstance(
                app.threadFacade, AppContainer.databaseApi.threadsStore, app.analyticsEventBus, app.userProfileSession,
                app.profileAnalytics, app.authRepository, app.personService, app.friendshipRepository,
                app.provisioningFacade, app.threadAnalytics, app.feedService, app.postAnalytics, app.appRouter,
                app.resourceProvider, app.analyticsPreferences
            )
        }
    }
}
