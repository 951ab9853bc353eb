/*
 * Adapter delegate that shows HeaderItem list items as a single text bound from the item title, in
 * the TextViewBinding4 layout. isForViewType accepts any HeaderItem, onCreateViewHolder inflates
 * the layout with attachToRoot false, and onBindViewHolder passes the item to the holder's bind.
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

public final class TitleItemDelegate extends AbsListItemAdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The list must contain only StableIdItem objects, since this cast runs before the
        // HeaderItem check.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((HeaderItem) item, (TitleViewHolder) holder, payloads);
    }

    protected boolean matchesItem(StableIdItem item, List list, int position) {
        // PlaceholderItemDelegate matches the same HeaderItem type, so when both are registered
        // the delegates manager's order decides which one renders a header.
        return item instanceof HeaderItem;
    }

    protected void bindItem(HeaderItem item, TitleViewHolder holder, List payloads) {
        holder.bind(item);
    }

    @Override
    protected TitleViewHolder onCreateViewHolder(ViewGroup parent) {
        TextViewBinding4 inflate = TextViewBinding4.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new TitleViewHolder(inflate);
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextViewBinding4 binding;

        public TitleViewHolder(TextViewBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(HeaderItem item) {
            TextView textView = binding.textView;
            textView.setText(item.getTitle());
        }
    }
}
