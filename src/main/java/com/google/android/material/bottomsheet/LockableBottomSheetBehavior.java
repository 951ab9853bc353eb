/*
 * Extends the bottom sheet behavior so dragging can be switched off: each touch and nested-scroll
 * callback first checks isLocked and, when it is true, declines the event instead of passing it to
 * the base behavior. It also limits the scrolling-child search inside a ViewPager2 to the focused
 * page.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Explicit lock flag, false by default, so a new sheet drags normally until setLocked(true).
     */
    private boolean locked;

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        // Returning false declines the nested scroll, so later callbacks for that gesture are not
        // routed to this behavior.
        return isLocked() ? false : super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        // Skipped while locked, so the base behavior does not settle the sheet when a nested
        // scroll ends.
        if (!isLocked()) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return isLocked() ? false : super.onTouchEvent(parent, child, event);
    }

    /** Locked either explicitly or while the sheet is settling (state value 2). */
    public final boolean isLocked() {
        return locked || getState() == 2;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Declining interception leaves touches to the sheet's children while locked.
        return isLocked() ? false : super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    protected View findScrollingChild(View view) {
        View scrollingChild;
        if (view instanceof ViewPager2) {
            // Only search inside the page that currently has focus
            View focusedChild = ((ViewPager2) view).getFocusedChild();
            // Recurses into the focused page only; with no focused child it yields null.
            scrollingChild = focusedChild != null ? findScrollingChild(focusedChild) : null;
        } else {
            scrollingChild = super.findScrollingChild(view);
        }
        return scrollingChild;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return isLocked() ? false : super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        // While locked, consumed stays untouched, so the scrolling child keeps the whole dy.
        if (!isLocked()) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }
}
