/*
 * Adapter delegate that claims SpaceListItem rows, inflates a spacer layout for them and sizes it
 * from the item. isForItem picks the rows, onCreateViewHolder inflates the view, and
 * onBindViewHolder casts and hands over to bindItem, which calls the holder's bind to set the
 * background and dimensions.
 */
package app.space;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.core.AnalyticsLogger;

import app.di3.ResourceIds2;

import app.list.StableIdItem;

public final class SpaceListItemAdapter extends AbsListItemAdapterDelegate {

    public final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        public final void bind(SpaceListItem spaceListItem) {
            Intrinsics.checkNotNullParameter(spaceListItem, "item");
            // Background 0 clears any background left on a recycled view.
            if (spaceListItem.getBackgroundRes() == 0) {
                this.itemView.setBackground(null);
            } else {
                this.itemView.setBackgroundResource(spaceListItem.getBackgroundRes());
            }
            if (!spaceListItem.isHorizontal()) {
                // Vertical spacers set only the height in pixels, so the width stays as the
                // inflated layout gave it.
                this.itemView.getLayoutParams().height = AnalyticsLogger.dpToPx(spaceListItem.getHeightInDp(), this.itemView.getContext());
            } else {
                this.itemView.getLayoutParams().width = AnalyticsLogger.dpToPx(spaceListItem.getHeightInDp(), this.itemView.getContext());
                // -1 is MATCH_PARENT, so a horizontal spacer fills the row's height while its
                // width comes from heightInDp.
                this.itemView.getLayoutParams().height = -1;
            }
            // The layout params were changed in place, so a layout pass must be requested for the
            // new size to take effect.
            this.itemView.requestLayout();
        }
    }

    /**
     * Payloads are ignored, and every bind does the full rebind.
     */
    protected void bindItem(SpaceListItem spaceListItem, SpaceViewHolder spaceViewHolder, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(spaceListItem, "item");
        Intrinsics.checkNotNullParameter(spaceViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        spaceViewHolder.bind(spaceListItem);
    }

    // ob.ItemDelegate
    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, (List<? extends Object>) list, i);
    }

    // ob.ItemDelegate
    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        bindItem((SpaceListItem) obj, (SpaceViewHolder) holder, (List<? extends Object>) list);
    }

    protected boolean isForItem(StableIdItem stableIdItem, List<? extends Object> list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof SpaceListItem;
    }

    // ob.ItemDelegate
    @Override
    protected SpaceViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds2.spaceListItem, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new SpaceViewHolder(view);
    }
}
