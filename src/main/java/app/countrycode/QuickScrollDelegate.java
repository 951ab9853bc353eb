/*
 * Adapter delegate that claims QuickScrollItem entries and shows each as a LabelBinding row. The
 * row's hungLabel holds the item's character. The library asks isForViewType to pick it and
 * onCreateViewHolder to inflate the row. onBindViewHolder casts its arguments and passes them
 * through bindItem to the holder's bind.
 */
package app.countrycode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.LabelBinding;

import app.list.StableIdItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class QuickScrollDelegate extends AbsListItemAdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast to StableIdItem means every list entry must implement it, or this throws
        // ClassCastException.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((QuickScrollItem) item, (QuickScrollViewHolder) holder, payloads);
    }

    protected boolean matchesItem(@NonNull StableIdItem stableIdItem, @NonNull List items, int position) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the entry's runtime type decides; the list and position play no part beyond the
        // null checks.
        return stableIdItem instanceof QuickScrollItem;
    }

    protected void bindItem(@NonNull QuickScrollItem item, @NonNull QuickScrollViewHolder holder, @NonNull List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not used, so any change rebinds the full label.
        holder.bind(item);
    }

    @Override
    protected QuickScrollViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LabelBinding binding = LabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new QuickScrollViewHolder(binding);
    }

    public final class QuickScrollViewHolder extends RecyclerView.ViewHolder {
        private final LabelBinding binding;

        public QuickScrollViewHolder(@NonNull LabelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NonNull QuickScrollItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The char title becomes a one-character string, e.g. 'B' shows as "B".
            this.binding.hungLabel.setText(String.valueOf(item.getTitle()));
        }
    }
}
