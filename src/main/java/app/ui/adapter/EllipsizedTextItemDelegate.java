/*
 * Adapter delegate that shows LabeledItem list items in a single TextView whose line count is
 * capped by the item and whose overflow ends in an ellipsis. isForViewType accepts only
 * LabeledItem instances; onCreateViewHolder inflates TextViewBinding4 and onBindViewHolder
 * forwards the item to the holder's bind.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.TextViewBinding4;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.model.LabeledItem;

public final class EllipsizedTextItemDelegate extends AbsListItemAdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Requires every list item to be a StableIdItem, since the cast runs before the type
        // check.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((LabeledItem) item, (EllipsizedTextViewHolder) holder, payloads);
    }

    protected boolean matchesItem(StableIdItem item, List list, int position) {
        return item instanceof LabeledItem;
    }

    protected void bindItem(LabeledItem item, EllipsizedTextViewHolder holder, List payloads) {
        holder.bind(item);
    }

    @Override
    protected EllipsizedTextViewHolder onCreateViewHolder(ViewGroup parent) {
        TextViewBinding4 inflate = TextViewBinding4.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new EllipsizedTextViewHolder(inflate);
    }

    public static final class EllipsizedTextViewHolder extends RecyclerView.ViewHolder {
        private final TextViewBinding4 binding;

        public EllipsizedTextViewHolder(TextViewBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(LabeledItem item) {
            TextView textView = binding.textView;
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // getCount sets the line limit: with a count of 2, text that would wrap to four lines
            // shows two, and the end truncation puts the ellipsis at the end of the second.
            textView.setMaxLines(item.getCount());
            textView.setText(item.getTitle());
        }
    }
}
