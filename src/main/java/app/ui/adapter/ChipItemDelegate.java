/*
 * Adapter delegate that shows TextItem list items as avatar views, passing each item's title to
 * the avatar. The library asks isForViewType, which accepts only TextItem, then inflates
 * AvatarBinding in onCreateViewHolder and binds through bindItem, which hands the item to the
 * holder.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.AvatarBinding;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.model.TextItem;

public final class ChipItemDelegate extends AbsListItemAdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The list given to the adapter must hold StableIdItem objects, or this cast throws before
        // the type check runs.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // The casts assume this item matched matchesItem and the holder was made by onCreateViewHolder.
        bindItem((TextItem) item, (ChipItemViewHolder) holder, payloads);
    }

    protected boolean matchesItem(StableIdItem item, List list, int position) {
        return item instanceof TextItem;
    }

    protected void bindItem(TextItem item, ChipItemViewHolder holder, List payloads) {
        holder.bind(item);
    }

    @Override
    protected ChipItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself; the
        // parent is still passed so the root's layout params are resolved.
        AvatarBinding inflate = AvatarBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new ChipItemViewHolder(inflate);
    }

    public static final class ChipItemViewHolder extends RecyclerView.ViewHolder {
        private final AvatarBinding binding;

        public ChipItemViewHolder(AvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(TextItem item) {
            binding.avatarView.setTitle(item.getTitle());
        }
    }
}
