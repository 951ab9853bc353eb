/*
 * RecyclerView item animator that gives top-level post rows, those with reply level 0, their own
 * removal animation and leaves all other removals to the FadeInAnimator base. On the custom path
 * the holder is registered in the base class's remove list and a view property animation runs.
 * When it ends, the view is reset, the removal is reported and, once nothing else is running,
 * overall completion is signalled.
 */
package ui.feed.newfeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.comment.PostDelegate;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRemoveAnimator extends FadeInAnimator {
    /**
     * Signals overall completion only when isRunning reports no animation left, so finishing one
     * removal does not end the others early.
     */
    public static final void dispatchFinishedIfIdle(ItemRemoveAnimator itemRemoveAnimator) {
        if (!itemRemoveAnimator.isRunning()) itemRemoveAnimator.dispatchAnimationsFinished();
    }

    public static final ArrayList getPendingRemovals(ItemRemoveAnimator itemRemoveAnimator) {
        return itemRemoveAnimator.getRemoveAnimations();
    }

    /**
     * Fixed removal duration of 300 ms, which the custom animation also uses.
     */
    @Override
    public long getRemoveDuration() {
        return 300L;
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if ((holder instanceof PostDelegate.PostViewHolder) && ((PostDelegate.PostViewHolder) holder).getItem().getReplyLevel() == 0) {
            final View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            final ViewPropertyAnimator viewPropertyAnimatorAnimate = itemView.animate();
            // Adding the holder before start keeps isRunning true until the end callback removes
            // it, so the animator is not seen as idle partway through.
            getRemoveAnimations().add(holder);
            // Fade and shrink the post, then restore the view for reuse.
            viewPropertyAnimatorAnimate.setDuration(getRemoveDuration()).alpha(0.0f).scaleX(0.2f).scaleY(0.2f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                    ItemRemoveAnimator.this.dispatchRemoveStarting(holder);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                    // The view's ViewPropertyAnimator is reused, so the listener is cleared to
                    // stop it firing on later animations of a recycled row.
                    viewPropertyAnimatorAnimate.setListener(null);
                    itemView.setAlpha(1.0f);
                    itemView.setScaleX(1.0f);
                    itemView.setScaleY(1.0f);
                    ItemRemoveAnimator.this.dispatchRemoveFinished(holder);
                    // The holder must leave the list before the idle check. Otherwise isRunning
                    // would still count it and the finished signal would be skipped.
                    ItemRemoveAnimator.getPendingRemovals(ItemRemoveAnimator.this).remove(holder);
                    ItemRemoveAnimator.dispatchFinishedIfIdle(ItemRemoveAnimator.this);
                }
            }).start();
        } else {
            super.animateRemoveImpl(holder);
        }
    }
}
