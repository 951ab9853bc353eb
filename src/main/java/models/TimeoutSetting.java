/*
 * Immutable list item pairing an enabled flag with a timeout in milliseconds. Neither value is
 * validated, so any long, including a negative one, is kept.
 */
package models;

import app.analytics.ListItem;

public final class TimeoutSetting implements ListItem {
    private final boolean enabled;
    private final long timeoutMillis;

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public TimeoutSetting(boolean enabled, long timeoutMillis) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }
}
