/*
 * Lifts one view's translationZ to 1 when an animation starts and drops the end or cancel view
 * back to 0 when it finishes or is cancelled; repeats are ignored. ReactionCounterView passes the
 * same pulsed sticker for all three roles, so that sticker draws above its overlapping sibling
 * only while the pulse plays.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.animation.Animator;
import android.view.View;

public final class TranslationZListener implements Animator.AnimatorListener {

    final View endView;

    final View cancelView;

    final View startView;

    public TranslationZListener(
            View endView,
            View cancelView,
            View startView) {
        this.endView = endView;
        this.cancelView = cancelView;
        this.startView = startView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        startView.setTranslationZ(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        endView.setTranslationZ(0.0F);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelView.setTranslationZ(0.0F);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // do nothing.
    }
}
