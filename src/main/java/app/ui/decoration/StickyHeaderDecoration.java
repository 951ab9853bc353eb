package app.ui.decoration;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration that draws sticky headers on top of RecyclerView content.
 * Headers stick to the top of viewport and push each other as they scroll.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderListener listener;
    /**
     * Set by every measureAndLayoutHeader call to the height of the header measured last.
     */
    private int headerHeight;

    public interface StickyHeaderListener {
        /**
         * Return the adapter position of the header for the given item position.
         */
        int getHeaderPosition(int itemPosition);

        /**
         * Return the header layout resource id for the given header position.
         */
        int getHeaderLayoutId(int headerPosition);

        /**
         * Bind data to the header view.
         */
        void bindHeader(View headerView, int headerPosition);

        /**
         * Return true if the given item position is a header.
         */
        boolean isHeader(int itemPosition);
    }

    public StickyHeaderDecoration(StickyHeaderListener listener) {
        this.listener = listener;
    }

    // ========================================
    // DRAWING
    // ========================================

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Find the first visible item
        final View topChild = parent.getChildAt(0);
        // An empty list draws no header.
        if (topChild == null) {
            return;
        }

        // Get adapter position of the top child
        final int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A child with no adapter position gets no header for this frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Find the header for this position
        final View currentHeader = createHeaderView(topChildPosition, parent);

        // Measure and layout the header
        measureAndLayoutHeader(parent, currentHeader);

        // Check if next header is about to push this one off
        final View nextChild = findFirstChildBelowHeader(parent, currentHeader.getBottom());
        // If no child crosses the header's bottom edge, nothing is drawn this frame.
        if (nextChild == null) {
            return;
        }

        final int nextChildPosition = parent.getChildAdapterPosition(nextChild);
        // A header sitting under the current one shifts it up instead of drawing it at the top.
        if (listener.isHeader(nextChildPosition)) {
            // Next header will push our header off the screen
            drawPushedHeader(c, currentHeader, nextChild);
            return;
        }

        // Normal case - just draw the header at top
        drawHeader(c, currentHeader);
    }

    private View createHeaderView(int itemPosition, RecyclerView parent) {
        // The layout is chosen by the header's position, not by the item's position.
        final int headerPosition = listener.getHeaderPosition(itemPosition);
        final int layoutId = listener.getHeaderLayoutId(headerPosition);
        
        // attachToRoot is false, so the view gets the parent's LayoutParams without being added as
        // a child. measureAndLayoutHeader reads those params.
        final View headerView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        
        listener.bindHeader(headerView, headerPosition);
        
        return headerView;
    }

    private void measureAndLayoutHeader(RecyclerView parent, View header) {
        // Width is exactly the parent width and height is unbounded, so the header takes its
        // natural height. getChildMeasureSpec then removes padding, so a 1080px parent with 16px
        // padding on each side gives a MATCH_PARENT header 1048px.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        final int childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width
        );
        final int childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height
        );

        header.measure(childWidthSpec, childHeightSpec);
        headerHeight = header.getMeasuredHeight();
        // Laid out at the origin, so the header's bottom equals its height.
        header.layout(0, 0, header.getMeasuredWidth(), headerHeight);
    }

    private View findFirstChildBelowHeader(RecyclerView parent, int headerBottom) {
        final int childCount = parent.getChildCount();
        
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int childTop = child.getTop() - (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams 
                    ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin : 0);
            final int childBottom = child.getBottom() + (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams 
                    ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin : 0);

            // The first child, in child order, whose box including margins straddles headerBottom.
            if (childBottom > headerBottom && childTop <= headerBottom) {
                return child;
            }
        }

        return null;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void drawPushedHeader(Canvas c, View currentHeader, View nextHeaderView) {
        // Moves the header up so its bottom meets the next header's top. With a next top of 40 and
        // a height of 64, it translates by -24.
        final int offset = nextHeaderView.getTop() - currentHeader.getHeight();
        
        c.save();
        c.translate(0, offset);
        currentHeader.draw(c);
        c.restore();
    }
}
