/*
 * Lets a view be dragged sideways. If the drag goes past half the view's width, or ends in a fast
 * enough fling in the drag's direction, the view slides out, its height collapses, and
 * SwipeCallback.onDismiss runs; otherwise the view animates back. A gesture is tracked only if
 * callback.canSwipe(token) agrees on ACTION_DOWN, which creates the VelocityTracker; MOVE, UP and
 * CANCEL do nothing without it. Once a move passes the touch slop mostly horizontally, the
 * listener stops the parent from intercepting and sends the view a cancel so its own click does
 * not fire. UP and CANCEL recycle the tracker and reset the transient state.
 */
package app.ui.base2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeDismissTouchListener implements View.OnTouchListener {

    // Cached ViewConfiguration and system-wide constant values
    private int slopDirection;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private long animationDuration;

    // Fixed properties
    private View view;
    private Object token;
    private SwipeCallback callback;
    private int viewWidth = 1; // 1 and not 0 to prevent dividing by zero

    // Transient properties
    private float downX;
    private float downY;
    private boolean swiping;
    private VelocityTracker velocityTracker;
    private float deltaX;

    public SwipeDismissTouchListener(View view, Object token, SwipeCallback callback) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // The system minimum fling velocity is multiplied by 16, so a fling needs that much more
        // speed to count as a dismissal.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

        this.view = view;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // offset because the view is translated during swipe
        motionEvent.offsetLocation(deltaX, 0);

        // The width is read lazily because it is 0 before layout; the check retries while the
        // width is still 0 or the initial 1.
        if (viewWidth < 2) {
            viewWidth = this.view.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                if (callback.canSwipe(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                // Returning false leaves the down event to the view itself, so normal presses and
                // clicks still work.
                return false;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                // This local deltaX shadows the field and measures the whole gesture from the down
                // point.
                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // viewWidth / 2 is integer division. For example, with a width of 400, a drag of
                // -250 while swiping dismisses the view to the left.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && absVelocityY < absVelocityX && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    // The direction comes from the fling velocity's sign. For example, a drag of
                    // -80 with a velocity of -3000 passes the same-direction check and the view
                    // leaves to the left.
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                // The view slides a full width in the chosen direction while fading out, and only
                // when that animation ends does the height collapse begin.
                if (dismiss) {
                    // dismiss
                    this.view.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    startCollapse();
                                }
                            });
                } else if (swiping) {
                    // cancel
                    this.view.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                }
                // The tracker goes back to the system pool and every transient value is cleared,
                // so the next gesture starts fresh.
                velocityTracker.recycle();
                velocityTracker = null;
                // Resetting the field also stops later events from being offset by the old drag
                // distance.
                this.deltaX = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }

                // A cancelled gesture always returns the view to rest, even if it never started
                // swiping.
                this.view.animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(animationDuration)
                        .setListener(null);
                velocityTracker.recycle();
                velocityTracker = null;
                deltaX = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                // Swiping starts when the horizontal drag exceeds the touch slop and the vertical
                // drag is under half of it. For example, with a slop of 24, dx 30 and dy 10 start
                // a swipe, but dy 20 does not, because 20 is not under 15.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    slopDirection = (deltaX > 0 ? touchSlop : -touchSlop);
                    // From here on the parent cannot take over the gesture, for example by
                    // scrolling a list.
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);

                    // Cancel list item's click
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // The cancel keeps the pointer index and is sent on every move past the slop,
                    // which clears the view's pressed and click state.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (motionEvent.getActionIndex()
                                    << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    this.view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    this.deltaX = deltaX;
                    // The view tracks the finger, minus the slop already travelled.
                    this.view.setTranslationX(deltaX - slopDirection);
                    // Alpha falls as 1 - 2|dx|/width, clamped to the range 0 to 1. For example,
                    // with a width of 400, a drag of 100 gives 0.5, and a drag of 200 or more
                    // gives 0.
                    this.view.setAlpha(Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / viewWidth)));
                    // Returning true consumes the move, so the view's own touch handling does not
                    // also process it.
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Animates the layout height from its current value down to 1. When that ends, it calls
     * onDismiss and then restores alpha, translation and the original height, so the same view can
     * be shown again.
     */
    private void startCollapse() {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int originalHeight = view.getHeight();

        ValueAnimator animator =
                ValueAnimator.ofInt(originalHeight, 1).setDuration(animationDuration);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onDismiss runs while the view is still collapsed and faded; the restoring steps
                // come after it.
                callback.onDismiss(view, token);
                view.setAlpha(1f);
                view.setTranslationX(0);
                params.height = originalHeight;
                view.setLayoutParams(params);
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each animation frame writes the new height and reapplies the layout params so
                // the parent lays the view out again.
                params.height = (Integer) valueAnimator.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });

        animator.start();
    }

    public interface SwipeCallback {

        /**
         * Asked on each ACTION_DOWN; returning false leaves that whole gesture untracked.
         */
        boolean canSwipe(Object token);

        /**
         * Called after the view has been swiped away and collapsed.
         */
        void onDismiss(View view, Object token);
    }
}
