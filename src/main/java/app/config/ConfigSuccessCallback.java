package app.config;

import in.l_2;

import java.util.Map;

import jn.n_2;
import jn.q_2;

import wm.b0_2;

/**
 * Callback bound to a ConfigAnalyticsReporter. It forwards each fetched config map to that
 * reporter.
 */
final class ConfigSuccessCallback extends n_2 implements l_2 {
    ConfigSuccessCallback(Object obj) {
        super(1, obj, ConfigAnalyticsReporter.class, "onSuccessInit", "onSuccessInit(Ljava/util/Map;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onSuccessInit((Map) obj);
        return b0_2.a;
    }

    public final void onSuccessInit(Map map) {
        q_2.g(map, "p0");
        // The object bound in the constructor must be a ConfigAnalyticsReporter, or this cast
        // throws.
        ConfigAnalyticsReporter.forwardConfigToAnalytics((ConfigAnalyticsReporter) this.o, map);
    }
}
