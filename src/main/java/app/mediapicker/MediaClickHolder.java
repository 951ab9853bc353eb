/*
 * Holds one non-null Kotlin no-argument callback, rejected at construction when null, and returns
 * that same instance from getOnMediaClick.
 */
package app.mediapicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaClickHolder {
    private final Function0 onMediaClick;

    public MediaClickHolder(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "onMediaClick");
        this.onMediaClick = function0;
    }

    public final Function0 getOnMediaClick() {
        return this.onMediaClick;
    }
}
