/*
 * Forwards remote config values to analytics as super properties. The constructor sets up a lazy
 * FirebaseRemoteConfig holder and immediately starts a fetch through
 * RemoteConfig.RemoteConfigHelper. It passes along a ConfigSuccessCallback bound to this instance.
 * When the fetch succeeds, that callback calls forwardConfigToAnalytics, which reaches the private
 * logConfigToAnalytics and hands the flattened map to setSuperProperties.
 */
package app.config;

import analytics.Analytics;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class ConfigAnalyticsReporter implements RemoteConfig {
    private final Analytics analytics;
    private final Lazy remoteConfigLazy;

    public ConfigAnalyticsReporter(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.remoteConfigLazy = LazyKt.lazy(RemoteConfigProvider.INSTANCE);
        fetchConfig(new ConfigSuccessCallback(this));
    }

    public static final void forwardConfigToAnalytics(ConfigAnalyticsReporter reporter, Map config) {
        reporter.logConfigToAnalytics(config);
    }

    public void fetchConfig(Function1 success) {
        RemoteConfig.RemoteConfigHelper.fetchRemoteConfig(this, success);
    }

    private final void logConfigToAnalytics(Map config) {
        Analytics analytics1 = this.analytics;
        // mapCapacity sizes the LinkedHashMap for the entry count so it need not grow, and
        // insertion follows the config's iteration order.
        Map bdMap = new LinkedHashMap(MapsKt.mapCapacity(config.size()));
        for (Map.Entry entry : (Set<Map.Entry>) config.entrySet()) {
            // Every value must be an Pair whose getSecond() yields a String, or the casts throw
            // ClassCastException.
            bdMap.put(entry.getKey(),
                    (String) ((Pair) entry.getValue()).getSecond());
        }
        analytics1.setSuperProperties(bdMap);
    }
}
