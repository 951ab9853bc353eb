package report.di

import androidx.lifecycle.ViewModel
import app.container.AppContainer
import app.ui.base.ViewModelFactory
import javax.inject.Provider
import report.ReportRequest
import report.ReportViewModel

/**
 * The report screen's graph: the request it reports and a ReportViewModel built from the app-wide
 * report service, analytics, router and event bus.
 */
class ReportComponent private constructor(private val request: ReportRequest) {

    fun presenter(): ReportRequest = request

    fun viewModelFactory(): ViewModelFactory {
        val app = AppContainer.appComponent
        val reportViewModel = Provider<ViewModel> {
            ReportViewModel(app.reportService, app.postAnalytics, app.appRouter, app.analyticsEventBus)
        }
        return ViewModelFactory(mapOf(ReportViewModel::class.java to reportViewModel))
    }

    companion object {
        fun create(request: ReportRequest): ReportComponent = ReportComponent(request)
    }
}
