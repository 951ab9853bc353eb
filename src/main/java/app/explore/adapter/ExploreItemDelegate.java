package app.explore.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.TextViewAltBinding;

import java.util.List;

import jn.Intrinsics;

import ob.b_2;

public final class ExploreItemDelegate extends b_2 {

    /**
     * Holds one inflated text binding; the root view of that binding becomes the item view.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextViewAltBinding binding;

        public ItemViewHolder(TextViewAltBinding binding) {
            Intrinsics.g(binding, "binding");
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(TextItem item) {
            Intrinsics.g(item, "item");
            // The text resource is resolved through the root view's context on every bind, so the
            // shown string follows that context's configuration.
            TextViewAltBinding textViewAltBinding = this.binding;
            textViewAltBinding.text.setText(textViewAltBinding.getRoot().getContext().getText(item.getTextRes()));
        }
    }

    @Override
    public boolean h(Object item, List items, int position) {
        // Every item reaching this delegate is cast to StableIdItem, so a list holding other types
        // fails here with a ClassCastException.
        return l((StableIdItem) item, items, position);
    }

    @Override
    public void j(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // This cast relies on l having accepted the item, which it does only for TextItem.
        m((TextItem) item, (ItemViewHolder) holder, payloads);
    }

    protected boolean l(StableIdItem item, List items, int position) {
        Intrinsics.g(item, "item");
        Intrinsics.g(items, "items");
        return item instanceof TextItem;
    }

    protected void m(TextItem item, ItemViewHolder holder, List payloads) {
        Intrinsics.g(item, "item");
        Intrinsics.g(holder, "holder");
        Intrinsics.g(payloads, "payloads");
        // Payloads are ignored, so every bind, partial or not, redraws the whole text.
        holder.bind(item);
    }

    @Override
    protected ItemViewHolder c(ViewGroup parent) {
        Intrinsics.g(parent, "parent");
        // Inflated with attachToRoot false so the view holder, not this call, places the view in
        // the parent.
        TextViewAltBinding binding = TextViewAltBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.f(binding, "inflate(...)");
        return new ItemViewHolder(binding);
    }
}
