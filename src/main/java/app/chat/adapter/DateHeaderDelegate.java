/*
 * Renders date-header rows in a chat list built from adapter delegates. isForViewType claims only
 * DateHeaderItem entries, and onCreateViewHolder inflates a DateHeaderBinding into a
 * DateHeaderViewHolder. onBindViewHolder then routes each item through bindItem to the holder's
 * bind, which writes the item's date into the messageText view. The date is formatted by
 * DateFormatter.formatChatLabel using the row's own context. The payloads list is null-checked but
 * never read, so every bind redraws the whole label.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDateTime;

import app.list.StableIdItem;

import app.locale.DateFormatter;

import app.ui.binding.DateHeaderBinding;

import chat.item.DateHeaderItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * The choice rests only on the item's runtime type; the position and the surrounding items
     * play no part.
     */
    protected boolean isForItem(StableIdItem item, List<? extends Object> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof DateHeaderItem;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, list, i);
    }

    @Override
    protected DateHeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // only so the inflated root gets layout params suited to it.
        DateHeaderBinding inflate = DateHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DateHeaderViewHolder(inflate);
    }

    protected void bindItem(DateHeaderItem item, DateHeaderViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // Relies on isForViewType having accepted this item, so the casts match the holder that
        // onCreateViewHolder built.
        bindItem((DateHeaderItem) obj, (DateHeaderViewHolder) holder, list);
    }

    public static final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        private final DateHeaderBinding binding;

        public DateHeaderViewHolder(DateHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Holders are recycled, so this runs again for each new item and replaces the label text
         * outright.
         */
        public final void bind(DateHeaderItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = this.binding.messageText;
            LocalDateTime b = item.getDate();
            // The context comes from the row's view, so the label follows that view's locale and
            // resources.
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(DateFormatter.formatChatLabel(b, context));
        }
    }
}
