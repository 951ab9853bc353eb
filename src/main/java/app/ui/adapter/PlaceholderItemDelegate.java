/*
 * Adapter delegate that shows HeaderItem list items as plain text in a TextViewBinding4 layout.
 * isForViewType accepts any HeaderItem, onCreateViewHolder inflates the layout, and
 * onBindViewHolder forwards the item to the holder, which writes the title.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.TextViewBinding4;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.model.HeaderItem;

public final class PlaceholderItemDelegate extends AbsListItemAdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Every list item must be a StableIdItem, or this cast throws.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((HeaderItem) item, (PlaceholderViewHolder) holder, payloads);
    }

    protected boolean matchesItem(StableIdItem item, List list, int position) {
        // TitleItemDelegate accepts the same HeaderItem type with the same layout, so if both are
        // registered, the order in which the delegates manager tries them decides which one
        // renders a header.
        return item instanceof HeaderItem;
    }

    protected void bindItem(HeaderItem item, PlaceholderViewHolder holder, List payloads) {
        holder.bind(item);
    }

    @Override
    protected PlaceholderViewHolder onCreateViewHolder(ViewGroup parent) {
        TextViewBinding4 inflate = TextViewBinding4.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new PlaceholderViewHolder(inflate);
    }

    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        private final TextViewBinding4 binding;

        public PlaceholderViewHolder(TextViewBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(HeaderItem item) {
            TextView textView = binding.textView;
            textView.setText(item.getTitle());
        }
    }
}
