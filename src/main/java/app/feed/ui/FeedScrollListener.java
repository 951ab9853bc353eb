/*
 * Watches a RecyclerView feed and reports three things: the vertical scroll offset on every scroll
 * event, a visibility value for each on-screen ScrollTarget holder, and the last visible position
 * whenever the PageScrollListener base calls onPageChanged. Drag starts are logged only when
 * snapping is enabled. One Rect is kept and passed to every visibility calculation instead of
 * creating one per holder.
 */
package app.feed.ui;

import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.comment.ScrollTarget;
import app.core.AnalyticsLogger;
import app.ui.base2.PageScrollListener;
import app.ui.base2.ViewExtensionsKt;

public final class FeedScrollListener extends PageScrollListener {
    private final Function1 onItemBind;
    private final Function1 onScrollOffsetChanged;
    /**
     * Controls only the drag-start logging in onScrollStateChanged. The one- and two-argument
     * constructors set it to true.
     */
    private final boolean snapEnabled;
    private final Rect visibleBounds;

    // Default-arguments constructor: each set bit in defaultsMask selects the default for that parameter.
    public FeedScrollListener(Function1 onItemBind, Function1 feedScrollOffset, boolean snapEnabled, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: the one-argument constructor passes mask 6 (bits 2 and 4 set). So the offset
        // listener becomes NoOpOffsetListener and snapEnabled becomes true, while the given
        // onItemBind is kept.
        this((defaultsMask & 1) != 0 ? NoOpBindListener.INSTANCE : onItemBind,
                (defaultsMask & 2) != 0 ? NoOpOffsetListener.INSTANCE : feedScrollOffset,
                (defaultsMask & 4) != 0 ? true : snapEnabled);
    }

    public FeedScrollListener(Function1 onItemBind) {
        this(onItemBind, null, false, 6, null);
    }

    public FeedScrollListener(Function1 onItemBind, Function1 feedScrollOffset) {
        this(onItemBind, feedScrollOffset, false, 4, null);
    }
    public FeedScrollListener(Function1 onItemBind, Function1 feedScrollOffset, boolean snapEnabled) {
        super();
        Intrinsics.checkNotNullParameter(onItemBind, "onItemBind");
        Intrinsics.checkNotNullParameter(feedScrollOffset, "feedScrollOffset");
        this.onItemBind = onItemBind;
        this.onScrollOffsetChanged = feedScrollOffset;
        this.snapEnabled = snapEnabled;
        this.visibleBounds = new Rect();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so this logs when a user drag begins, not when
        // the list settles or goes idle.
        if(newState == 1 && this.snapEnabled) {
            AnalyticsLogger.onDragStart(recyclerView);}
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // This runs before the layout-manager check, so the offset listener is called even when no
        // layout manager is set.
        this.onScrollOffsetChanged.invoke(recyclerView.computeVerticalScrollOffset());
        // Any non-null layout manager must be a LinearLayoutManager, or this cast throws.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if(linearLayoutManager == null) {
            return;
        }

        int i = linearLayoutManager.findFirstVisibleItemPosition();
        int i2 = linearLayoutManager.findLastVisibleItemPosition();
        // Visits first..last inclusive. For example, first 3 and last 5 visits 3, 4 and 5, because
        // the break comes before the increment.
        if(i <= i2) {
            while(true) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                // Skips holders that are not laid out at that position or that do not implement
                // ScrollTarget.
                if(viewHolder != null) {
                    ScrollTarget target = viewHolder instanceof ScrollTarget ? (ScrollTarget) viewHolder : null;
                    if(target != null) {
                        target.setScrollOffset(ViewExtensionsKt.getVisiblePercentage(((ScrollTarget)viewHolder).getAnchorView(), this.visibleBounds));
                    }
                }

                if(i == i2) {
                    break;
                }
                ++i;
            }
        }
    }

    @Override
    protected void onPageChanged(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        // If the layout manager is null, no callback runs at all.
        if(layoutManager != null) {   this.onItemBind.invoke(layoutManager.findLastVisibleItemPosition());}
    }
}
