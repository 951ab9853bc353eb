/*
 * List row for a call-to-action, identified only by its CtaType; equality, hash and stable id all
 * derive from that one value.
 */
package app.feed.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telvirix.hello.core.model.feed.CtaType;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public final class CtaItem implements StableIdItem {
    private final CtaType ctaType;

    public CtaItem(@NonNull CtaType ctaType) {
        Intrinsics.checkNotNullParameter(ctaType, "ctaType");
        this.ctaType = ctaType;
    }

    /**
     * The stable id is the hash of ctaType widened to long, so two rows with the same ctaType
     * always share one id.
     */
    @Override
    @NonNull
    public Long getStableId() {
        return Long.valueOf(hashCode());
    }

    @NonNull
    public final CtaType getCtaType() {
        return this.ctaType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CtaItem)) {
            return false;
        }
        // Compares ctaType by reference, which agrees with hashCode because both read only that
        // field.
        return this.ctaType == ((CtaItem) obj).ctaType;
    }

    @Override
    public int hashCode() {
        return this.ctaType.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "CtaItem(ctaType=" + this.ctaType + ")";
    }
}
