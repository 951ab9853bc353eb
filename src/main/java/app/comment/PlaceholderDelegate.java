/*
 * Adapter delegate that claims every PlaceholderItem in a list and shows it as an inflated shimmer
 * placeholder row. isForViewType casts the entry to StableIdItem and makes a type check.
 * onBindViewHolder casts the entry and holder and forwards them to bindItem. No item data reaches
 * the view, so every placeholder row looks the same.
 */
package app.comment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.item.PlaceholderItem;
import app.list.StableIdItem;
import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.ShimmerPlaceholderBinding2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class PlaceholderDelegate extends AbsListItemAdapterDelegate {

    /**
     * Keeps no field for the binding, because nothing is updated after inflation; only the root
     * view is passed to the base holder.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(ShimmerPlaceholderBinding2 shimmerPlaceholderBinding) {
            super(shimmerPlaceholderBinding.getRoot());
            Intrinsics.checkNotNullParameter(shimmerPlaceholderBinding, "binding");
        }
    }

    /**
     * Only the argument checks run, because the placeholder layout has no per-item content and
     * payloads have nothing to apply.
     */
    protected void bindItem(PlaceholderItem placeholderItem, PlaceholderViewHolder placeholderViewHolder, List list) {
        Intrinsics.checkNotNullParameter(placeholderItem, "item");
        Intrinsics.checkNotNullParameter(placeholderViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
    }

    @Override
    protected PlaceholderViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself;
        // attaching here would add it twice.
        ShimmerPlaceholderBinding2 inflate = ShimmerPlaceholderBinding2.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PlaceholderViewHolder(inflate);
    }

    protected boolean isForItem(StableIdItem stableIdItem, List list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof PlaceholderItem;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((PlaceholderItem) obj, (PlaceholderViewHolder) viewHolder, list);
    }

    /**
     * The entry is cast to StableIdItem before the check, so an entry of any other type fails with
     * ClassCastException instead of returning false.
     */
    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, list, i);
    }
}
