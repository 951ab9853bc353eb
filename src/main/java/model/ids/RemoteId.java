/*
 * Wraps a single immutable long id as a ListItem, exposed through getId.
 */
package model.ids;

import app.analytics.ListItem;

public final class RemoteId implements ListItem {
    private final long id;

    public RemoteId(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
