/*
 * Wraps a ThreadModel as a list row together with two flags: whether the thread is pinned and
 * whether the pin option is offered. Its stable id comes from the model's id. getThread and
 * getShowPin return the same values as getModel and isPinOptionAvailable. Equality and hashing
 * cover the model and both flags.
 */
package app.feed.item;

import app.list.StableIdItem;

import telvirix.hello.core.model.thread.ThreadModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadItem implements StableIdItem {

    private final ThreadModel model;
    private final boolean pinned;
    private final boolean pinOptionAvailable;

    public ThreadItem(ThreadModel threadModel, boolean pinned, boolean pinOptionAvailable) {
        Intrinsics.checkNotNullParameter(threadModel, "model");
        this.model = threadModel;
        this.pinned = pinned;
        this.pinOptionAvailable = pinOptionAvailable;
    }

    /**
     * When bit 4 of mask is set, pinOptionAvailable becomes true whatever value was passed; pinned
     * has no default. The marker is ignored.
     */
    public /* synthetic */ ThreadItem(ThreadModel threadModel, boolean pinned, boolean pinOptionAvailable, int mask, DefaultConstructorMarker marker) {
        this(threadModel, pinned, (mask & 4) != 0 ? true : pinOptionAvailable);
    }

    @Override // app.list.StableIdItem
    public Long getStableId() {
        // The id is read from the wrapped model on each call, so it follows the model's id.
        return Long.valueOf(this.model.getId());
    }

    public final ThreadModel getModel() {
        return this.model;
    }

    public final ThreadModel getThread() {
        return getModel();
    }

    public final boolean getShowPin() {
        return isPinOptionAvailable();
    }

    public final boolean isPinOptionAvailable() {
        return this.pinOptionAvailable;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadItem)) {
            return false;
        }
        ThreadItem threadItem = (ThreadItem) obj;
        return Intrinsics.areEqual(this.model, threadItem.model) && this.pinned == threadItem.pinned && this.pinOptionAvailable == threadItem.pinOptionAvailable;
    }

    public int hashCode() {
        // Builds a 31-based hash over the model and both flags: with model hash h, pinned true and
        // the option false, the result is (h*31 + 1)*31 + 0.
        int modelHash = this.model.hashCode() * 31;
        int pinnedValue = this.pinned ? 1 : 0;
        int pinnedHash = (modelHash + pinnedValue) * 31;
        int optionValue = this.pinOptionAvailable ? 1 : 0;
        return pinnedHash + optionValue;
    }

    public String toString() {
        return "ThreadItem(model=" + this.model + ", pinned=" + this.pinned + ", pinOptionAvailable=" + this.pinOptionAvailable + ")";
    }
}
