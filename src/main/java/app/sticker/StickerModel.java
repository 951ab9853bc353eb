/*
 * Immutable sticker description holding a string id, a lottie resource id and an icon id, with
 * value equality over all three fields.
 */
package app.sticker;

import kotlin.jvm.internal.Intrinsics;

public final class StickerModel {
    private final int iconId;
    private final String stickerId;
    private final int lottieId;

    /**
     * Parameters come in the order id, lottie, icon; toString prints them under those names.
     */
    public StickerModel(String id, int lottie, int icon) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.stickerId = id;
        this.lottieId = lottie;
        this.iconId = icon;
    }

    public final int getLottieId() {
        return this.lottieId;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getStickerId() {
        return this.stickerId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerModel)) {
            return false;
        }
        StickerModel stickerModel = (StickerModel) other;
        if (!Intrinsics.areEqual(this.stickerId, stickerModel.stickerId) || this.lottieId != stickerModel.lottieId || this.iconId != stickerModel.iconId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // E.g. stickerId "a" (hash 97), lottie 1 and icon 2 give (97*31+1)*31+2 = 93250.
        return (((this.stickerId.hashCode() * 31) + Integer.hashCode(this.lottieId)) * 31) + Integer.hashCode(this.iconId);
    }

    @Override
    public String toString() {
        return "StickerModel(id=" + this.stickerId + ", lottie=" + this.lottieId + ", icon=" + this.iconId + ")";
    }
}
