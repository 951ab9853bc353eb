/*
 * Contract for an analytics backend: user id and properties, invite count, default properties and
 * event logging.
 */
package analytics;

import java.util.Map;

public interface AnalyticsSink {

    public abstract void setInvitedCount(int count);

    public abstract void setUserProperties(Map map);

    public abstract void setUserId(Long userId);

    public abstract void logEvent(AnalyticsEvent analyticsEvent);

    public abstract void setDefaultProperties();
}
