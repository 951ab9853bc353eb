/*
 * Fills DefaultFeedItem entries in a delegated list with shimmering placeholder rows, which are
 * inflated once per holder and never bound to data.
 */
package app.comment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import telvirix.hello.core.ui.base.customview.ShimmerLayout;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.feed.item.DefaultFeedItem;
import app.list.StableIdItem;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.ShimmerPlaceholderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerAdapter extends AbsListItemAdapterDelegate {

    /**
     * Any DefaultFeedItem is claimed, whatever its position or neighbours.
     */
    protected boolean matchesItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof DefaultFeedItem;
    }

    // Placeholder rows have nothing to bind.
    protected void bindItem(DefaultFeedItem item, RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast requires every list item to be a StableIdItem.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((DefaultFeedItem) item, holder, payloads);
    }

    /**
     * A plain holder around the inflated ShimmerLayout that keeps no state of its own.
     */
    public static final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        ShimmerViewHolder(ShimmerLayout layout) {
            super(layout);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without the parent, so the root gets no layout params from the RecyclerView
        // when it is inflated.
        ShimmerLayout layout = ShimmerPlaceholderBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent)).getRoot();
        return new ShimmerViewHolder(layout);
    }
}
