/*
 * Renders notice rows in the chat list. isForViewType accepts only NoticeItem, and
 * onCreateViewHolder inflates the same TextPairBinding layout that MessageDelegate uses. The
 * NoticeViewHolder constructor fixes the main text to the noticeText string, with the noticeBubble
 * background and white text, once per holder. bind then changes only the secondary line, writing
 * the notice's creation time through DateFormatter.formatChatLabel, so the notice wording never
 * varies with the item.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDateTime;

import app.di3.ResourceIds;
import app.di3.StringRes;

import app.list.StableIdItem;

import app.locale.DateFormatter;

import app.ui.binding2.TextPairBinding;

import chat.item.NoticeItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Type check only; items of other types go to other delegates.
     */
    protected boolean isForItem(StableIdItem item, List<? extends Object> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof NoticeItem;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, list, i);
    }

    @Override
    protected NoticeViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached here; RecyclerView attaches the row itself.
        TextPairBinding inflate = TextPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new NoticeViewHolder(inflate);
    }

    protected void bindItem(NoticeItem item, NoticeViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // Relies on isForViewType having accepted this item, so the casts match the holder that
        // onCreateViewHolder built.
        bindItem((NoticeItem) obj, (NoticeViewHolder) holder, list);
    }

    public static final class NoticeViewHolder extends RecyclerView.ViewHolder {
        private final TextPairBinding binding;

        public NoticeViewHolder(TextPairBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // These values are the same for every notice, so they are set once here instead of in
            // bind, and they survive recycling.
            TextView textView = binding.textView;
            textView.setText(this.itemView.getResources().getString(StringRes.noticeText));
            textView.setBackgroundResource(ResourceIds.noticeBubble);
            // ContextCompat.getColor resolves the framework white color through the row's context.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), android.R.color.white));
        }

        /**
         * Only the time line depends on the item, so this is all a rebind needs to update.
         */
        public final void bind(NoticeItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = this.binding.secondText;
            LocalDateTime createdAt = item.getModel().getCreatedAt();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(DateFormatter.formatChatLabel(createdAt, context));
        }
    }
}
