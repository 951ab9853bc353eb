package app.config;

import analytics.Analytics;

import in.l_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jn.q_2;

import wm.h_2;
import wm.i_2;
import wm.o_2;

import xm.k0_2;

public final class ConfigAnalyticsReporter implements RemoteConfig {
    private final Analytics analytics;
    private final h_2 remoteConfigLazy;

    /**
     * The fetch starts inside the constructor, so every new instance triggers its own fetch.
     * Config reaches analytics later and asynchronously.
     */
    public ConfigAnalyticsReporter(Analytics analytics) {
        q_2.g(analytics, "analytics");
        this.analytics = analytics;
        this.remoteConfigLazy = i_2.a(RemoteConfigProvider.INSTANCE);
        fetchConfig(new ConfigSuccessCallback(this));
    }

    public static final void forwardConfigToAnalytics(ConfigAnalyticsReporter reporter, Map config) {
        reporter.logConfigToAnalytics(config);
    }

    public void fetchConfig(l_2 success) {
        RemoteConfig.RemoteConfigHelper.fetchRemoteConfig(this, success);
    }

    private final void logConfigToAnalytics(Map config) {
        Analytics analytics1 = this.analytics;
        // LinkedHashMap keeps the iteration order of config.
        Map bdMap = new LinkedHashMap(k0_2.d(config.size()));
        for (Map.Entry entry : (Set<Map.Entry>) config.entrySet()) {
            // Every value must be an o_2 whose d() yields a String, or the casts throw
            // ClassCastException.
            bdMap.put(entry.getKey(),
                    (String) ((o_2) entry.getValue()).d());
        }
        analytics1.setSuperProperties(bdMap);
    }
}
