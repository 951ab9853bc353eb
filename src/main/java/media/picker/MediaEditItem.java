/*
 * Immutable list item pairing a MediaTarget with an edited media entry and its source entry; all
 * three are required at construction and are read only through getters.
 */
package media.picker;

import app.analytics.ListItem;

import telvirix.hello.core.model.post.PendingModel;
import telvirix.hello.core.util.event.media.MediaTarget;

import kotlin.jvm.internal.Intrinsics;

public final class MediaEditItem implements ListItem {
    private final PendingModel.Media edited;
    private final PendingModel.Media source;
    private final MediaTarget target;

    /**
     * Each argument is null-checked, so construction throws instead of storing a null target,
     * edited media or source media.
     */
    public MediaEditItem(MediaTarget target, PendingModel.Media edited, PendingModel.Media source) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(edited, "edited");
        Intrinsics.checkNotNullParameter(source, "source");
        this.target = target;
        this.edited = edited;
        this.source = source;
    }

    public final PendingModel.Media getEdited() {
        return this.edited;
    }

    public final PendingModel.Media getSource() {
        return this.source;
    }

    public final MediaTarget getTarget() {
        return this.target;
    }
}
