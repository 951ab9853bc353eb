package ui.model;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.list.StableIdItem;

/**
 * The args array is kept and returned as passed. This class makes no copy, so callers share it.
 */
public final class StyledTextItem implements StableIdItem {

    private final String label;

    private final Integer badge;

    private final String[] args;

    private final float width;

    private final float height;

    public StyledTextItem(String label, Integer badge, String[] args, float width, float height) {
        this.label = label;
        this.badge = badge;
        this.args = args;
        this.width = width;
        this.height = height;
    }

    // Kotlin default-argument constructor: set bits in mask select the default values
    public StyledTextItem(String label, Integer badge, String[] args, float width, float height, int mask, DefaultConstructorMarker marker) {
        // With mask 0x18, label, badge and args are kept and the size becomes 16 by 16. With mask
        // 3, label and badge become null. args is always passed through unchanged.
        this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : badge, args, (mask & 8) != 0 ? 16.0F : width,
                (mask & 0x10) != 0 ? 16.0F : height);
    }

    public final String[] getArgs() {
        return this.args;
    }

    @Nullable
    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getWidth() {
        return this.width;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getBadge() {
        return this.badge;
    }
}
