/*
 * Wraps one ReactionImmediatelyItem as a ListItem event; a null item throws in the constructor, so
 * getItem never returns null.
 */
package app.feed.events;

import androidx.annotation.NonNull;

import telvirix.hello.core.model.feed.ReactionImmediatelyItem;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionEvent implements ListItem {
    private final ReactionImmediatelyItem item;

    public ReactionEvent(@NonNull ReactionImmediatelyItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @NonNull
    public ReactionImmediatelyItem getItem() {
        return this.item;
    }
}
