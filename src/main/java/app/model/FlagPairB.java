/*
 * Immutable list item holding a long and a boolean, fixed at construction.
 */
package app.model;

import app.analytics.ListItem;

public final class FlagPairB implements ListItem {
    private final boolean active;
    private final long intervalMillis;

    /**
     * The long comes first and the boolean second.
     */
    public FlagPairB(long intervalMillis, boolean active) {
        this.intervalMillis = intervalMillis;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    /** PostActionsImpl passes the person's id as the first value. */
    public final long getPersonId() {
        return this.intervalMillis;
    }

    public final long getIntervalMillis() {
        return this.intervalMillis;
    }
}
