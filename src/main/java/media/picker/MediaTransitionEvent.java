/*
 * List item wrapping a single MediaTransitionItem, which must be non-null when the event is
 * constructed.
 */
package media.picker;

import app.analytics.ListItem;

import telvirix.hello.core.model.media.MediaTransitionItem;

import kotlin.jvm.internal.Intrinsics;

public final class MediaTransitionEvent implements ListItem {
    private final MediaTransitionItem item;

    public MediaTransitionEvent(MediaTransitionItem mediaTransitionItem) {
        Intrinsics.checkNotNullParameter(mediaTransitionItem, "item");
        this.item = mediaTransitionItem;
    }
}
