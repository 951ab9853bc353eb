/*
 * Reports chat actions as named events through the injected Analytics; each event is built fresh
 * with its own fixed name and parameter keys.
 */
package analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatAnalytics {
    private final Analytics analytics;

    public ChatAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void clickChatCreate() {
        analytics.track(new AnalyticsEvent("Click_chat_create", null, 2, null));
    }

    public final void logChatMute(boolean z) {
        // The flag is sent as an Integer produced by AnalyticsUtils.boolToInt, not as a Boolean.
        analytics.track(new AnalyticsEvent("Chat_mute", MapsKt.mapOf(
            TuplesKt.to("Mute", Integer.valueOf(AnalyticsUtils.boolToInt(z))))));
    }

    public final void logMessageSent(String type, int urlInsideTextCount) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The URL count is taken from the caller as is; nothing here counts links in the text.
        analytics.track(new AnalyticsEvent("Message_sent", MapsKt.mapOf(
            TuplesKt.to("Type", type),
            TuplesKt.to("URL_inside_text_count", Integer.valueOf(urlInsideTextCount)))));
    }

    public final void openChatList() {
        analytics.track(new AnalyticsEvent("Chat_list_screen_open", null, 2, null));
    }

    public final void openChatScreen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        // Source_screen is passed through unchanged, so callers decide how screen names are
        // spelled.
        analytics.track(new AnalyticsEvent("Chat_screen_open", MapsKt.mapOf(
            TuplesKt.to("Source_screen", sourceScreen))));
    }
}
