package app.ui.base;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class LiveDataUtils {
    /**
     * Reads the current value, passes it to Intrinsics.checkNotNull, then returns it unchanged.
     */
    public static final <T> T getNonNullValue(LiveData<T> data) {
        T e = data.getValue();
        Intrinsics.checkNotNull(e);
        return e;
    }
}
