/*
 * Drives the main feed header as the thread list scrolls horizontally. onScrolled records the last
 * dx and shows the header views only while any offset exists. It fades the title in proportion to
 * the offset and sets the backdrop image. When a target view still awaits layout, that work moves
 * to a one-shot layout listener. When scrolling settles idle, onScrollStateChanged snaps to
 * position 1 or 0 depending on the last direction. The binding is held weakly, so each callback
 * first checks that it is still alive.
 */
package app;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import telvirix.hello.databinding.FragmentMainFeedBinding;

import app.comment.ThreadDelegate2;

import telvirix.hello.core.ui.base.customview.MixColoredTextView;

import java.lang.ref.WeakReference;

import app.ui.base2.ViewExtensionsKt;

/**
 * RecyclerView scroll listener for thread animation effects.
 * Обработчик анимационных эффектов прокрутки списка тредов.
 */
public final class ThreadScrollListener extends RecyclerView.OnScrollListener {
    public static final Companion Companion = new Companion();
    public static final int STABILITY = 8;
    /**
     * The last dx seen by onScrolled. The idle handler reads its sign to choose a snap target:
     * positive means forward, negative means backward.
     */
    private int scrollDirection;
    /**
     * The offset at the previous idle. It lets the idle handler skip a forward snap when the list
     * has not moved since then.
     */
    private int lastScrollOffset;
    private final WeakReference bindingRef;

    public ThreadScrollListener(WeakReference bindingRef) {
        this.bindingRef = bindingRef;
    }

    private void setDraggingState(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(1);
    }

    private void setIdleState(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int scrollOffset = recyclerView.computeHorizontalScrollOffset();
            RecyclerView.ViewHolder firstVisible = recyclerView.findViewHolderForAdapterPosition(0);

            // Only adapter item 0 is inspected. If it is not bound to a view or is not a thread
            // holder, no snap happens.
            if (firstVisible == null || !(firstVisible instanceof ThreadDelegate2.ThreadViewHolder)) {
                return;
            }
            ThreadDelegate2.ThreadViewHolder threadHolder = (ThreadDelegate2.ThreadViewHolder) firstVisible;

            FragmentMainFeedBinding binding = (FragmentMainFeedBinding) bindingRef.get();
            if (binding == null) {
                // The offset is still recorded after the binding is released, so the next idle
                // comparison stays current.
                lastScrollOffset = scrollOffset;
                return;
            }

            int textViewImageWidth = threadHolder.threadView.getWidth();
            int maxScrollable = textViewImageWidth - binding.createThreadImageView.getWidth();
            Context context = binding.getRoot().getContext();
            // Example: thread view 500 px, image 120 px and 8 dp as 16 px leave 364. A forward
            // stop at offset 200 snaps forward; a stop at 364 or more does not.
            maxScrollable -= ViewExtensionsKt.dpToPx(context, 8.0F);

            if (scrollDirection > 0 && scrollOffset < maxScrollable) {
                if (scrollOffset != lastScrollOffset) {
                    setDraggingState(recyclerView);
                }
            }
            // Any backward movement that stops short of offset 0 snaps back to the start.
            if (scrollDirection < 0 && scrollOffset != 0) {
                setIdleState(recyclerView);
            }
            lastScrollOffset = scrollOffset;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollDirection = dx;
        int scrollOffset = recyclerView.computeHorizontalScrollOffset();

        FragmentMainFeedBinding binding = (FragmentMainFeedBinding) bindingRef.get();
        if (binding == null) return;

        // RecyclerView also calls this with dx 0 after a layout pass. Such calls reset the title's
        // secondary colour to 100 percent.
        if (dx == 0) {
            binding.createThreadTextView.setSecondaryColorPercent(100);
        }

        // The four header views share one rule: shown once the list is scrolled at all, gone at
        // offset 0.
        binding.createThreadImageView.setVisibility(scrollOffset > 0 ? View.VISIBLE : View.GONE);
        binding.startBackgroundView.setVisibility(scrollOffset > 0 ? View.VISIBLE : View.GONE);
        binding.createThreadImageViewBg.setVisibility(scrollOffset > 0 ? View.VISIBLE : View.GONE);
        binding.createThreadBackgroundImageView.setVisibility(scrollOffset > 0 ? View.VISIBLE : View.GONE);

        // Update title alpha based on scroll position
        View threadTextView = binding.createThreadTextView;
        // The width is trusted only when the view is laid out with no layout pending. Otherwise a
        // TitleAlphaLayoutListener redoes the fade after the next layout.
        if (ViewCompat.isLaidOut(threadTextView) && !threadTextView.isLayoutRequested()) {
            int widthFactor = binding.createThreadTextView.getWidth() - scrollOffset;
            // The percentage of the title width not yet covered by the offset. Example: width 400
            // and offset 100 give 75, which becomes alpha 0.75 below.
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
        } else {
            threadTextView.addOnLayoutChangeListener(
                new TitleAlphaLayoutListener(binding, scrollOffset)
            );
        }

        // Update background image visibility based on first thread holder
        RecyclerView.ViewHolder firstVisibleHolder = recyclerView.findViewHolderForAdapterPosition(0);
        if (firstVisibleHolder != null && firstVisibleHolder instanceof ThreadDelegate2.ThreadViewHolder) {
            View threadImageView = binding.createThreadImageView;
            if (ViewCompat.isLaidOut(threadImageView) && !threadImageView.isLayoutRequested()) {
                View bgImageView = binding.createThreadBackgroundImageView;
                boolean backdropMissed = false;

                if (scrollOffset > 0) {
                    float imageRight = binding.createThreadImageView.getWidth() + binding.createThreadImageView.getX();
                    ThreadDelegate2.ThreadViewHolder threadHolder = (ThreadDelegate2.ThreadViewHolder) firstVisibleHolder;
                    float threadRight = threadHolder.threadView.getWidth() + threadHolder.threadView.getX();
                    Context context = binding.getRoot().getContext();
                    // Same rule as ImageVisibilityLayoutListener: the backdrop shows only when the
                    // image's right edge comes within 6 dp of the thread view's right edge.
                    backdropMissed = imageRight >= threadRight - ViewExtensionsKt.dpToPx(context, 6.0F);
                }

                bgImageView.setVisibility(backdropMissed ? View.VISIBLE : View.GONE);
            } else {
                // The deferred variant captures this holder and offset for the image view's next
                // layout.
                threadImageView.addOnLayoutChangeListener(
                    new ImageVisibilityLayoutListener(binding, scrollOffset, firstVisibleHolder)
                );
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
