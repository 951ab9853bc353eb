/*
 * Reports thread list, feed, pin and share actions to Analytics. Thread-related methods take the
 * thread type as a string and send it under Thread_type, while screen and click events send only a
 * name.
 */
package analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadScreenAnalytics {

    private final Analytics analytics;

    public ThreadScreenAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void allThreadsScreenOpen() {
        Analytics analytics = this.analytics;
        // Name-only: no thread count or filter is attached.
        analytics.track(new AnalyticsEvent("All_threads_screen_open", null, 2, null));
    }

    public final void clickShareLink() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Click_share_link", null, 2, null));
    }

    /**
     * The options button of the all-threads toolbar.
     */
    public final void trackMenuClick() {
        Analytics analytics = this.analytics;
        // The event name differs from the method name, so search logs for Click_all_threads_menu,
        // not trackMenuClick.
        analytics.track(new AnalyticsEvent("Click_all_threads_menu", null, 2, null));
    }

    public final void homeFeedScreenOpen() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Home_feed_screen_open", null, 2, null));
    }

    public final void threadFeedScreenOpen(String threadType, String sourceScreen) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        // sourceScreen is sent under Source, not Source_screen, so (PRIVATE, home) gives
        // Thread_type=PRIVATE and Source=home.
        this.analytics.track(new AnalyticsEvent("Thread_feed_screen_open", MapsKt.mapOf(TuplesKt.to("Thread_type", threadType), TuplesKt.to("Source", sourceScreen))));
    }

    public final void threadPin(String threadType) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // Pin and unpin are two event names with the same single Thread_type param, so the params
        // alone cannot tell one from the other.
        this.analytics.track(new AnalyticsEvent("Thread_pin", MapsKt.mapOf(TuplesKt.to("Thread_type", threadType))));
    }

    public final void threadSelect(String threadType) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // Checks threadType for null before tracking, so a null argument throws rather than
        // sending an empty param.
        this.analytics.track(new AnalyticsEvent("Thread_select", MapsKt.mapOf(TuplesKt.to("Thread_type", threadType))));
    }

    public final void threadUnpin(String threadType) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        this.analytics.track(new AnalyticsEvent("Thread_unpin", MapsKt.mapOf(TuplesKt.to("Thread_type", threadType))));
    }
}
