/*
 * Immutable list item holding a long and a boolean, fixed at construction.
 */
package app.model;

import app.analytics.ListItem;

public final class FlagPairA implements ListItem {
    private final boolean enabled;
    private final long durationMillis;

    /**
     * The long comes first and the boolean second.
     */
    public FlagPairA(long durationMillis, boolean enabled) {
        this.durationMillis = durationMillis;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /** PostActionsImpl passes the person's id as the first value. */
    public final long getPersonId() {
        return this.durationMillis;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }
}
