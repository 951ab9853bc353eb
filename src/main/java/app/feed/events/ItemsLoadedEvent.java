/*
 * Carries a loaded list of items as a ListItem event.
 */
package app.feed.events;

import androidx.annotation.NonNull;

import java.util.List;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsLoadedEvent implements ListItem {
    private final List items;

    public ItemsLoadedEvent(@NonNull List listOfOuterData) {
        Intrinsics.checkNotNullParameter(listOfOuterData, "listOfOuterData");
        // The list reference is stored as given, so later changes made by the caller show through
        // getItems.
        this.items = listOfOuterData;
    }

    public List getItems() {
        return this.items;
    }
}
