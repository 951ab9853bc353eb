/*
 * Applies the title fade after the title text view finishes layout, once its width is known. It
 * repeats the computation ThreadScrollListener performs directly when the title is already laid
 * out.
 */
package app;

import android.view.View;

import telvirix.hello.databinding.FragmentMainFeedBinding;

import telvirix.hello.core.ui.base.customview.MixColoredTextView;

import app.ui.base2.ViewExtensionsKt;

/**
 * Layout change listener for title alpha animation
 */
public final class TitleAlphaLayoutListener implements View.OnLayoutChangeListener {
    final FragmentMainFeedBinding binding;
    final int scrollOffset;

    public TitleAlphaLayoutListener(FragmentMainFeedBinding binding, int scrollOffset) {
        this.binding = binding;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed at once, so it runs only for the first layout after the scroll that registered
        // it.
        v.removeOnLayoutChangeListener(this);
        int widthFactor = binding.createThreadTextView.getWidth() - scrollOffset;
        // Integer math truncates. Example: width 400 and offset 130 give 270*100/400 = 67, so
        // alpha becomes 0.67.
        int textAlpha = (widthFactor * 100) / binding.createThreadTextView.getWidth();

        // Mask 16: the fifth argument takes its default value
        binding.createThreadTextView.updatePercentFromScroll(
            textAlpha,
            binding.createThreadTextView.getWidth(),
            binding.createThreadTextView.getX() + ViewExtensionsKt.dpToPx(binding.getRoot().getContext(), 10),
            100,
            0.0f
        );
        binding.createThreadTextView.setAlpha(textAlpha / 100.0f);
    }
}
