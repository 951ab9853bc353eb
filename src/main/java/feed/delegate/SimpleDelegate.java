/*
 * Adapter delegate that claims LoadingItem rows and shows each as an inflated, empty frame layout;
 * binding only checks its arguments and sets nothing, so every row looks the same whatever the
 * item holds.
 */
package feed.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.FrameLayoutBinding;

public final class SimpleDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {

    public static final class SimpleViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final FrameLayoutBinding binding;

        public SimpleViewHolder(@NonNull FrameLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The unchecked cast means a non-StableIdItem in the list throws ClassCastException rather
        // than being skipped.
        StableIdItem stableIdItem = (StableIdItem) item;
        return isForItem(stableIdItem, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // Both casts rely on isForItem having accepted the item and on the holder coming from
        // onCreateViewHolder.
        bindItem((LoadingItem) item, (SimpleViewHolder) holder, payloads);
    }

    protected boolean isForItem(@NonNull StableIdItem item, @NonNull List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof LoadingItem;
    }

    protected void bindItem(@NonNull LoadingItem item, @NonNull SimpleViewHolder holder, @NonNull List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    @Override
    @NonNull
    protected SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent for layout params but does not attach, since the RecyclerView
        // attaches the holder view itself.
        FrameLayoutBinding binding = FrameLayoutBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new SimpleViewHolder(binding);
    }
}
