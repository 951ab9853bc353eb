/*
 * Records permission outcomes as one event per permission kind, each with a single Permission key
 * whose value comes from AnalyticsUtils.boolToInt.
 */
package analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionAnalytics {
    private final Analytics analytics;

    public PermissionAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void logAudioPermission(boolean z) {
        // Only the event name differs between the five methods; the key and the boolToInt
        // conversion are the same, so a new permission type follows this shape.
        analytics.track(new AnalyticsEvent("Audio_permission", MapsKt.mapOf(TuplesKt.to("Permission", Integer.valueOf(AnalyticsUtils.boolToInt(z))))));
    }

    public final void logCameraPermission(boolean z) {
        analytics.track(new AnalyticsEvent("Camera_permission", MapsKt.mapOf(TuplesKt.to("Permission", Integer.valueOf(AnalyticsUtils.boolToInt(z))))));
    }

    public final void logContactsPermission(boolean z) {
        analytics.track(new AnalyticsEvent("Contacts_permission", MapsKt.mapOf(TuplesKt.to("Permission", Integer.valueOf(AnalyticsUtils.boolToInt(z))))));
    }

    public final void logGalleryPermission(boolean z) {
        analytics.track(new AnalyticsEvent("Gallery_permission", MapsKt.mapOf(TuplesKt.to("Permission", Integer.valueOf(AnalyticsUtils.boolToInt(z))))));
    }

    public final void logNotificationPermission(boolean z) {
        // Like the others, it keeps no state, so repeated calls send repeated events.
        analytics.track(new AnalyticsEvent("Notification_permission", MapsKt.mapOf(TuplesKt.to("Permission", Integer.valueOf(AnalyticsUtils.boolToInt(z))))));
    }
}
