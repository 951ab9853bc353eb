/*
 * Listens to the shrinking circular reveal of a picker's cover image and, when it ends, makes the
 * cover invisible; the start, repeat and cancel callbacks do nothing.
 */
package telvirix.hello.ui.base.customview.picker;

import android.animation.Animator;
import android.view.View;

import app.ui.binding2.ViewFriendsPickerBinding;

public final class HideAfterAnimationListener implements Animator.AnimatorListener {
    final ViewFriendsPickerBinding binding;

    HideAfterAnimationListener(ViewFriendsPickerBinding cardBinding) {
        this.binding = cardBinding;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // INVISIBLE hides the cover but keeps its layout space.
        this.binding.coverImage.setVisibility(View.INVISIBLE);
    }
}
