/*
 * Placeholder list row holding one flag, askPermission, which alone decides equality and the hash
 * (1 for true, 0 for false). Its stable id comes from StableIdItem's default implementation, not
 * from the flag.
 */
package app.friends3;

import app.list.StableIdItem;

public final class PlaceholderItem2 implements StableIdItem {
    private final boolean askPermission;

    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }


    public final boolean isAskPermission() {
        return this.askPermission;
    }

    public PlaceholderItem2(boolean askPermission) {
        this.askPermission = askPermission;
    }

    // askPermission defaults to true, as the mask constructor gives it.
    public PlaceholderItem2() {
        this(true);
    }

    /**
     * Bit 1 of mask overrides the passed flag with true; with mask 0 the argument is kept, so
     * (false, 0, null) gives askPermission false.
     */
    public PlaceholderItem2(boolean askPermission, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : askPermission);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceholderItem2)) {
            return false;
        }
        PlaceholderItem2 placeholderItem = (PlaceholderItem2) other;
        return this.askPermission == placeholderItem.askPermission;
    }

    @Override
    public int hashCode() {
        return this.askPermission ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PlaceholderItem(askPermission=" + this.askPermission + ")";
    }

}
