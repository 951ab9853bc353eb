package app.feed.item;

import androidx.annotation.NonNull;

import app.list.StableIdItem;

public final class PlaceholderItem implements StableIdItem {
    private final int animationRes;

    /** A loading row; animationRes is the Lottie animation (LottieRes) its callers pick for it. */
    public PlaceholderItem(int animationRes) {
        this.animationRes = animationRes;
    }

    public final int getAnimationRes() {
        return animationRes;
    }

    @Override
    @NonNull
    public Long getStableId() {
        // Every instance returns this same fixed stable id, -33.
        return -33L;
    }
}
