package tracking

import analytics.AnalyticsEvent
import app.container.AppContainer

/**
 * One-line analytics events sent from places that hold no analytics object of their own.
 */
object ActionLog {
    /** The NUX people picker asked the user to allow contacts access. */
    fun nuxAllowRequest() {
        AppContainer.appComponent.analytics.track(AnalyticsEvent("Nux_allow_request", null))
    }
}
