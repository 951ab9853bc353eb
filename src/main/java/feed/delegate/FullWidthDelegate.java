/*
 * Adapter delegate that renders LoadingItem rows as a progress bar spanning the full width of a
 * staggered grid. isForViewType routes only LoadingItem instances here, onCreateViewHolder
 * inflates the frame and marks it full span, and bindItem sizes the progress bar from the item on
 * every bind.
 */
package feed.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;
import app.navigation.LayoutParamsFactory;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.ProgressFrameBinding;

public final class FullWidthDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {

    /**
     * Holds the inflated ProgressFrameBinding so bindItem can reach the progress bar without
     * looking views up.
     */
    public static final class FullWidthViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final ProgressFrameBinding binding;

        public FullWidthViewHolder(@NonNull ProgressFrameBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NonNull
        public ProgressFrameBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Casts to StableIdItem before checking, so a list holding any other type throws
     * ClassCastException instead of returning false.
     */
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        StableIdItem stableIdItem = (StableIdItem) item;
        return isForItem(stableIdItem, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // Both casts assume the item passed isForItem and the holder came from onCreateViewHolder. Anything else
        // throws ClassCastException.
        bindItem((LoadingItem) item, (FullWidthViewHolder) holder, payloads);
    }

    protected boolean isForItem(@NonNull StableIdItem item, @NonNull List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof LoadingItem;
    }

    /**
     * Replaces the progress bar's layout params on every bind, with item.getSize() as both width
     * and height so the bar is square; payloads are ignored.
     */
    protected void bindItem(@NonNull LoadingItem item, @NonNull FullWidthViewHolder holder, @NonNull List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        View view = holder.getBinding().progressBar;
        LayoutParamsFactory layoutParamsFactory = LayoutParamsFactory.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        view.setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context, item.getSize(), item.getSize(), -1, 0, 8, 0, 8));
    }

    @Override
    @NonNull
    protected FullWidthViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against the parent without attaching lets the RecyclerView's layout manager
        // supply the root's layout params.
        ProgressFrameBinding binding = ProgressFrameBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams staggeredParams = null;
        // Only staggered-grid params carry a full-span flag; under any other layout manager the
        // check fails and the row stays as inflated.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            staggeredParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        }
        if (staggeredParams != null) {
            staggeredParams.setFullSpan(true);
        }
        return new FullWidthViewHolder(binding);
    }
}
