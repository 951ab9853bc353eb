/*
 * Sets horizontal offsets for RecyclerView items so that, in the two friend modes, items after the
 * first shift left over their neighbours. getItemOffsets reads the current mode each time it is
 * called and setOverlapMode swaps that mode; the enum supplies how many items get the normal
 * overlap and its size in dp.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.ViewExtensionsKt;

/**
 * RecyclerView decoration that makes avatars overlap horizontally by giving items
 * a negative left offset, depending on the current {@link OverlapMode}.
 */
public final class OverlapItemDecoration extends RecyclerView.ItemDecoration {

    public static final Companion Companion = new Companion();

    /**
     * Starts in SharedThreads, which gives zero offsets until setOverlapMode picks a friend mode.
     */
    private OverlapMode overlapMode = OverlapMode.SharedThreads;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (overlapMode) {
            case MyFriends:
            case MutualFriends: {
                // A view with no adapter position yields NO_POSITION (-1), which fails both checks
                // below.
                final int position = parent.getChildAdapterPosition(view);

                // With visibleCount 5 and bias -24, positions 1 to 4 each get a left offset of
                // -24dp in pixels; position 0 and positions above 5 keep the rect as passed in.
                if (1 <= position && position < overlapMode.getVisibleCount()) {
                    // Apply the negative bias (e.g., -24dp) to this specific avatar
                    outRect.set(
                            (int) ViewExtensionsKt.dpToPxFloat(parent, overlapMode.getBiasValue()),
                            0,
                            0,
                            0
                    );
                } else if (position == overlapMode.getVisibleCount()) {
                     outRect.set((int) ViewExtensionsKt.dpToPxFloat(parent, -56f), 0, 0, 0); // Wider overlap for the item right after the visible ones
                }
            }
        break;
            default:
                outRect.set(0, 0, 0, 0);
        }
    }

    public void setOverlapMode(OverlapMode overlapFor) {
        // Only stores the mode; offsets change when RecyclerView next calls getItemOffsets.
        overlapMode = overlapFor;
    }

    public enum OverlapMode {
        MyFriends(5, -24f),
        MutualFriends(5, -24f),
        SharedThreads(Integer.MAX_VALUE, 0f);

        private final int visibleCount;
        private final float biasValue;

        OverlapMode(int visibleCount, float biasValue) {
            this.visibleCount = visibleCount;
            this.biasValue = biasValue;
        }

        public float getBiasValue() {
            return biasValue;
        }

        public int getVisibleCount() {
            return visibleCount;
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
