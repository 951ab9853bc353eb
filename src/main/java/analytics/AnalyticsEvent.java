/*
 * Immutable value that pairs an event name with a params map and is compared by both fields.
 */
package analytics;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {
    private final String name;
    private final Map params;

    /**
     * Both arguments must be non-null; the map is stored as given, not copied.
     */
    public AnalyticsEvent(String event, Map params) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        this.name = event;
        this.params = params;
    }

    public AnalyticsEvent(String str, Map map, int i, DefaultConstructorMarker defaultConstructorMarker)  {
        // Kotlin default-argument bridge: when bit 2 of the mask is set, the map argument is
        // ignored and an empty map is used, so new AnalyticsEvent("X", null, 2, null) has params
        // {}.
        this(str, (i & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    public final String getName() {
        return name;
    }

    public final Map getParams() {
        return params;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        return Intrinsics.areEqual(name, analyticsEvent.name) && Intrinsics.areEqual(params, analyticsEvent.params);
    }

    @Override
    public int hashCode() {
        // Combines both fields the way equals compares them, so equal events produce the same
        // hash.
        return (name.hashCode() * 31) + params.hashCode();
    }

    @Override
    public String toString() {
        return "AnalyticsEvent(event=" + name + ", params=" + params + ')';
    }
}
