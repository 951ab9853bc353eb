/*
 * Immutable list item carrying a MediaTarget, the selected entries and a maximum count. The
 * two-argument constructor goes through the mask constructor with bit 4 set, which makes the
 * maximum 0. The selected list is stored as given, with no copy.
 */
package media.picker;

import app.analytics.ListItem;

import telvirix.hello.core.util.event.media.MediaTarget;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSelectionItem implements ListItem {
    private final int maxCount;
    private final List selected;
    private final MediaTarget target;

    public MediaSelectionItem(MediaTarget target, List selected, int maxCount) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.target = target;
        this.selected = selected;
        this.maxCount = maxCount;
    }

    /**
     * Bit 4 of mask forces maxCount to 0. Example: (t, s, 9, 4, null) stores 0, while mask 0
     * stores 9.
     */
    public MediaSelectionItem(MediaTarget target, List selected, int maxCount, int mask, DefaultConstructorMarker marker) {
        this(target, selected, (mask & 4) != 0 ? 0 : maxCount);
    }

    /** maxCount omitted, as Kotlin callers leave it. */
    public MediaSelectionItem(MediaTarget target, List selected) {
        this(target, selected, 0, 4, null);
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final List getSelected() {
        // Returns the list reference held by this item, so changes made to it by the caller show
        // through here.
        return this.selected;
    }

    public final MediaTarget getTarget() {
        return this.target;
    }
}
