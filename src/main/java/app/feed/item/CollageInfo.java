/*
 * Immutable value describing a media collage: how many media it holds, a two-number layout ratio
 * and an orientation flag. getAspectRatio turns the ratio pair into a float, and equals, hashCode
 * and toString cover all three fields.
 */
package app.feed.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class CollageInfo {
    private final int totalMediaCount;

    /**
     * Raw Pair; getAspectRatio casts both elements to Number, so any other element type throws
     * ClassCastException when the ratio is read, not at construction.
     */
    @NonNull
    private final Pair layoutRatio;

    private final boolean isVertical;

    public CollageInfo(int totalMediaCount, @NonNull Pair layoutRatio, boolean isVertical) {
        Intrinsics.checkNotNullParameter(layoutRatio, "layoutRatio");
        this.totalMediaCount = totalMediaCount;
        this.layoutRatio = layoutRatio;
        this.isVertical = isVertical;
    }

    public final float getAspectRatio() {
        // The first value is truncated to int, then divided by the second value as a float, so this
        // is not integer division. With 4 and 3 the result is about 1.333. A second value of 0 yields
        // Infinity, or NaN when both are 0, rather than throwing.
        return ((Number) this.layoutRatio.getFirst()).intValue() / ((Number) this.layoutRatio.getSecond()).floatValue();
    }

    @NonNull
    public final Pair getLayoutRatio() {
        return this.layoutRatio;
    }

    public final int getTotalMediaCount() {
        return this.totalMediaCount;
    }

    public final boolean isVertical() {
        return this.isVertical;
    }

    /**
     * Two instances are equal only when count, ratio pair and orientation all match; the pair is
     * compared through its own equals via Intrinsics.areEqual.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollageInfo)) {
            return false;
        }
        CollageInfo collageInfo = (CollageInfo) obj;
        if (this.totalMediaCount != collageInfo.totalMediaCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutRatio, collageInfo.layoutRatio)) {
            return false;
        }
        return this.isVertical == collageInfo.isVertical;
    }

    @Override
    public int hashCode() {
        // Combines count and ratio with the factor 31 and then adds 1 or 0 for isVertical, so it
        // covers exactly the fields equals compares.
        int result = ((Integer.hashCode(this.totalMediaCount) * 31) + this.layoutRatio.hashCode()) * 31;
        int vertical = this.isVertical ? 1 : 0;
        return result + vertical;
    }

    @Override
    @NonNull
    public String toString() {
        int totalMediaCount = this.totalMediaCount;
        Pair layoutRatio = this.layoutRatio;
        return "CollageInfo(totalMediaCount=" + totalMediaCount + ", layoutRatio=" + layoutRatio + ", isVertical=" + this.isVertical + ")";
    }
}
