package app.ui.profile;

import app.ui.callback.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the three click callbacks for a profile row. All three are required and cannot be changed
 * after construction.
 */
public final class ProfileActions {
    private final ActionCallback optionsClickListener;
    private final ActionCallback stateClickListener;
    private final ActionCallback userClickListener;

    /**
     * Parameter order (user, options, state) differs from the field declaration order. Callers
     * pass these by position.
     */
    public ProfileActions(ActionCallback onUserClick, ActionCallback onOptionsClick, ActionCallback onStateClick) {
        Intrinsics.g(onUserClick, "onUserClick");
        Intrinsics.g(onOptionsClick, "onOptionsClick");
        Intrinsics.g(onStateClick, "onStateClick");
        this.userClickListener = onUserClick;
        this.optionsClickListener = onOptionsClick;
        this.stateClickListener = onStateClick;
    }

    public final ActionCallback getOptionsClickListener() {
        return this.optionsClickListener;
    }

    public final ActionCallback getStateClickListener() {
        return this.stateClickListener;
    }

    public final ActionCallback getUserClickListener() {
        return this.userClickListener;
    }
}
