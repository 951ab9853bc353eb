package app.ui.base2;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click only when no click was accepted within the interval. Dropped clicks do not
 * extend the window. The one-argument constructor uses 300 ms.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int DEFAULT_SIZE = 8;
    private final View.OnClickListener delegate;
    private final Throttle throttle;

    public DebouncedClickListener(long intervalMillis, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate = listener;
        this.throttle = new Throttle(intervalMillis);
    }

    public DebouncedClickListener(View.OnClickListener listener) {
        this(300L, listener);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (!this.throttle.isThrottled()) {
            this.delegate.onClick(view);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
