/*
 * Adapts ConfigAnalyticsReporter to the Function1 success callback that the remote config fetch
 * expects. invoke casts its argument to a Map, and onSuccessInit passes that map, together with
 * the bound reporter, to forwardConfigToAnalytics; the result is Unit.
 */
package app.config;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConfigSuccessCallback extends FunctionReferenceImpl implements Function1 {
    ConfigSuccessCallback(Object obj) {
        super(1, obj, ConfigAnalyticsReporter.class, "onSuccessInit", "onSuccessInit(Ljava/util/Map;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onSuccessInit((Map) obj);
        return Unit.INSTANCE;
    }

    public final void onSuccessInit(Map map) {
        Intrinsics.checkNotNullParameter(map, "p0");
        ConfigAnalyticsReporter.forwardConfigToAnalytics((ConfigAnalyticsReporter) this.receiver, map);
    }
}
