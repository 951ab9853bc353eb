/*
 * Reports app-level lifecycle events through the injected Analytics tracker and uses
 * AnalyticsPreferences to remember whether the first launch was already reported. Session start
 * and end both send the signed flag as an int through AnalyticsUtils.boolToInt.
 */
package analytics;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SessionAnalytics {
  private final Analytics analytics;

  private final AnalyticsPreferences preferences;

  public SessionAnalytics(Analytics analytics, AnalyticsPreferences preferences) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    this.analytics = analytics;
    this.preferences = preferences;
  }

  public final void trackFirstLaunch() {
    if (this.preferences.isFirstLaunch()) {
      // Event without parameters, built through the default-argument constructor.
      this.analytics.track(new AnalyticsEvent("First_launch", null, 2, null));
      // The flag is cleared only after track returns, so if track throws, the flag stays set and
      // the event is tried again on the next call; once it is cleared, later calls send nothing.
      this.preferences.setFirstLaunch(false);
    }
  }

  public final void trackSessionStart(boolean signed) {
    this.analytics.track(
        new AnalyticsEvent("Session_start",
            MapsKt.mapOf(TuplesKt.to("Signed", AnalyticsUtils.boolToInt(signed)))));
  }

  public final void trackSessionEnd(boolean signed, long duration) {
    this.analytics.track(
        new AnalyticsEvent("Session_end",
            MapsKt.mapOf(new Pair[] {TuplesKt.to("Signed", AnalyticsUtils.boolToInt(signed)), TuplesKt.to("Duration", Long.valueOf(duration))})));
  }
}
