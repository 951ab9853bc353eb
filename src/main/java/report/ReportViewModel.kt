/*
 * Sends a report on a background dispatcher, then records analytics for it. Whether or not the
 * request succeeds, it posts a ReportDetails event and closes the screen on the main dispatcher.
 */
package report

import analytics.PostAnalytics
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.remote.ReportService
import app.ui.base.BaseViewModel
import logging.Logger
import telvirix.hello.core.model.report.ReportCategoryType
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.ReportDetails

class ReportViewModel(
    private val api: ReportService,
    private val postAnalytics: PostAnalytics,
    private val appRouter: AppRouter,
    private val eventBus: AnalyticsEventBus,
) : BaseViewModel() {

    fun close() {
        appRouter.finishChain()
    }

    fun submitReport(
        id: Long,
        text: String,
        blockUser: Boolean,
        type: ReportType,
        timestamp: Long,
        count: Int,
        isAnonymous: Boolean,
        message: String?,
        category: ReportCategoryType,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Failures from the request or the analytics call are logged and not rethrown, so
                // the finally block still runs.
                try {
                    api.reportContent(
                        id,
                        text,
                        blockUser,
                        type,
                        category,
                    )

                    // Exhaustive over ReportType with no else branch, so adding a type makes this
                    // fail to compile until it is mapped.
                    val screen = when (type) {
                        is ReportType.Person -> "user"
                        is ReportType.Post -> "post"
                        is ReportType.Comment -> "comment"
                        is ReportType.Reply -> "replies"
                        is ReportType.Thread -> "thread"
                    }

                    // Reached only when reportContent returns without throwing.
                    postAnalytics.reportSent(screen, count, blockUser, category.name)
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            } finally {
                // Posted on both success and failure, with a postDelay of 500.
                eventBus.postEvent(
                    ReportDetails(
                        type,
                        isAnonymous,
                        message,
                        timestamp
                    ),
                    postDelay = 500
                )
                // Switches to the main dispatcher so navigation runs off the IO thread.
                withContext(Dispatchers.Main) { close() }
            }
        }
    }
}
