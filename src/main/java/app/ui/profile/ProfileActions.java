/*
 * Holds three Kotlin one-argument callbacks, for user, options and state clicks, and hands them
 * out through getters; the object is immutable after construction.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActions {
    private final Function1 optionsClickListener;
    private final Function1 stateClickListener;
    private final Function1 userClickListener;

    /**
     * Parameter order is user, options, state, which differs from the field order. Each callback
     * must be non-null, or Intrinsics throws before any field is set.
     */
    public ProfileActions(Function1 onUserClick, Function1 onOptionsClick, Function1 onStateClick) {
        Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        Intrinsics.checkNotNullParameter(onOptionsClick, "onOptionsClick");
        Intrinsics.checkNotNullParameter(onStateClick, "onStateClick");
        this.userClickListener = onUserClick;
        this.optionsClickListener = onOptionsClick;
        this.stateClickListener = onStateClick;
    }

    public final Function1 getOptionsClickListener() {
        return this.optionsClickListener;
    }

    public final Function1 getStateClickListener() {
        return this.stateClickListener;
    }

    public final Function1 getUserClickListener() {
        return this.userClickListener;
    }
}
