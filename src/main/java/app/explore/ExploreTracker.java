package app.explore;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Explore analytics: each opening of the explore screen, with where it was opened from
 * ("onboarding" or "nav_bar").
 */
public final class ExploreTracker {
    private final Analytics analytics;

    public ExploreTracker(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackOpened(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        analytics.track(new AnalyticsEvent("Explore_screen_open", MapsKt.mapOf(TuplesKt.to("Source", source))));
    }
}
