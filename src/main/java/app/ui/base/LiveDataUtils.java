package app.ui.base;

import androidx.lifecycle.LiveData;

import jn.q_2;

public abstract class LiveDataUtils {
    /**
     * Reads the current value, passes it to q_2.d, then returns it unchanged.
     */
    public static final Object getNonNullValue(LiveData data) {
        Object e = data.e();
        q_2.d(e);
        return e;
    }
}
