/*
 * Adapter delegate that renders the TextItem entries of a list as a single text view. Items of any
 * other type are left to other delegates. onCreateViewHolder inflates TextViewAltBinding without
 * attaching it to the parent, and binding sets the text from the item's string resource. Payloads
 * are accepted but not read, so every bind sets the whole text again.
 */
package app.explore.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.TextViewAltBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ExploreItemDelegate extends AbsListItemAdapterDelegate {

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextViewAltBinding binding;

        public ItemViewHolder(TextViewAltBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * getTextRes must be a valid string resource id; it is resolved through the root view's
         * context.
         */
        public final void bind(TextItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextViewAltBinding textViewAltBinding = this.binding;
            textViewAltBinding.text.setText(textViewAltBinding.getRoot().getContext().getText(item.getTextRes()));
        }
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The item is cast to StableIdItem first, so a list entry that is not a StableIdItem
        // throws here instead of returning false.
        return isForItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // This cast relies on isForItem having accepted the item, which it does only for TextItem.
        bindItem((TextItem) item, (ItemViewHolder) holder, payloads);
    }

    protected boolean isForItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof TextItem;
    }

    protected void bindItem(TextItem item, ItemViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the item view itself.
        TextViewAltBinding binding = TextViewAltBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ItemViewHolder(binding);
    }
}
