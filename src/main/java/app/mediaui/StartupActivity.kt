/*
 * Turns events from a shared flow into dialogs, navigation steps and bottom sheets for any screen
 * that extends StartupActivity. onCreate starts every collector through launchStartupJobs, which
 * also calls launchBackgroundJob. All collectors run in lifecycleScope, so they end when the
 * activity is destroyed. Every handler except the BackMarker one acts only while the activity is
 * at least RESUMED, so an event that arrives in the background is dropped, not kept for later.
 * Back presses go to AppRouter first, and each resume hands this activity to the in-app
 * notification presenter.
 */
package app.mediaui

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.di3.StringRes
import app.routes.AccountRoute
import app.sheet.SheetToRouteConverter
import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.ForceUpdateActivity
import telvirix.hello.ui.onboarding.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import models.AccountProfile
import models.BackMarker
import models.CloseMarker
import models.RefreshMarker
import models.ReportDetails
import models.ResumeMarker
import models.SearchMarker
import models.SessionMarker
import models.ShareMarker

/**
 * Subclasses choose which collectors they get by overriding shouldSkipStartup and by being or not
 * being LoginActivity.
 */
abstract class StartupActivity : ScreenStateActivity() {
    /**
     * Returning true removes only the SessionMarker dialog; every other collector is still
     * launched.
     */
    protected open fun shouldSkipStartup(): Boolean {
        return false
    }

    /**
     * Called once from onCreate; each event type gets its own coroutine and its own collector.
     */
    private fun launchStartupJobs() {
        if (!shouldSkipStartup()) {
            lifecycleScope.launch {
                AnalyticsEventBus.events.filterIsInstance<SessionMarker>()
                    .debounce(500L).collect {
                        // The state is read after the debounce wait, so an event is lost if the
                        // user left the screen during those 500 ms.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            DialogHelper.buildDialog(
                                this@StartupActivity,
                                StringRes.dialogTitle, StringRes.sessionDialogMessage, StringRes.sessionDialogAction
                            ).show()
                        }
                    }
            }
        }
        lifecycleScope.launch {
            // Uses the same 500 ms debounce as the session dialog, so a burst of ResumeMarker
            // events opens ForceUpdateActivity once.
            AnalyticsEventBus.events.filterIsInstance<ResumeMarker>()
                .debounce(500L).collect {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        AppRouter.openFlow(
                            flowClass = ForceUpdateActivity::class,
                            replace = true
                        )
                    }
                }
        }
        launchBackgroundJob()
        lifecycleScope.launch {
            // This collector and the ones after it have no debounce, so each matching event that
            // arrives while the activity is resumed shows its own dialog.
            AnalyticsEventBus.events.filterIsInstance<CloseMarker>().collect {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    DialogHelper.buildDialog(
                        this@StartupActivity, StringRes.closeDialogTitle, StringRes.closeDialogMessage
                    ).show()
                }
            }
        }
        lifecycleScope.launch {
            AnalyticsEventBus.events.filterIsInstance<AccountProfile>()
                .collect {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // The new root route is built from the received profile's name, nickname
                        // and code.
                        AppRouter.resetWithNewRoot(
                            AccountRoute.create(
                                it.name, it.nickname, it.code
                            ), true
                        )
                    }
                }
        }
        lifecycleScope.launch {
            AnalyticsEventBus.events.filterIsInstance<SearchMarker>().collect {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    DialogHelper.buildDialog(
                        this@StartupActivity, StringRes.dialogTitle, StringRes.searchDialogMessage
                    ).show()
                }
            }
        }
        // LoginActivity skips these three collectors, so a BackMarker seen there does not log out
        // and open another LoginActivity over itself.
        if (this !is LoginActivity) {
            lifecycleScope.launch {
                AnalyticsEventBus.events.filterIsInstance<BackMarker>()
                    .collect {
                        // collect waits for withContext to return, so logout finishes on the IO
                        // dispatcher before the router switches flows. This handler has no RESUMED
                        // check, so it also runs while the screen is in the background.
                        withContext(Dispatchers.IO) {
                            AppContainer.appComponent.logoutManager.logout()
                        }
                        AppRouter.openFlow(
                            flowClass = LoginActivity::class,
                            isResult = false,
                            replace = true
                        )
                    }
            }
            lifecycleScope.launch {
                AnalyticsEventBus.events.filterIsInstance<RefreshMarker>()
                    .collect {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            DialogHelper.buildDialog(
                                this@StartupActivity, StringRes.dialogTitle, StringRes.refreshDialogMessage
                            ).show()
                        }
                    }
            }
            lifecycleScope.launch {
                AnalyticsEventBus.events.filterIsInstance<ShareMarker>()
                    .collect {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            DialogHelper.buildDialog(
                                this@StartupActivity, StringRes.dialogTitle, StringRes.shareDialogMessage
                            ).show()
                        }
                    }
            }
        }
    }

    private fun launchBackgroundJob() {
        lifecycleScope.launch {
            AnalyticsEventBus.events.filterIsInstance<ReportDetails>().collect {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val reportType = it.reportType
                    // A Thread report passes its thread id and title to a leave-thread
                    // confirmation. Any other report type gets the report-sent sheet, built from
                    // the event's type, message, timestamp and anonymity flag.
                    if (reportType is ReportType.Thread) {
                        AppRouter.openModalBottomSheet(
                            adapter = ConfirmDialogFragment.create(
                                component = SheetToRouteConverter.convert(
                                    request = ThreadAction.LeaveThreadAfterReport(
                                        reportType.threadId, reportType.threadTitle
                                    )
                                )
                            )
                        )
                    } else {
                        AppRouter.openModalBottomSheet(
                            adapter = ConfirmDialogFragment.create(
                                component = SheetToRouteConverter.convert(
                                    request = ThreadAction.ReportSent(
                                        it.reportType, it.message, it.timestamp, it.isAnonymous
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 100 is the Custom Tab that CustomTabsLauncher opens: its close is reported whatever the resultCode is.
            100 -> {
                AppContainer.appComponent.browserAnalytics.browserScreenClose()
            }

            else -> {
                // NO-OP
            }
        }
        // super runs after the request code is handled, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touches the decor view before super.onCreate so it gets created early
        window?.decorView
        super.onCreate(savedInstanceState)
        launchStartupJobs()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is enabled outside this handler, so this one handles every back press;
                // onBackPressed() runs only when AppRouter.back() returns false.
                if (!AppRouter.back()) {
                    // Disabling the callback first makes onBackPressed skip it and fall through to
                    // the next enabled callback or the default back handling; without this the
                    // call would land straight back here. Re-enabling it afterwards sends later
                    // presses to AppRouter again.
                    isEnabled = false
                    onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter points at whichever screen extending this class
        // came to the front most recently.
        AppContainer.appComponent.inAppNotificationPresenter.setActivity(this)
    }
}
