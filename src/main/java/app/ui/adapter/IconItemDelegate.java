/*
 * Adapter delegate that shows RangeItem list items as an icon beside a label, both taken from
 * resource ids stored in the item. isForViewType accepts only RangeItem, onCreateViewHolder
 * inflates IconTextBinding, and bind resolves the ids against the views' context.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.IconTextBinding;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.model.RangeItem;

public final class IconItemDelegate extends AbsListItemAdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast to StableIdItem throws for any other object in the list, so the list must hold
        // only StableIdItem values.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((RangeItem) item, (IconItemViewHolder) holder, payloads);
    }

    protected boolean matchesItem(StableIdItem item, List list, int position) {
        return item instanceof RangeItem;
    }

    protected void bindItem(RangeItem item, IconItemViewHolder holder, List payloads) {
        holder.bind(item);
    }

    @Override
    protected IconItemViewHolder onCreateViewHolder(ViewGroup parent) {
        IconTextBinding inflate = IconTextBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new IconItemViewHolder(inflate);
    }

    public static final class IconItemViewHolder extends RecyclerView.ViewHolder {
        private final IconTextBinding binding;

        public IconItemViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(RangeItem item) {
            IconTextBinding iconTextBinding = binding;

            TextView labelText = iconTextBinding.labelText;
            // getEnd is read as a string resource id and resolved through the label's context; an
            // id that names no string makes getString throw.
            labelText.setText(labelText.getContext().getString(item.getEnd()));

            // getStart is read as a drawable resource id for the icon.
            iconTextBinding.iconImage.setImageResource(item.getStart());
        }
    }
}
