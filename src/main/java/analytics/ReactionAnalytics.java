/*
 * Reports reactions and the reactors and user-options screens to Analytics, each event carrying
 * string params.
 */
package analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionAnalytics {

    private final Analytics analytics;

    public ReactionAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void react(String type, String reaction, String threadType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // All three strings go through as given, so type=post, reaction=like and threadType=PUBLIC
        // send those values under Type, Reaction and Thread_type.
        this.analytics.track(new AnalyticsEvent("React", MapsKt.mapOf(TuplesKt.to("Type", type), TuplesKt.to("Reaction", reaction), TuplesKt.to("Thread_type", threadType))));
    }

    public final void reactorsScreenOpen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        // The null check runs before the event is built, so a null sourceScreen throws instead of
        // being tracked.
        this.analytics.track(new AnalyticsEvent("Reactors_screen_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
    }

    public final void userOptionsModalOpen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        this.analytics.track(new AnalyticsEvent("User_options_modal_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
    }
}
