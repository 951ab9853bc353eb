/*
 * Adapter delegate for header rows in a StableIdItem list. The delegate library calls
 * isForViewType to choose it, onCreateViewHolder to inflate a SingleTextBinding row, and
 * onBindViewHolder. onBindViewHolder casts its arguments and passes them through bindItem to the
 * holder's bind.
 */
package app.countrycode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.SingleTextBinding;

import app.list.StableIdItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

/**
 * Binds CountryNameHeaderItem rows as a single line of text showing the header's letter.
 */
public final class CountryHeaderDelegate extends AbsListItemAdapterDelegate {

    /**
     * Every offered entry is cast to StableIdItem, so each entry in the list must implement it, or
     * this throws ClassCastException.
     */
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((CountryNameHeaderItem) item, (CountryHeaderViewHolder) holder, payloads);
    }

    /**
     * Only the runtime type decides; the list and position are null-checked but otherwise unused.
     */
    protected boolean matchesItem(@NonNull StableIdItem stableIdItem, @NonNull List items, int position) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return stableIdItem instanceof CountryNameHeaderItem;
    }

    protected void bindItem(@NonNull CountryNameHeaderItem item, @NonNull CountryHeaderViewHolder holder, @NonNull List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so a partial update rebinds the whole row.
        holder.bind(item);
    }

    @Override
    protected CountryHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SingleTextBinding binding = SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CountryHeaderViewHolder(binding);
    }

    public final class CountryHeaderViewHolder extends RecyclerView.ViewHolder {
        private final SingleTextBinding binding;

        public CountryHeaderViewHolder(@NonNull SingleTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NonNull CountryNameHeaderItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The title is a single char, and String.valueOf turns it into a one-character string,
            // e.g. 'A' becomes "A".
            this.binding.textView.setText(String.valueOf(item.getTitle()));
        }
    }
}
