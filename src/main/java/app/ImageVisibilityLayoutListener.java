/*
 * Shows or hides the backdrop image once the image view has finished layout, when its size and
 * position can be read. The backdrop shows only when the list is scrolled (offset above zero) and
 * the image's right edge reaches within 6 dp of the first thread view's right edge.
 * ThreadScrollListener runs the same check directly when layout has already settled.
 */
package app;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import telvirix.hello.databinding.FragmentMainFeedBinding;

import app.comment.ThreadDelegate2;

import app.ui.base2.ViewExtensionsKt;

/**
 * Layout change listener for image visibility updates
 */
public final class ImageVisibilityLayoutListener implements View.OnLayoutChangeListener {
    final FragmentMainFeedBinding binding;
    final int scrollOffset;
    final RecyclerView.ViewHolder holder;

    public ImageVisibilityLayoutListener(FragmentMainFeedBinding binding, int scrollOffset, RecyclerView.ViewHolder holder) {
        this.binding = binding;
        this.scrollOffset = scrollOffset;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // One-shot: it detaches first, so later layout passes never rerun the check with this
        // stored offset.
        v.removeOnLayoutChangeListener(this);
        View bgImageView = binding.createThreadBackgroundImageView;

        boolean backdropMissed = false;
        if (scrollOffset > 0) {
            float imageRight = binding.createThreadImageView.getWidth() + binding.createThreadImageView.getX();
            float threadRight = ((ThreadDelegate2.ThreadViewHolder) holder).threadView.getWidth() +
                ((ThreadDelegate2.ThreadViewHolder) holder).threadView.getX();
            Context context = binding.getRoot().getContext();
            // Example: image right 300, thread right 304, 6 dp as 12 px gives 292; 300 >= 292, so
            // the backdrop shows.
            backdropMissed = imageRight >= threadRight - ViewExtensionsKt.dpToPx(context, 6);
        }

        bgImageView.setVisibility(backdropMissed ? View.VISIBLE : View.GONE);
    }
}
