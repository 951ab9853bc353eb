/*
 * Carries one long id, fixed at construction, as a ListItem.
 */
package model.ids;

import app.analytics.ListItem;

public final class LocalId implements ListItem {
    private final long id;

    public LocalId(long id) {
        this.id = id;
    }
}
