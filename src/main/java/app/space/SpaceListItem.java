/*
 * Describes a blank spacer row by its size in dp, background resource and orientation. The adapter
 * reads these values to size and paint an empty view. Equality and the hash use all three fields,
 * and the stable id is taken from the hash.
 */
package app.space;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.list.StableIdItem;

public final class SpaceListItem implements StableIdItem {

    private final float heightInDp;

    private final int backgroundRes;

    private final boolean horizontal;

    /**
     * Defaults to no background (0) and vertical orientation.
     */
    public SpaceListItem(float heightInDp) {
        this(heightInDp, 0, false);
    }

    public SpaceListItem(float heightInDp, int backgroundRes, boolean horizontal) {
        this.heightInDp = heightInDp;
        this.backgroundRes = backgroundRes;
        this.horizontal = horizontal;
    }

    // Bits 2 and 4 of the mask select the default background and orientation
    public SpaceListItem(float heightInDp, int backgroundRes, boolean horizontal, int mask, DefaultConstructorMarker marker) {
        // Mask 6 forces both defaults, so backgroundRes becomes 0 and horizontal becomes false
        // whatever was passed.
        this(heightInDp, (mask & 2) != 0 ? 0 : backgroundRes, (mask & 4) != 0 ? false : horizontal);
    }

    // StableIdItem
    @Override
    public Long getStableId() {
        // Equal items get the same id, but two unequal items can share one when their hashes
        // collide.
        return (long) hashCode();
    }

    // SpaceListItem
    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    // SpaceListItem
    public final float getHeightInDp() {
        return this.heightInDp;
    }

    // SpaceListItem
    public final boolean isHorizontal() {
        return this.horizontal;
    }

    // Object
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceListItem)) {
            return false;
        }
        SpaceListItem spaceListItem = (SpaceListItem) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.heightInDp, spaceListItem.heightInDp) != 0) {
            return false;
        }
        if (this.backgroundRes != spaceListItem.backgroundRes) {
            return false;
        }
        return this.horizontal == spaceListItem.horizontal;
    }

    // Object
    @Override
    public int hashCode() {
        int hashCode = Float.hashCode(this.heightInDp);
        int intValue = Integer.hashCode(this.backgroundRes);
        boolean horizontal = this.horizontal;
        // The boolean adds 1 or 0, so a vertical item with background 0 hashes to
        // Float.hashCode(heightInDp) times 961.
        return ((hashCode * 31) + intValue) * 31 + (horizontal ? 1 : (horizontal ? 1 : 0));
    }

    // Object
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SpaceListItem(heightInDp=");
        sb.append(this.heightInDp);
        sb.append(", backgroundRes=");
        sb.append(this.backgroundRes);
        sb.append(", horizontal=");
        sb.append(this.horizontal);
        sb.append(")");
        return sb.toString();
    }
}
