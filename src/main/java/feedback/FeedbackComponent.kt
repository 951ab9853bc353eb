package feedback

import androidx.lifecycle.ViewModel
import app.container.AppContainer
import app.ui.base.ViewModelFactory
import javax.inject.Provider

/**
 * The feedback screen's graph: one FeedbackViewModel built from the app-wide router, analytics
 * and event bus.
 */
class FeedbackComponent private constructor(val viewModelFactory: ViewModelFactory) {

    companion object {
        fun create(): FeedbackComponent {
            val app = AppContainer.appComponent
            val feedbackViewModel = Provider<ViewModel> {
                FeedbackViewModel(app.appRouter, app.mediaAnalytics, app.settingsAnalytics, app.analyticsEventBus)
            }
            return FeedbackComponent(ViewModelFactory(mapOf(FeedbackViewModel::class.java to feedbackViewModel)))
        }
    }
}
