package app.ui.base2;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsObserver {
    public static final WindowInsetsObserver INSTANCE = new WindowInsetsObserver();

    private WindowInsetsObserver() {
    }

    /**
     * Reports 3 when the navigation bar height is not positive or nothing matches it. Otherwise it
     * reports 0, 1 or 2 for the first of the bottom, right and left system window insets equal to
     * the height, checked in that order.
     * The insets then pass to the view's default handling.
     */
    private static final WindowInsetsCompat onInsetsApplied(Function1 actionCallback, View view, WindowInsetsCompat windowInsetsCompat) {
        int i;
        Intrinsics.checkNotNullParameter(actionCallback, "$listener");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int navigationBarHeight = ViewExtensionsKt.getNavigationBarHeight(context, false);
        if (navigationBarHeight <= 0) {
            i = 3;
        } else if (windowInsetsCompat.getSystemWindowInsetBottom() == navigationBarHeight) {
            i = 0;
        } else if (windowInsetsCompat.getSystemWindowInsetRight() == navigationBarHeight) {
            i = 1;
        } else {
            i = windowInsetsCompat.getSystemWindowInsetLeft() == navigationBarHeight ? 2 : 3;
        }
        actionCallback.invoke(Integer.valueOf(i));
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }

    /**
     * This replaces any listener already set on the view. clearInsetsListener removes it by
     * setting null.
     */
    public final void setInsetsListener(View view, Function1 listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ViewCompat.setOnApplyWindowInsetsListener(view, (view1, insets) -> onInsetsApplied(listener, view1, insets));
    }

    public final void clearInsetsListener(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
    }
}
