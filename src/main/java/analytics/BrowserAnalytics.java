/*
 * Reports in-app browser open and close events to Analytics, each as a named AnalyticsEvent.
 */
package analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserAnalytics {

    private final Analytics analytics;

    public BrowserAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void browserScreenClose() {
        Analytics analytics = this.analytics;
        // Built with just a name; the other arguments leave the params at the event's default.
        analytics.track(new AnalyticsEvent("In_app_browser_screen_close", null, 2, null));
    }

    public final void browserScreenOpen(String sourceScreen, String urlType) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        // A null urlType is reported as "website", so a call with null yields URL_type=website.
        if (urlType == null) {
            urlType = "website";
        }
        this.analytics.track(new AnalyticsEvent("In_app_browser_screen_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen), TuplesKt.to("URL_type", urlType))));
    }
}
