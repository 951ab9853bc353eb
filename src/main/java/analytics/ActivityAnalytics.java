/*
 * Turns activity-screen actions into named AnalyticsEvent objects and hands each to the injected
 * Analytics, which does the delivery. It keeps no state beyond that reference.
 */
package analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAnalytics {

    private final Analytics analytics;

    public ActivityAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void clickNotificationItem(String type, String category) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(category, "category");
        analytics.track(new AnalyticsEvent("Notification_item_click", MapsKt.mapOf(TuplesKt.to("Type", type), TuplesKt.to("Category", category))));
    }

    public final void openActivityScreen() {
        // Mask 2 selects the default for params, so this event is sent with an empty map.
        analytics.track(new AnalyticsEvent("Activity_screen_open", null, 2, null));
    }
}
