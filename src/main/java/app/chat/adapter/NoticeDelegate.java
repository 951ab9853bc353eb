package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ap.g_2;

import app.di3.ResourceIds;
import app.di3.StringRes;

import app.list.StableIdItem;

import app.locale.DateFormatter;

import app.ui.binding2.TextPairBinding;

import chat.item.NoticeItem;

import java.util.List;

import jn.q_2;

/**
 * Shows notice rows: fixed text in a notice bubble, plus the item's timestamp.
 */
public final class NoticeDelegate extends ob.b_2 {
    protected boolean isForItem(StableIdItem item, List<? extends Object> items, int position) {
        q_2.g(item, "item");
        q_2.g(items, "items");
        // Accepts only NoticeItem. The list and position are ignored.
        return item instanceof NoticeItem;
    }

    @Override
    public boolean h(Object obj, List list, int i) {
        // obj must be a StableIdItem, or the cast throws.
        return isForItem((StableIdItem) obj, list, i);
    }

    @Override
    protected NoticeViewHolder c(ViewGroup parent) {
        q_2.g(parent, "parent");
        TextPairBinding inflate = TextPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        q_2.f(inflate, "inflate(...)");
        return new NoticeViewHolder(inflate);
    }

    protected void bindItem(NoticeItem item, NoticeViewHolder holder, List<Object> payloads) {
        q_2.g(item, "item");
        q_2.g(holder, "holder");
        q_2.g(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    public void j(Object obj, RecyclerView.d0_2 d0Var, List list) {
        // Relies on h having accepted this item, so the casts match the holder that c built.
        bindItem((NoticeItem) obj, (NoticeViewHolder) d0Var, list);
    }

    public static final class NoticeViewHolder extends RecyclerView.d0_2 {
        private final TextPairBinding binding;

        public NoticeViewHolder(TextPairBinding binding) {
            super(binding.b());
            q_2.g(binding, "binding");
            this.binding = binding;
            // The text, background and white color never vary by item, so they are set once per
            // holder. bind updates only the timestamp.
            TextView textView = binding.textView;
            textView.setText(this.a_5.getResources().getString(StringRes.noticeText));
            textView.setBackgroundResource(ResourceIds.noticeBubble);
            // The color is resolved against the item view's context.
            textView.setTextColor(androidx.core.content.a_2.c(this.a_5.getContext(), android.R.color.white));
        }

        /**
         * Only the timestamp changes between binds. Everything else was fixed in the constructor.
         */
        public final void bind(NoticeItem item) {
            q_2.g(item, "item");
            TextView textView = this.binding.secondText;
            g_2 createdAt = item.getModel().getCreatedAt();
            Context context = this.a_5.getContext();
            q_2.f(context, "getContext(...)");
            textView.setText(DateFormatter.formatChatLabel(createdAt, context));
        }
    }
}
