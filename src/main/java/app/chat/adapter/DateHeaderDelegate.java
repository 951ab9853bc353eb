package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ap.g_2;

import app.list.StableIdItem;

import app.locale.DateFormatter;

import app.ui.binding.DateHeaderBinding;

import chat.item.DateHeaderItem;

import java.util.List;

import jn.q_2;

/**
 * Shows DateHeaderItem rows as a single date label.
 */
public final class DateHeaderDelegate extends ob.b_2 {
    protected boolean isForItem(StableIdItem item, List<? extends Object> items, int position) {
        q_2.g(item, "item");
        q_2.g(items, "items");
        // Accepts only DateHeaderItem. The position and the surrounding items play no part.
        return item instanceof DateHeaderItem;
    }

    @Override
    public boolean h(Object obj, List list, int i) {
        // obj must be a StableIdItem, or the cast throws.
        return isForItem((StableIdItem) obj, list, i);
    }

    @Override
    protected DateHeaderViewHolder c(ViewGroup parent) {
        q_2.g(parent, "parent");
        DateHeaderBinding inflate = DateHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        q_2.f(inflate, "inflate(...)");
        return new DateHeaderViewHolder(inflate);
    }

    protected void bindItem(DateHeaderItem item, DateHeaderViewHolder holder, List<Object> payloads) {
        q_2.g(item, "item");
        q_2.g(holder, "holder");
        q_2.g(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    public void j(Object obj, RecyclerView.d0_2 d0Var, List list) {
        // Relies on h having accepted this item, so the casts match the holder that c built.
        bindItem((DateHeaderItem) obj, (DateHeaderViewHolder) d0Var, list);
    }

    public static final class DateHeaderViewHolder extends RecyclerView.d0_2 {
        private final DateHeaderBinding binding;

        public DateHeaderViewHolder(DateHeaderBinding binding) {
            super(binding.b());
            q_2.g(binding, "binding");
            this.binding = binding;
        }

        /**
         * The whole row is rebuilt from the item, so recycled holders need no reset.
         */
        public final void bind(DateHeaderItem item) {
            q_2.g(item, "item");
            TextView textView = this.binding.messageText;
            g_2 b = item.getDate();
            Context context = this.a_5.getContext();
            q_2.f(context, "getContext(...)");
            // The label uses the shared chat date formatter with the item view's context, so it
            // follows that context's resources.
            textView.setText(DateFormatter.formatChatLabel(b, context));
        }
    }
}
