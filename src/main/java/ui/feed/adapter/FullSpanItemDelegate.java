/*
 * Adapter delegate that claims only the LoadingItem entry in a list of StableIdItem values and
 * inflates the given layout for it. isForViewType and onBindViewHolder cast the untyped arguments
 * from the base class and forward them to isForItem and bindItem. onCreateViewHolder inflates the
 * row and, inside a staggered grid, makes it span every column.
 */
package ui.feed.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class FullSpanItemDelegate extends AbsListItemAdapterDelegate {
    /**
     * Layout resource inflated for each row this delegate creates.
     */
    private final int layoutRes;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.view = itemView;
        }
    }

    public FullSpanItemDelegate(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // The cast assumes the list holds only StableIdItem values; any other element throws
        // ClassCastException here.
        return isForItem((StableIdItem) obj, list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // Reached only for items that isForItem accepted, so the LoadingItem cast holds as long as
        // both checks agree.
        bindItem((LoadingItem) obj, (ItemViewHolder) holder, list);
    }

    protected boolean isForItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof LoadingItem;
    }

    /**
     * No data is bound, so the row shows just what the inflated layout contains.
     */
    protected void bindItem(LoadingItem item, ItemViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View vInflate = ViewExtensionsKt.getLayoutInflater(parent).inflate(this.layoutRes, parent, false);
        ViewGroup.LayoutParams layoutParams = vInflate.getLayoutParams();
        // The layout params come from the parent's layout manager. Under any manager other than a
        // staggered grid they are a different type, and the row is left as inflated.
        StaggeredGridLayoutManager.LayoutParams gridParams = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        // In a staggered grid the item takes the whole row.
        if (gridParams != null) {
            gridParams.setFullSpan(true);
        }
        Intrinsics.checkNotNull(vInflate);
        return new ItemViewHolder(vInflate);
    }
}
